/*
 * Writes and reads the RegistrationComplete name/value pair among a member's custom fields, with
 * the flag held as text.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A member's custom field. The one the app reads and writes is the registration complete flag.
 */
public class CustomField {

  public static final String REGISTRATION_COMPLETE = "RegistrationComplete";

  @SerializedName("FieldName")
  @Expose
  public String fieldName;
  @SerializedName("FieldValue")
  @Expose
  public String fieldValue;

  public CustomField(boolean registrationComplete) {
    this.fieldName = REGISTRATION_COMPLETE;
    this.fieldValue = String.valueOf(registrationComplete);
  }

  public static boolean isRegistrationComplete(List<CustomField> customFields) {
    for (CustomField field : customFields) {
      // Comparing from the constant and the literal makes a null name or value a non-match; "TRUE"
      // counts, and an empty list gives false.
      if (REGISTRATION_COMPLETE.equals(field.fieldName) && "true".equalsIgnoreCase(field.fieldValue)) {
        return true;
      }
    }
    return false;
  }
}
