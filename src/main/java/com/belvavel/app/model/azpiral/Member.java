/*
 * Carries a member's profile between the platform's JSON and the app: Gson fills each public field
 * from the key in its SerializedName. The getters and setters cover only some fields, so the rest
 * are read or written directly. Every field is a boxed type, so a key missing from the JSON leaves
 * null rather than zero or false.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's profile as the loyalty platform returns it. Also stored as JSON in AppPreferences.
 */
public class Member {

  @SerializedName("FirstName")
  @Expose
  public String firstName;
  @SerializedName("LastName")
  @Expose
  public String lastName;
  /**
   * IsRegistered and IsMemberLoginCreated are plain flags from the platform; the
   * registration-complete state is a separate custom field read through CustomField.
   */
  @SerializedName("IsRegistered")
  @Expose
  public Boolean isRegistered;
  @SerializedName("DateOfBirth")
  @Expose
  public String dateOfBirth;
  /**
   * Gender, title, country and county arrive as integer codes; this class keeps them as given and
   * maps none of them to text.
   */
  @SerializedName("Gender")
  @Expose
  public Integer gender;
  @SerializedName("Title")
  @Expose
  public Integer title;
  @SerializedName("HouseName")
  @Expose
  public String houseName;
  @SerializedName("AddressLine1")
  @Expose
  public String addressLine1;
  @SerializedName("AddressLine2")
  @Expose
  public String addressLine2;
  @SerializedName("Town")
  @Expose
  public String town;
  @SerializedName("PostCode")
  @Expose
  public String postCode;
  @SerializedName("StoreId")
  @Expose
  public Integer storeId;
  @SerializedName("IsMemberLoginCreated")
  @Expose
  public Boolean isMemberLoginCreated;
  @SerializedName("Country")
  @Expose
  public Integer country;
  @SerializedName("County")
  @Expose
  public Integer county;
  @SerializedName("HomeHeatOil")
  @Expose
  public Boolean homeHeatOil;
  @SerializedName("IsEmployee")
  @Expose
  public Boolean isEmployee;
  @SerializedName("PartnersOptIn")
  @Expose
  public Boolean partnersOptIn;
  /**
   * The sMS prefix follows the SMSOptIn key, and its getter and setter are named getsMSOptIn and
   * setsMSOptIn to match.
   */
  @SerializedName("SMSOptIn")
  @Expose
  public Boolean sMSOptIn;
  @SerializedName("EmailOptIn")
  @Expose
  public Boolean emailOptIn;
  @SerializedName("PostOptIn")
  @Expose
  public Boolean postOptIn;
  @SerializedName("InAppOptIn")
  @Expose
  public Boolean inAppOptIn;
  @SerializedName("ResearchOptIn")
  @Expose
  public Boolean researchOptIn;
  @SerializedName("TandCAgreed")
  @Expose
  public Boolean tandCAgreed;
  @SerializedName("MobileNumCountryId")
  @Expose
  public Integer mobileNumCountryId;
  @SerializedName("MobileNum")
  @Expose
  public String mobileNum;
  @SerializedName("HomeNum")
  @Expose
  public String homeNum;
  @SerializedName("WorkNum")
  @Expose
  public String workNum;
  @SerializedName("Email")
  @Expose
  public String email;
  /**
   * Balances are Doubles, so callers that unbox them must handle null when the platform omits a
   * balance.
   */
  @SerializedName("LoyaltyBalance")
  @Expose
  public Double loyaltyBalance;
  @SerializedName("LinkedPointsBalance")
  @Expose
  public Double linkedPointsBalance;
  @SerializedName("SpendBalance")
  @Expose
  public Double spendBalance;

  /**
   * Gson uses this no-argument constructor when it creates a Member from JSON, so fields absent
   * from the JSON stay null.
   */
  public Member() {
  }

  /**
   * Assigns its parameters positionally in field order; many share a type, so swapping two
   * Booleans or Strings at a call site compiles and stores them under the wrong keys.
   */
  public Member(String firstName, String lastName, Boolean isRegistered, String dateOfBirth, Integer gender, Integer title, String houseName, String addressLine1, String addressLine2, String town, String postCode, Integer storeId, Boolean isMemberLoginCreated, Integer country, Integer county, Boolean homeHeatOil, Boolean isEmployee, Boolean partnersOptIn, Boolean sMSOptIn, Boolean emailOptIn, Boolean postOptIn, Boolean inAppOptIn, Boolean researchOptIn, Boolean tandCAgreed, Integer mobileNumCountryId, String mobileNum, String homeNum, String workNum, String email, Double loyaltyBalance, Double linkedPointsBalance, Double spendBalance) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.isRegistered = isRegistered;
    this.dateOfBirth = dateOfBirth;
    this.gender = gender;
    this.title = title;
    this.houseName = houseName;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.town = town;
    this.postCode = postCode;
    this.storeId = storeId;
    this.isMemberLoginCreated = isMemberLoginCreated;
    this.country = country;
    this.county = county;
    this.homeHeatOil = homeHeatOil;
    this.isEmployee = isEmployee;
    this.partnersOptIn = partnersOptIn;
    this.sMSOptIn = sMSOptIn;
    this.emailOptIn = emailOptIn;
    this.postOptIn = postOptIn;
    this.inAppOptIn = inAppOptIn;
    this.researchOptIn = researchOptIn;
    this.tandCAgreed = tandCAgreed;
    this.mobileNumCountryId = mobileNumCountryId;
    this.mobileNum = mobileNum;
    this.homeNum = homeNum;
    this.workNum = workNum;
    this.email = email;
    this.loyaltyBalance = loyaltyBalance;
    this.linkedPointsBalance = linkedPointsBalance;
    this.spendBalance = spendBalance;
  }

  /**
   * Getters return the boxed field as stored, null included; callers that unbox getGender,
   * getsMSOptIn or getLoyaltyBalance must check first.
   */
  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getEmail() {
    return email;
  }

  public String getMobileNum() {
    return mobileNum;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public Integer getGender() {
    return gender;
  }

  public String getAddressLine1() {
    return addressLine1;
  }

  public String getAddressLine2() {
    return addressLine2;
  }

  public Boolean getsMSOptIn() {
    return sMSOptIn;
  }

  public Boolean getEmailOptIn() {
    return emailOptIn;
  }

  public Boolean getPostOptIn() {
    return postOptIn;
  }

  public Boolean getInAppOptIn() {
    return inAppOptIn;
  }

  public Integer getStoreId() {
    return storeId;
  }

  public Double getLoyaltyBalance() {
    return loyaltyBalance;
  }

  /**
   * Setters only assign; nothing here persists the change, so a caller must save or send the
   * member afterwards.
   */
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setMobileNum(String mobileNum) {
    this.mobileNum = mobileNum;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public void setAddressLine1(String addressLine1) {
    this.addressLine1 = addressLine1;
  }

  public void setAddressLine2(String addressLine2) {
    this.addressLine2 = addressLine2;
  }

  public void setGender(Integer gender) {
    this.gender = gender;
  }

  /**
   * Only the email and SMS opt-ins have setters; the post, in-app and other opt-ins change only
   * through their public fields.
   */
  public void setEmailOptIn(Boolean emailOptIn) {
    this.emailOptIn = emailOptIn;
  }

  public void setsMSOptIn(Boolean sMSOptIn) {
    this.sMSOptIn = sMSOptIn;
  }
}
