/*
 * Holds four values that Gson decodes from a redemption reply: a code, subject and message text,
 * and a display flag, each bound to its JSON key by @SerializedName.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemRewardResponse {

  /**
   * A Boolean object, not a boolean: it is null when the key is missing, and then using
   * getDisplayQRCode() directly in a condition throws NullPointerException.
   */
  @SerializedName("DisplayQRCode")
  @Expose
  public Boolean displayQRCode;
  @SerializedName("RedeemCode")
  @Expose
  public String redeemCode;
  @SerializedName("RedeemMessage")
  @Expose
  public String redeemMessage;
  @SerializedName("RedeemSubject")
  @Expose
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
