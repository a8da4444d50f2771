/*
 * Holds the reply to adding a member: Gson fills the new member's uid and card number from the
 * MemberUId and CardNo keys.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMemberResponse {

  @SerializedName("MemberUId")
  @Expose
  public String memberUId;
  @SerializedName("CardNo")
  @Expose
  public String cardNo;

  public String getMemberUId() {
    return memberUId;
  }

  public String getCardNo() {
    return cardNo;
  }
}
