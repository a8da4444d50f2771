/*
 * Carries the rule values that Gson decodes from the object under an Offer's OfferDetail key.
 * Plain fields hold limits and discount figures, and the nested FreeItemsAvailable class groups a
 * free-item count with its list of expiry date strings. The accessors only read and replace these
 * fields.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OfferDetail {

  @SerializedName("DiscountTypeId")
  @Expose
  public Integer discountTypeId;
  /**
   * Null when the JSON has no FreeItemsAvailable key, since Gson builds the nested object only
   * when that key is present.
   */
  @SerializedName("FreeItemsAvailable")
  @Expose
  public FreeItemsAvailable freeItemsAvailable;
  @SerializedName("MaxDayTakeup")
  @Expose
  public Integer maxDayTakeup;
  @SerializedName("MaxUnits")
  @Expose
  public Integer maxUnits;
  @SerializedName("Multiple")
  @Expose
  public Integer multiple;
  /**
   * A Double, unlike the other numeric fields here, so a fractional discount decodes, whereas a
   * fractional value in an Integer field such as MaxUnits makes Gson fail the parse; a missing
   * value stays null.
   */
  @SerializedName("OfferDiscount")
  @Expose
  public Double offerDiscount;
  @SerializedName("OfferMsg")
  @Expose
  public String offerMsg;
  @SerializedName("SkusTypeId")
  @Expose
  public Integer skusTypeId;
  @SerializedName("UnitsEarned")
  @Expose
  public Integer unitsEarned;

  public Integer getDiscountTypeId() {
    return discountTypeId;
  }

  public FreeItemsAvailable getFreeItemsAvailable() {
    return freeItemsAvailable;
  }

  public Integer getMaxDayTakeup() {
    return maxDayTakeup;
  }

  public Integer getMaxUnits() {
    return maxUnits;
  }

  public Integer getMultiple() {
    return multiple;
  }

  public Double getOfferDiscount() {
    return offerDiscount;
  }

  public String getOfferMsg() {
    return offerMsg;
  }

  public Integer getSkusTypeId() {
    return skusTypeId;
  }

  public Integer getUnitsEarned() {
    return unitsEarned;
  }

  public void setDiscountTypeId(Integer discountTypeId) {
    this.discountTypeId = discountTypeId;
  }

  public void setFreeItemsAvailable(FreeItemsAvailable freeItemsAvailable) {
    this.freeItemsAvailable = freeItemsAvailable;
  }

  public void setMaxDayTakeup(Integer maxDayTakeup) {
    this.maxDayTakeup = maxDayTakeup;
  }

  public void setMaxUnits(Integer maxUnits) {
    this.maxUnits = maxUnits;
  }

  public void setMultiple(Integer multiple) {
    this.multiple = multiple;
  }

  public void setOfferDiscount(Double offerDiscount) {
    this.offerDiscount = offerDiscount;
  }

  public void setOfferMsg(String offerMsg) {
    this.offerMsg = offerMsg;
  }

  public void setSkusTypeId(Integer skusTypeId) {
    this.skusTypeId = skusTypeId;
  }

  public void setUnitsEarned(Integer unitsEarned) {
    this.unitsEarned = unitsEarned;
  }

  public static class FreeItemsAvailable {

    @SerializedName("ExpiryDates")
    @Expose
    public List<String> expiryDates;
    @SerializedName("FreeItems")
    @Expose
    public Integer freeItems;

    /**
     * Gson runs this no-argument constructor when it creates the object, so a payload without
     * ExpiryDates leaves an empty list rather than null; an explicit JSON null or
     * setExpiryDates(null) still replaces it with null.
     */
    public FreeItemsAvailable() {
      expiryDates = new ArrayList<>();
    }

    public List<String> getExpiryDates() {
      return expiryDates;
    }

    public Integer getFreeItems() {
      return freeItems;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getExpiryDates.
     */
    public void setExpiryDates(List<String> expiryDates) {
      this.expiryDates = expiryDates;
    }

    public void setFreeItems(Integer freeItems) {
      this.freeItems = freeItems;
    }
  }
}
