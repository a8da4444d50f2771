/*
 * Models a member profile for Gson. Each private field holds one JSON value under the key given by
 * @SerializedName, and @Expose marks it for a Gson instance that skips unannotated fields. Every
 * value, including balances, dates and contact preferences, is stored as a String, so conversion
 * is left to callers. The long constructor fills all fields but the card number, while plain
 * getters and setters expose each value one at a time. The nested Gender enum pairs each label
 * with a numeric code and resolves a code back to its label through a static map.
 */
package com.belvavel.app.model.storage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no no-argument constructor, so code that creates instances directly must use the
 * 35-argument constructor.
 */
public class MemberInfo {

    @Expose
    @SerializedName("MemberId")
    private String memberId;
    @Expose
    @SerializedName("PersonTitleId")
    private String personTitleId;
    @Expose
    @SerializedName("Forename")
    private String forename;
    @Expose
    @SerializedName("Surname")
    private String surname;
    /**
     * Date of birth is a plain string; its format is whatever the JSON supplies, and nothing here
     * parses or checks it.
     */
    @Expose
    @SerializedName("DateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName("PersonGenderId")
    private String personGenderId;
    @Expose
    @SerializedName("Registered")
    private String Registered;
    @Expose
    @SerializedName("MemberLoginIdCreated")
    private String sMemberLoginIdCreated;
    @Expose
    @SerializedName("County")
    private String county;
    @Expose
    @SerializedName("Country")
    private String country;
    @Expose
    @SerializedName("MobilePhoneCountryID")
    private String MobilePhoneCountryID;
    @Expose
    @SerializedName("HomeHeatOil")
    private String homeHeatOil;
    @Expose
    @SerializedName("Employee")
    private String employee;
    @Expose
    @SerializedName("ContactByPartners")
    private String contactByPartners;
    @Expose
    @SerializedName("ContactForResearch")
    private String contactForResearch;
    @Expose
    @SerializedName("ContactBySMS")
    private String contactBySMS;
    /**
     * Contact preferences are strings too, so callers compare text values rather than booleans.
     */
    @Expose
    @SerializedName("ContactByEmail")
    private String contactByEmail;
    @Expose
    @SerializedName("ContactByPost")
    private String contactByPost;
    @Expose
    @SerializedName("InAppNotification")
    private String inAppNotification;
    @Expose
    @SerializedName("ConditionAgreed")
    private String conditionAgreed;
    @Expose
    @SerializedName("SignupStoreId")
    private String signupStoreId;
    /**
     * Balances arrive and stay as strings, so arithmetic on them needs parsing first, and an
     * absent key leaves the field null.
     */
    @Expose
    @SerializedName("LoyaltyBalance")
    private String loyaltyBalance;
    @Expose
    @SerializedName("LinkedPointsBalance")
    private String linkedPointsBalance;
    @Expose
    @SerializedName("SpendBalance")
    private String spendBalance;
    @Expose
    @SerializedName("EmailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @Expose
    @SerializedName("carRegNo")
    private String carRegNo;
    @Expose
    @SerializedName("addressline4")
    private String addressline4;
    @Expose
    @SerializedName("fuelCardNo")
    private String fuelCardNo;
    @Expose
    @SerializedName("addressLine3")
    private String addressLine3;
    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;
    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;
    @Expose
    @SerializedName("homePhone")
    private String homePhone;
    /**
     * Unlike the other fields this one is public, so it can be changed without going through
     * setHouseName.
     */
    @Expose
    @SerializedName("houseName")
    public String houseName;
    /**
     * Not a constructor parameter: it is set only by setCardNum or by deserialization, so an
     * instance built with the constructor reports null from getCardNum until then.
     */
    @Expose
    @SerializedName("CardNum")
    private String CardNum;
    @Expose
    @SerializedName("HomePhoneCountryId")
    private String homePhoneCountryId;

    /**
     * Assigns 35 of the 36 fields positionally. The parameter order does not follow field order
     * everywhere: carRegNo comes before mobilePhone here, although the fields declare mobilePhone
     * first, so callers must follow this signature rather than the field list. All parameters are
     * Strings, so a mis-ordered call still compiles.
     */
    public MemberInfo(String memberId, String personTitleId, String forename, String surname, String dateOfBirth, String personGenderId, String registered, String sMemberLoginIdCreated, String county, String country, String mobilePhoneCountryID, String homeHeatOil, String employee, String contactByPartners, String contactForResearch, String contactBySMS, String contactByEmail, String contactByPost, String inAppNotification, String conditionAgreed, String signupStoreId, String loyaltyBalance, String linkedPointsBalance, String spendBalance, String emailAddress, String carRegNo, String mobilePhone, String addressline4, String fuelCardNo, String addressLine3, String addressLine2, String addressLine1, String homePhone, String houseName, String homePhoneCountryId) {
        this.memberId = memberId;
        this.personTitleId = personTitleId;
        this.forename = forename;
        this.surname = surname;
        this.dateOfBirth = dateOfBirth;
        this.personGenderId = personGenderId;
        this.Registered = registered;
        this.sMemberLoginIdCreated = sMemberLoginIdCreated;
        this.county = county;
        this.country = country;
        this.MobilePhoneCountryID = mobilePhoneCountryID;
        this.homeHeatOil = homeHeatOil;
        this.employee = employee;
        this.contactByPartners = contactByPartners;
        this.contactForResearch = contactForResearch;
        this.contactBySMS = contactBySMS;
        this.contactByEmail = contactByEmail;
        this.contactByPost = contactByPost;
        this.inAppNotification = inAppNotification;
        this.conditionAgreed = conditionAgreed;
        this.signupStoreId = signupStoreId;
        this.loyaltyBalance = loyaltyBalance;
        this.linkedPointsBalance = linkedPointsBalance;
        this.spendBalance = spendBalance;
        this.emailAddress = emailAddress;
        this.mobilePhone = mobilePhone;
        this.carRegNo = carRegNo;
        this.addressline4 = addressline4;
        this.fuelCardNo = fuelCardNo;
        this.addressLine3 = addressLine3;
        this.addressLine2 = addressLine2;
        this.addressLine1 = addressLine1;
        this.homePhone = homePhone;
        this.houseName = houseName;
        this.homePhoneCountryId = homePhoneCountryId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPersonTitleId() {
        return personTitleId;
    }

    public String getForename() {
        return forename;
    }

    public String getSurname() {
        return surname;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getPersonGenderId() {
        return personGenderId;
    }

    public String getRegistered() {
        return Registered;
    }

    public String getMemberLoginIdCreated() {
        return sMemberLoginIdCreated;
    }

    public String getCounty() {
        return county;
    }

    public String getCountry() {
        return country;
    }

    public String getMobilePhoneCountryID() {
        return MobilePhoneCountryID;
    }

    public String getHomeHeatOil() {
        return homeHeatOil;
    }

    public String getEmployee() {
        return employee;
    }

    public String getContactByPartners() {
        return contactByPartners;
    }

    public String getContactForResearch() {
        return contactForResearch;
    }

    public String getContactBySMS() {
        return contactBySMS;
    }

    public String getContactByEmail() {
        return contactByEmail;
    }

    public String getContactByPost() {
        return contactByPost;
    }

    public String getInAppNotification() {
        return inAppNotification;
    }

    public String getConditionAgreed() {
        return conditionAgreed;
    }

    public String getSignupStoreId() {
        return signupStoreId;
    }

    public String getLoyaltyBalance() {
        return loyaltyBalance;
    }

    public String getLinkedPointsBalance() {
        return linkedPointsBalance;
    }

    public String getSpendBalance() {
        return spendBalance;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getCarRegNo() {
        return carRegNo;
    }

    public String getAddressline4() {
        return addressline4;
    }

    public String getFuelCardNo() {
        return fuelCardNo;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getCardNum() {
        return CardNum;
    }

    public String getHomePhoneCountryId() {
        return homePhoneCountryId;
    }

    /**
     * Setters assign the argument unchanged, null included, with no format checks.
     */
    public void setMemberId(String sMemberId) {
        this.memberId = sMemberId;
    }

    public void setPersonTitleId(String sPersonTitleId) {
        this.personTitleId = sPersonTitleId;
    }

    public void setForename(String sForename) {
        this.forename = sForename;
    }

    public void setSurname(String sSurname) {
        this.surname = sSurname;
    }

    public void setDateOfBirth(String dDateOfBirth) {
        this.dateOfBirth = dDateOfBirth;
    }

    public void setPersonGenderId(String sPersonGenderId) {
        this.personGenderId = sPersonGenderId;
    }

    public void setRegistered(String dRegistered) {
        this.Registered = dRegistered;
    }

    public void setMemberLoginIdCreated(String sMemberLoginIdCreated) {
        this.sMemberLoginIdCreated = sMemberLoginIdCreated;
    }

    public void setCounty(String sCounty) {
        this.county = sCounty;
    }

    public void setCountry(String sCountry) {
        this.country = sCountry;
    }

    public void setMobilePhoneCountryID(String sMobilePhoneCountryID) {
        this.MobilePhoneCountryID = sMobilePhoneCountryID;
    }

    public void setHomeHeatOil(String sHomeHeatOil) {
        this.homeHeatOil = sHomeHeatOil;
    }

    public void setEmployee(String sEmployee) {
        this.employee = sEmployee;
    }

    public void setContactByPartners(String bContactByPartners) {
        this.contactByPartners = bContactByPartners;
    }

    public void setContactForResearch(String bContactForResearch) {
        this.contactForResearch = bContactForResearch;
    }

    public void setContactBySMS(String bContactBySMS) {
        this.contactBySMS = bContactBySMS;
    }

    public void setContactByEmail(String bContactByEmail) {
        this.contactByEmail = bContactByEmail;
    }

    public void setContactByPost(String bContactByPost) {
        this.contactByPost = bContactByPost;
    }

    public void setInAppNotification(String bInAppNotification) {
        this.inAppNotification = bInAppNotification;
    }

    public void setConditionAgreed(String sConditionAgreed) {
        this.conditionAgreed = sConditionAgreed;
    }

    public void setSignupStoreId(String sSignupStoreId) {
        this.signupStoreId = sSignupStoreId;
    }

    public void setLoyaltyBalance(String sLoyaltyBalance) {
        this.loyaltyBalance = sLoyaltyBalance;
    }

    public void setLinkedPointsBalance(String sLinkedPointsBalance) {
        this.linkedPointsBalance = sLinkedPointsBalance;
    }

    public void setSpendBalance(String sSpendBalance) {
        this.spendBalance = sSpendBalance;
    }

    public void setEmailAddress(String sEmailAddress) {
        this.emailAddress = sEmailAddress;
    }

    public void setMobilePhone(String sMobilePhone) {
        this.mobilePhone = sMobilePhone;
    }

    public void setCarRegNo(String sCarRegNo) {
        this.carRegNo = sCarRegNo;
    }

    public void setAddressline4(String saddressline4) {
        this.addressline4 = saddressline4;
    }

    public void setFuelCardNo(String sFuelCardNo) {
        this.fuelCardNo = sFuelCardNo;
    }

    public void setAddressLine3(String sAddressLine3) {
        this.addressLine3 = sAddressLine3;
    }

    public void setAddressLine2(String sAddressLine2) {
        this.addressLine2 = sAddressLine2;
    }

    public void setAddressLine1(String sAddressLine1) {
        this.addressLine1 = sAddressLine1;
    }

    public void setHomePhone(String sHomePhone) {
        this.homePhone = sHomePhone;
    }

    public void setHouseName(String shouseName) {
        this.houseName = shouseName;
    }

    /**
     * The only method in this class that assigns CardNum.
     */
    public void setCardNum(String scardNum) {
        this.CardNum = scardNum;
    }

    public void setHomePhoneCountryId(String shomePhoneCountryId) {
        this.homePhoneCountryId = shomePhoneCountryId;
    }

    /**
     * Pairs each gender label with a numeric code from 1 to 3. getStringGender maps a code back to
     * its label, for example 2 to "Female".
     */
    public enum Gender {
        MALE("Male", 1),
        FEMALE("Female", 2),
        UNKNOWN("Unknown", 3);

        private final String sKey;
        private final Integer iValue;

        /**
         * Raw map from each constant's Integer code to its label String, built once when the enum
         * initializes. Because the map is raw, getStringGender needs its cast.
         */
        private static final Map lookup = new HashMap();

        static {
            // Runs after the constants and after lookup's initializer, because static
            // initialization proceeds in textual order, so the map exists and every constant can
            // be added. The codes are distinct, so each maps to one label; a repeated code would
            // keep the later label.
            for (Gender value : Gender.values()) {
                lookup.put(value.getValue(), value.getKey());
            }

        }

        /**
         * Enum constructors are implicitly private, so only the three constants above create
         * instances.
         */
        Gender(String sKey, Integer iValue) {
            this.sKey = sKey;
            this.iValue = iValue;
        }

        public String getKey() {
            return sKey;
        }

        public Integer getValue() {
            return iValue;
        }

        /**
         * Autoboxes the int and looks it up: 1 gives "Male", 2 "Female" and 3 "Unknown". Any other
         * code, such as 0 or 4, gives null, which callers must handle.
         */
        public static String getStringGender(int iGender) {

            // The cast cannot fail, because the static block only stores String labels as values.
            return (String) lookup.get(iGender);
        }
    }
}
