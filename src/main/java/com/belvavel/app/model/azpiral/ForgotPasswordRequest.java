package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The username is the member's e-mail or card number.
 */
public class ForgotPasswordRequest {

  @SerializedName("Username")
  @Expose
  public String username;

  public void setUsername(String username) {
    this.username = username;
  }
}
