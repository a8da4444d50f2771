/*
 * Data holder for the add member call. It has six personal fields set by the constructors, an
 * optional loyalty card number, and fixed defaults for the remaining ten fields. All seventeen
 * fields are public, and each has a matching getter.
 */
package com.belvavel.app.model.azpiral;

/**
 * Body of the add member call. AddMemberRequestAdapter writes it, so the wire names live there.
 * Store, registration type, T&amp;Cs, gender, country, county and the opt-ins are not asked for
 * at sign-up and keep these defaults.
 */
public class AddMemberRequest {

  public String firstName;
  public String lastName;
  public String email;
  public String password;
  public String mobileNum;
  public String dateOfBirth;
  /**
   * Null unless the seven-argument constructor is used or the field is assigned directly.
   */
  public String loyaltyCardNum;
  /**
   * Field initializers run before every constructor body, so these defaults hold whichever
   * constructor is used.
   */
  public Integer storeId = 0;
  public Integer registrationType = 1;
  public Boolean tandCAgreed = true;
  public Integer gender = 3;
  public Integer country = 0;
  public Integer county = 0;
  public Boolean sMSOptIn = false;
  public Boolean emailOptIn = false;
  public Boolean postOptIn = false;
  public Boolean inAppOptIn = false;

  /**
   * Leaves every personal field and the card number null, to be assigned directly.
   */
  public AddMemberRequest() {
  }

  public AddMemberRequest(String firstName, String lastName, String email, String password, String mobileNum,
      String dateOfBirth) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.password = password;
    this.mobileNum = mobileNum;
    this.dateOfBirth = dateOfBirth;
  }

  public AddMemberRequest(String firstName, String lastName, String email, String password, String mobileNum,
      String dateOfBirth, String loyaltyCardNum) {
    // Delegates to the six-argument constructor, so both constructors set the same fields and keep
    // the same defaults.
    this(firstName, lastName, email, password, mobileNum, dateOfBirth);
    this.loyaltyCardNum = loyaltyCardNum;
  }

  /**
   * Getters return the fields exactly as stored, with no copying and no null checks.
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

  public String getPassword() {
    return password;
  }

  public String getMobileNum() {
    return mobileNum;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public String getLoyaltyCardNum() {
    return loyaltyCardNum;
  }

  public Integer getStoreId() {
    return storeId;
  }

  public Integer getRegistrationType() {
    return registrationType;
  }

  public Boolean getTandCAgreed() {
    return tandCAgreed;
  }

  public Integer getGender() {
    return gender;
  }

  public Integer getCountry() {
    return country;
  }

  public Integer getCounty() {
    return county;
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
}
