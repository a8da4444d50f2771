/*
 * Holds two balances that Gson decodes from the LinkedPointsBalance and LoyaltyBalance keys.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsResponse {

  /**
   * Both balances are boxed, so either one stays null if the response omits it.
   */
  @SerializedName("LinkedPointsBalance")
  @Expose
  public Double linkedPointsBalance;
  @SerializedName("LoyaltyBalance")
  @Expose
  public Double loyaltyBalance;

  public Double getLinkedPointsBalance() {
    return linkedPointsBalance;
  }

  public Double getLoyaltyBalance() {
    return loyaltyBalance;
  }

  public void setLinkedPointsBalance(Double linkedPointsBalance) {
    this.linkedPointsBalance = linkedPointsBalance;
  }

  public void setLoyaltyBalance(Double loyaltyBalance) {
    this.loyaltyBalance = loyaltyBalance;
  }
}
