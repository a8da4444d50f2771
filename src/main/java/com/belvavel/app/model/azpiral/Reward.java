package com.belvavel.app.model.azpiral;

import c.a.c.s.a_2;
import c.a.c.s.c_2;

/**
 * There is no explicit constructor, so every field starts null until set.
 */
public class Reward {

  /**
   * Holds three image locations (app, thumbnail, web) for the reward and three more for its
   * category. All are plain strings and any may be null.
   */
  @c_2("AppImageLocation")
  @a_2
  public String appImageLocation;
  @c_2("CategoryAppImageLocation")
  @a_2
  public String categoryAppImageLocation;
  @c_2("CategoryThumbnailLocation")
  @a_2
  public String categoryThumbnailLocation;
  @c_2("CategoryWebImageLocation")
  @a_2
  public String categoryWebImageLocation;
  /**
   * Dates are raw strings and are neither parsed nor validated here.
   */
  @c_2("EndDate")
  @a_2
  public String endDate;
  @c_2("MaxUnits")
  @a_2
  public Integer maxUnits;
  /**
   * Double here, but Offer keeps PointsCost as Integer. Convert before comparing costs between
   * offers and rewards.
   */
  @c_2("PointsCost")
  @a_2
  public Double pointsCost;
  @c_2("ProviderName")
  @a_2
  public String providerName;
  @c_2("RewardCategory")
  @a_2
  public String rewardCategory;
  @c_2("RewardDetail")
  @a_2
  public String rewardDetail;
  /**
   * This key starts with a lowercase letter, unlike every other key in this class. Keep the exact
   * spelling when editing.
   */
  @c_2("rewardId")
  @a_2
  public Integer rewardId;
  @c_2("RewardName")
  @a_2
  public String rewardName;
  @c_2("StartDate")
  @a_2
  public String startDate;
  @c_2("TandC")
  @a_2
  public String tandC;
  @c_2("ThumbnailImageLocation")
  @a_2
  public String thumbnailImageLocation;
  @c_2("WebImageLocation")
  @a_2
  public String webImageLocation;
  /**
   * Double like pointsCost, and null when no value was set.
   */
  @c_2("RewardValue")
  @a_2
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
