/*
 * Gson request body that pairs a piece of identity text with a numeric type id under the keys
 * IdentityText and IdentityTypeId. @Expose lets both fields through a Gson set to skip unannotated
 * fields.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateRequest {
  @Expose
  @SerializedName("IdentityText")
  public String identityText;

  @Expose
  @SerializedName("IdentityTypeId")
  public Integer identityTypeId;

  public String getIdentityText() {
    return identityText;
  }

  public Integer getIdentityTypeId() {
    return identityTypeId;
  }

  public void setIdentityText(String identityText) {
    this.identityText = identityText;
  }

  public void setIdentityTypeId(Integer identityTypeId) {
    this.identityTypeId = identityTypeId;
  }
}
