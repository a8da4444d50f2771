package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Client token, granted to users who are not logged in.
 */
public class GetAccessTokenResponse {

  @SerializedName("access_token")
  @Expose
  public String accessToken;
}
