package com.belvavel.app.model.azpiral;

import c.a.c.s.a_2;
import c.a.c.s.c_2;

/**
 * There is no explicit constructor, so every field, including the nested offerDetail, stays null
 * until set.
 */
public class Offer {

  @c_2("ImageLocation")
  @a_2
  public String imageLocation;
  @c_2("FindOutMore")
  @a_2
  public String findOutMore;
  @c_2("NboText")
  @a_2
  public String nboText;
  @c_2("OfferClass")
  @a_2
  public String offerClass;
  /**
   * May be null, so check it before reading any detail field.
   */
  @c_2("OfferDetail")
  @a_2
  public OfferDetail offerDetail;
  @c_2("OfferId")
  @a_2
  public Integer offerId;
  /**
   * Integer here, while Reward keeps PointsCost as Double. Convert explicitly before comparing
   * costs across the two.
   */
  @c_2("PointsCost")
  @a_2
  public Integer pointsCost;
  @c_2("OfferText")
  @a_2
  public String offerText;
  @c_2("OfferTypeId")
  @a_2
  public Integer offerTypeId;
  /**
   * Start and end dates are kept as raw strings, and nothing in this class parses or compares
   * them.
   */
  @c_2("StartDate")
  @a_2
  public String startDate;
  @c_2("EndDate")
  @a_2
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
