/*
 * Builds the JSON body for a member sign-up by hand instead of letting Gson reflect over
 * AddMemberRequest, so key names and their order are fixed here. write emits one flat object, and
 * it adds the store and loyalty card pair only when a card number is set. The writer belongs to
 * the caller, which can keep writing after this object.
 */
package com.belvavel.app.model.azpiral.CustomAdapters;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.belvavel.app.model.azpiral.AddMemberRequest;

import java.io.IOException;

public class AddMemberRequestAdapter extends TypeAdapter<AddMemberRequest> {


  @Override
  public AddMemberRequest read(JsonReader jsonInput) throws IOException {
    return new AddMemberRequest();
  }

  @Override
  public void write(JsonWriter jsonOutput,AddMemberRequest value) throws IOException {
    // Keys appear in exactly the order of the name/value calls below. A getter that returns null
    // writes a JSON null, or drops the pair if the writer was set not to serialize nulls.
    jsonOutput.beginObject();
    jsonOutput.name("FirstName").value(value.getFirstName());
    jsonOutput.name("LastName").value(value.getLastName());
    jsonOutput.name("Email").value(value.getEmail());
    jsonOutput.name("Password").value(value.getPassword());
    jsonOutput.name("MobileNum").value(value.getMobileNum());
    jsonOutput.name("DateOfBirth").value(value.getDateOfBirth());
    // store and card are only sent together when a loyalty card is given
    if (!TextUtils.isEmpty(value.getLoyaltyCardNum())) {
      // TextUtils.isEmpty is true for both null and "", so either one drops StoreId as well, even
      // when a store is set.
      jsonOutput.name("StoreId").value(value.getStoreId());
      jsonOutput.name("LoyaltyCardNum").value(value.getLoyaltyCardNum());
    }
    jsonOutput.name("RegistrationType").value(value.getRegistrationType());
    jsonOutput.name("TandCAgreed").value(value.getTandCAgreed());
    jsonOutput.name("Gender").value(value.getGender());
    jsonOutput.name("Country").value(value.getCountry());
    jsonOutput.name("County").value(value.getCounty());
    jsonOutput.name("SMSOptIn").value(value.getsMSOptIn());
    jsonOutput.name("EmailOptIn").value(value.getEmailOptIn());
    jsonOutput.name("PostOptIn").value(value.getPostOptIn());
    jsonOutput.name("InAppOptIn").value(value.getInAppOptIn());
    jsonOutput.endObject();
    // Flushes the writer passed in; its owner closes it, so it may go on writing after this object.
    jsonOutput.flush();
  }
}
