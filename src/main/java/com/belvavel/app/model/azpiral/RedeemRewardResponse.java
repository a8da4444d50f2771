package com.belvavel.app.model.azpiral;

import c.a.c.s.a_2;
import c.a.c.s.c_2;

public class RedeemRewardResponse {

  /**
   * Boxed, so null is distinct from false. Using a null value directly in a condition unboxes it
   * and throws NullPointerException.
   */
  @c_2("DisplayQRCode")
  @a_2
  public Boolean displayQRCode;
  @c_2("RedeemCode")
  @a_2
  public String redeemCode;
  @c_2("RedeemMessage")
  @a_2
  public String redeemMessage;
  @c_2("RedeemSubject")
  @a_2
  public String redeemSubject;

  public Boolean getDisplayQRCode() {
    return displayQRCode;
  }

  public String getRedeemCode() {
    return redeemCode;
  }

  public String getRedeemMessage() {
    return redeemMessage;
  }

  public String getRedeemSubject() {
    return redeemSubject;
  }

  public void setDisplayQRCode(Boolean displayQRCode) {
    this.displayQRCode = displayQRCode;
  }

  public void setRedeemCode(String redeemCode) {
    this.redeemCode = redeemCode;
  }

  public void setRedeemMessage(String redeemMessage) {
    this.redeemMessage = redeemMessage;
  }

  public void setRedeemSubject(String redeemSubject) {
    this.redeemSubject = redeemSubject;
  }
}
