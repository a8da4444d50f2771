/*
 * Builds the JSON body for saving a member's details, which Gson serializes with each field named
 * by @SerializedName. One constructor copies the profile and contact preferences from a Member,
 * and the other carries only the email and SMS opt-in flags. The fields that neither constructor
 * sets, Password, Country, County, RegistrationType and TandCAgreed, start as null and are filled
 * only through setters or direct assignment.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveMemberDetailsRequest {

  @SerializedName("Country")
  @Expose
  public Integer country;
  @SerializedName("County")
  @Expose
  public Integer county;
  /**
   * DateOfBirth travels as a plain string with no format imposed here, so whatever
   * Member.getDateOfBirth returns is sent unchanged.
   */
  @SerializedName("DateOfBirth")
  @Expose
  public String dateOfBirth;
  @SerializedName("Email")
  @Expose
  public String email;
  @SerializedName("EmailOptIn")
  @Expose
  public Boolean emailOptIn;
  @SerializedName("FirstName")
  @Expose
  public String firstName;
  @SerializedName("Gender")
  @Expose
  public Integer gender;
  @SerializedName("InAppOptIn")
  @Expose
  public Boolean inAppOptIn;
  @SerializedName("LastName")
  @Expose
  public String lastName;
  @SerializedName("MobileNum")
  @Expose
  public String mobileNum;
  @SerializedName("Password")
  @Expose
  public String password;
  @SerializedName("PostOptIn")
  @Expose
  public Boolean postOptIn;
  @SerializedName("RegistrationType")
  @Expose
  public Integer registrationType;
  @SerializedName("TandCAgreed")
  @Expose
  public Boolean tandCAgreed;
  /**
   * Gson uses the key SMSOptIn from the annotation; the field name sMSOptIn only shapes the
   * accessor names getsMSOptIn and setsMSOptIn.
   */
  @SerializedName("SMSOptIn")
  @Expose
  public Boolean sMSOptIn;

  /**
   * Copies the two names, email, mobile number, date of birth, gender and the four opt-in flags
   * from the Member through its getters; a null member throws NullPointerException, and the five
   * remaining fields stay null.
   */
  public SaveMemberDetailsRequest(Member member) {
    firstName = member.getFirstName();
    lastName = member.getLastName();
    email = member.getEmail();
    mobileNum = member.getMobileNum();
    dateOfBirth = member.getDateOfBirth();
    gender = member.getGender();
    sMSOptIn = member.getsMSOptIn();
    emailOptIn = member.getEmailOptIn();
    postOptIn = member.getPostOptIn();
    inAppOptIn = member.getInAppOptIn();
  }

  /**
   * Sets only the two opt-in flags and leaves the other thirteen fields null; with Gson's default
   * settings null fields are left out, so the body carries just EmailOptIn and SMSOptIn, or fewer
   * if either argument is null.
   */
  public SaveMemberDetailsRequest(Boolean emailOptIn, Boolean sMSOptIn) {
    this.sMSOptIn = sMSOptIn;
    this.emailOptIn = emailOptIn;
  }

  public Integer getCountry() {
    return country;
  }

  public Integer getCounty() {
    return county;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public String getEmail() {
    return email;
  }

  public Boolean getEmailOptIn() {
    return emailOptIn;
  }

  public String getFirstName() {
    return firstName;
  }

  public Integer getGender() {
    return gender;
  }

  public Boolean getInAppOptIn() {
    return inAppOptIn;
  }

  public String getLastName() {
    return lastName;
  }

  public String getMobileNum() {
    return mobileNum;
  }

  public String getPassword() {
    return password;
  }

  public Boolean getPostOptIn() {
    return postOptIn;
  }

  public Integer getRegistrationType() {
    return registrationType;
  }

  public Boolean getTandCAgreed() {
    return tandCAgreed;
  }

  public Boolean getsMSOptIn() {
    return sMSOptIn;
  }

  public void setCountry(Integer country) {
    this.country = country;
  }

  public void setCounty(Integer county) {
    this.county = county;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setEmailOptIn(Boolean emailOptIn) {
    this.emailOptIn = emailOptIn;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setGender(Integer gender) {
    this.gender = gender;
  }

  public void setInAppOptIn(Boolean inAppOptIn) {
    this.inAppOptIn = inAppOptIn;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setMobileNum(String mobileNum) {
    this.mobileNum = mobileNum;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setPostOptIn(Boolean postOptIn) {
    this.postOptIn = postOptIn;
  }

  public void setRegistrationType(Integer registrationType) {
    this.registrationType = registrationType;
  }

  public void setTandCAgreed(Boolean tandCAgreed) {
    this.tandCAgreed = tandCAgreed;
  }

  public void setsMSOptIn(Boolean sMSOptIn) {
    this.sMSOptIn = sMSOptIn;
  }
}
