/*
 * Describes one offer that Gson reads from JSON, with each public field tied to a capitalised key
 * by @SerializedName and marked @Expose. The nested OfferDetail object is decoded along with it,
 * so one Offer carries both its display text and its rule values. The accessors only return and
 * replace the same fields.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offer {

  @SerializedName("ImageLocation")
  @Expose
  public String imageLocation;
  @SerializedName("FindOutMore")
  @Expose
  public String findOutMore;
  @SerializedName("NboText")
  @Expose
  public String nboText;
  @SerializedName("OfferClass")
  @Expose
  public String offerClass;
  /**
   * Decoded from the nested OfferDetail JSON object; it stays null when the key is absent, so
   * callers must check it before reading its fields.
   */
  @SerializedName("OfferDetail")
  @Expose
  public OfferDetail offerDetail;
  @SerializedName("OfferId")
  @Expose
  public Integer offerId;
  /**
   * Held as an Integer here, while Reward keeps its PointsCost as a Double, so the same JSON key
   * yields different Java types in the two classes.
   */
  @SerializedName("PointsCost")
  @Expose
  public Integer pointsCost;
  @SerializedName("OfferText")
  @Expose
  public String offerText;
  @SerializedName("OfferTypeId")
  @Expose
  public Integer offerTypeId;
  /**
   * Start and end dates are kept as the raw strings from the JSON; this class does not parse them
   * or check their order.
   */
  @SerializedName("StartDate")
  @Expose
  public String startDate;
  @SerializedName("EndDate")
  @Expose
  public String endDate;

  public String getEndDate() {
    return endDate;
  }

  public String getFindOutMore() {
    return findOutMore;
  }

  public String getImageLocation() {
    return imageLocation;
  }

  public String getNboText() {
    return nboText;
  }

  public String getOfferClass() {
    return offerClass;
  }

  public OfferDetail getOfferDetail() {
    return offerDetail;
  }

  public Integer getOfferId() {
    return offerId;
  }

  public String getOfferText() {
    return offerText;
  }

  public Integer getOfferTypeId() {
    return offerTypeId;
  }

  public Integer getPointsCost() {
    return pointsCost;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setFindOutMore(String findOutMore) {
    this.findOutMore = findOutMore;
  }

  public void setImageLocation(String imageLocation) {
    this.imageLocation = imageLocation;
  }

  public void setNboText(String nboText) {
    this.nboText = nboText;
  }

  public void setOfferClass(String offerClass) {
    this.offerClass = offerClass;
  }

  public void setOfferDetail(OfferDetail offerDetail) {
    this.offerDetail = offerDetail;
  }

  public void setOfferId(Integer offerId) {
    this.offerId = offerId;
  }

  public void setOfferText(String offerText) {
    this.offerText = offerText;
  }

  public void setOfferTypeId(Integer offerTypeId) {
    this.offerTypeId = offerTypeId;
  }

  public void setPointsCost(Integer pointsCost) {
    this.pointsCost = pointsCost;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }
}
