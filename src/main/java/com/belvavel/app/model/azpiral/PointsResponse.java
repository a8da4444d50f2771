package com.belvavel.app.model.azpiral;

import c.a.c.s.a_2;
import c.a.c.s.c_2;

/**
 * Keys and Double types match the balances in MemberSummary, so values can be copied across
 * without conversion.
 */
public class PointsResponse {

  @c_2("LinkedPointsBalance")
  @a_2
  public Double linkedPointsBalance;
  @c_2("LoyaltyBalance")
  @a_2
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
