/*
 * Describes one reward that Gson decodes, with each public field bound to a JSON key by
 * @SerializedName and kept by @Expose. There are three image locations for the reward itself and
 * three for its category, and the other fields hold names, text, dates, limits and points values.
 * The getters and setters only read and replace these fields.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reward {

  /**
   * The six image fields pair up: AppImageLocation, ThumbnailImageLocation and WebImageLocation
   * belong to the reward, and the three Category-prefixed ones belong to its category; each is a
   * plain string with no validation here.
   */
  @SerializedName("AppImageLocation")
  @Expose
  public String appImageLocation;
  @SerializedName("CategoryAppImageLocation")
  @Expose
  public String categoryAppImageLocation;
  @SerializedName("CategoryThumbnailLocation")
  @Expose
  public String categoryThumbnailLocation;
  @SerializedName("CategoryWebImageLocation")
  @Expose
  public String categoryWebImageLocation;
  /**
   * EndDate and StartDate stay as the raw JSON strings, so the caller must parse them before
   * comparing or formatting them.
   */
  @SerializedName("EndDate")
  @Expose
  public String endDate;
  /**
   * MaxUnits is an Integer, so a fractional value in the JSON makes Gson reject the whole payload,
   * and a missing one leaves null.
   */
  @SerializedName("MaxUnits")
  @Expose
  public Integer maxUnits;
  /**
   * PointsCost and RewardValue are Double here, so fractional values from the JSON decode, whereas
   * Offer holds its PointsCost as an Integer.
   */
  @SerializedName("PointsCost")
  @Expose
  public Double pointsCost;
  @SerializedName("ProviderName")
  @Expose
  public String providerName;
  @SerializedName("RewardCategory")
  @Expose
  public String rewardCategory;
  @SerializedName("RewardDetail")
  @Expose
  public String rewardDetail;
  /**
   * Gson matches keys case-sensitively, so this field reads only a key spelled exactly rewardId
   * with a lower-case first letter, unlike every other key in the class; a key written RewardId
   * leaves the field null.
   */
  @SerializedName("rewardId")
  @Expose
  public Integer rewardId;
  @SerializedName("RewardName")
  @Expose
  public String rewardName;
  @SerializedName("StartDate")
  @Expose
  public String startDate;
  @SerializedName("TandC")
  @Expose
  public String tandC;
  @SerializedName("ThumbnailImageLocation")
  @Expose
  public String thumbnailImageLocation;
  @SerializedName("WebImageLocation")
  @Expose
  public String webImageLocation;
  @SerializedName("RewardValue")
  @Expose
  public Double rewardValue;

  public String getAppImageLocation() {
    return appImageLocation;
  }

  public String getCategoryAppImageLocation() {
    return categoryAppImageLocation;
  }

  public String getCategoryThumbnailLocation() {
    return categoryThumbnailLocation;
  }

  public String getCategoryWebImageLocation() {
    return categoryWebImageLocation;
  }

  public String getEndDate() {
    return endDate;
  }

  public Integer getMaxUnits() {
    return maxUnits;
  }

  public Double getPointsCost() {
    return pointsCost;
  }

  public String getProviderName() {
    return providerName;
  }

  public String getRewardCategory() {
    return rewardCategory;
  }

  public String getRewardDetail() {
    return rewardDetail;
  }

  public Integer getRewardId() {
    return rewardId;
  }

  public String getRewardName() {
    return rewardName;
  }

  public Double getRewardValue() {
    return rewardValue;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getTandC() {
    return tandC;
  }

  public String getThumbnailImageLocation() {
    return thumbnailImageLocation;
  }

  public String getWebImageLocation() {
    return webImageLocation;
  }

  public void setAppImageLocation(String appImageLocation) {
    this.appImageLocation = appImageLocation;
  }

  public void setCategoryAppImageLocation(String categoryAppImageLocation) {
    this.categoryAppImageLocation = categoryAppImageLocation;
  }

  public void setCategoryThumbnailLocation(String categoryThumbnailLocation) {
    this.categoryThumbnailLocation = categoryThumbnailLocation;
  }

  public void setCategoryWebImageLocation(String categoryWebImageLocation) {
    this.categoryWebImageLocation = categoryWebImageLocation;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setMaxUnits(Integer maxUnits) {
    this.maxUnits = maxUnits;
  }

  public void setPointsCost(Double pointsCost) {
    this.pointsCost = pointsCost;
  }

  public void setProviderName(String providerName) {
    this.providerName = providerName;
  }

  public void setRewardCategory(String rewardCategory) {
    this.rewardCategory = rewardCategory;
  }

  public void setRewardDetail(String rewardDetail) {
    this.rewardDetail = rewardDetail;
  }

  public void setRewardId(Integer rewardId) {
    this.rewardId = rewardId;
  }

  public void setRewardName(String rewardName) {
    this.rewardName = rewardName;
  }

  public void setRewardValue(Double rewardValue) {
    this.rewardValue = rewardValue;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public void setTandC(String tandC) {
    this.tandC = tandC;
  }

  public void setThumbnailImageLocation(String thumbnailImageLocation) {
    this.thumbnailImageLocation = thumbnailImageLocation;
  }

  public void setWebImageLocation(String webImageLocation) {
    this.webImageLocation = webImageLocation;
  }
}
