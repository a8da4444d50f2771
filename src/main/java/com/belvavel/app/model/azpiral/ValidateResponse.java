/*
 * Gson model of a validation reply: a success flag plus an error code and description. The
 * description uses the snake_case key error_description, unlike the PascalCase keys beside it.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateResponse {
  /**
   * A Boolean wrapper, so a reply without Success leaves it null. Callers must handle null before
   * they unbox or compare it.
   */
  @Expose
  @SerializedName("Success")
  public Boolean success;

  @Expose
  @SerializedName("ErrorCode")
  public String errorCode;

  @Expose
  @SerializedName("error_description")
  public String errorDescription;

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorDescription() {
    return errorDescription;
  }

  public Boolean getSuccess() {
    return success;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public void setErrorDescription(String errorDescription) {
    this.errorDescription = errorDescription;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }
}
