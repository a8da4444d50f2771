package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Member token with the uid of the member it was granted to.
 */
public class LoginResponse {

  @SerializedName("access_token")
  @Expose
  public String accessToken;
  @SerializedName("MemberUID")
  @Expose
  public String memberUID;
}
