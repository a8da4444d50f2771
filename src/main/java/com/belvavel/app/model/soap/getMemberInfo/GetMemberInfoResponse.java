/*
 * Maps the SOAP reply to a member-info request onto a single Table object that holds one member's
 * record. The Simple XML reader starts at the envelope, follows a fixed path through the body, the
 * result and the diffgram down to NewDataSet, and binds the Table element it finds there. Because
 * the root is not strict, elements and attributes that the class does not map are skipped instead
 * of causing an error. Every value in Table except rowOrder is kept as text, so callers parse
 * balances, dates and flags themselves, and a column missing from the reply leaves its field null.
 */
package com.belvavel.app.model.soap.getMemberInfo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Here the soap prefix names the SOAP 1.1 envelope namespace, unlike the SOAP 1.2 namespace used
 * by the request classes; xsi and xsd are declared alongside it.
 */
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
})
@Root(name = "soap:Envelope", strict = false)
public class GetMemberInfoResponse {

    // Table is required by default, so a reply that has no Table at the end of this path makes
    // deserialization throw rather than return an object with a null table; the path segments must
    // match the reply's element nesting in order.
    @Element(name = "Table")
    @Path("Body/GetMemberInfoResponse/GetMemberInfoResult/diffgram/NewDataSet")
    private Table table;

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    // One row of the returned data set. Every mapped element is optional, so a reply that omits a
    // column only leaves the matching field null.
    public static class Table {

        /**
         * Read as an integer, so a non-numeric rowOrder attribute makes the read fail; an absent
         * attribute leaves the field null.
         */
        @Attribute(name = "rowOrder", required = false)
        public Integer rowOrder;

        @Attribute(name = "id", required = false)
        public String id;

        /**
         * The member id returned here is stored separately from the one sent in the request;
         * nothing links or compares the two.
         */
        @Element(name = "MemberId", required = false)
        public String memberId;

        /**
         * The three balances are kept as raw text; a caller that needs numbers must parse them and
         * must handle null or empty values.
         */
        @Element(name = "LoyaltyBalance", required = false)
        public String loyaltyBalance;

        @Element(name = "SpendBalance", required = false)
        public String spendBalance;

        @Element(name = "LinkedPointsBalance", required = false)
        public String linkedPointsBalance;

        /**
         * ConditionAgreed, Registered, Employee, and the notification and contact preferences
         * further down arrive as text rather than booleans, so their values are exactly what the
         * service sends.
         */
        @Element(name = "ConditionAgreed", required = false)
        public String conditionAgreed;

        @Element(name = "Registered", required = false)
        public String registered;

        @Element(name = "SignupStoreId", required = false)
        public String signupStoreId;

        @Element(name = "MemberLoginIdCreated", required = false)
        public String memberLoginIdCreated;

        @Element(name = "Employee", required = false)
        public String employee;

        /**
         * The title and gender ids are stored as strings, and this class does not turn them into
         * labels.
         */
        @Element(name = "PersonTitleId", required = false)
        public String personTitleId;

        @Element(name = "PersonGenderId", required = false)
        public String personGenderId;

        @Element(name = "Forename", required = false)
        public String forename;

        @Element(name = "Surname", required = false)
        public String surname;

        /**
         * The date of birth stays unparsed text, so its format is whatever the service uses.
         */
        @Element(name = "DateOfBirth", required = false)
        public String dateOfBirth;

        @Element(name = "HouseName", required = false)
        public String houseName;

        @Element(name = "AddressLine1", required = false)
        public String addressLine1;

        @Element(name = "AddressLine2", required = false)
        public String addressLine2;

        @Element(name = "AddressLine3", required = false)
        public String addressLine3;

        /**
         * The element name uses a lowercase l in Addressline4, while the earlier lines use
         * AddressLine; names are matched exactly, so changing the case would stop this field from
         * being filled.
         */
        @Element(name = "Addressline4", required = false)
        public String addressline4;

        @Element(name = "County", required = false)
        public String county;

        @Element(name = "Country", required = false)
        public String country;

        /**
         * Each phone number has its own country id element next to it, and both are read
         * independently, so either one can be present without the other.
         */
        @Element(name = "HomePhoneCountryID", required = false)
        public String homePhoneCountryID;

        @Element(name = "HomePhone", required = false)
        public String homePhone;

        @Element(name = "MobilePhoneCountryID", required = false)
        public String mobilePhoneCountryID;

        @Element(name = "MobilePhone", required = false)
        public String mobilePhone;

        @Element(name = "EmailAddress", required = false)
        public String emailAddress;

        /**
         * The vehicle and card numbers are read as text, so any leading zeros are kept.
         */
        @Element(name = "CarRegNo", required = false)
        public String carRegNo;

        @Element(name = "FuelCardNo", required = false)
        public String fuelCardNo;

        @Element(name = "InAppNotification", required = false)
        public String inAppNotification;

        @Element(name = "HomeHeatOil", required = false)
        public String homeHeatOil;

        /**
         * The four contact-by flags and the research flag are separate elements, and each one is
         * filled only if the reply includes it.
         */
        @Element(name = "ContactByEmail", required = false)
        public String contactByEmail;

        @Element(name = "ContactBySMS", required = false)
        public String contactBySMS;

        @Element(name = "ContactByPost", required = false)
        public String contactByPost;

        @Element(name = "ContactByPartners", required = false)
        public String contactByPartners;

        @Element(name = "ContactForResearch", required = false)
        public String contactForResearch;

        /**
         * The getters and setters below only read and write fields that are also public; the
         * framework fills the annotated fields directly, not through these methods.
         */
        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
        }

        /**
         * The lowercase l in the method name follows the field name, not the AddressLine pattern
         * of the other getters.
         */
        public String getAddressline4() {
            return addressline4;
        }

        public String getCarRegNo() {
            return carRegNo;
        }

        public String getConditionAgreed() {
            return conditionAgreed;
        }

        public String getContactByEmail() {
            return contactByEmail;
        }

        public String getContactByPartners() {
            return contactByPartners;
        }

        public String getContactByPost() {
            return contactByPost;
        }

        public String getContactBySMS() {
            return contactBySMS;
        }

        public String getContactForResearch() {
            return contactForResearch;
        }

        public String getCountry() {
            return country;
        }

        public String getCounty() {
            return county;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getEmployee() {
            return employee;
        }

        public String getForename() {
            return forename;
        }

        public String getFuelCardNo() {
            return fuelCardNo;
        }

        public String getHomeHeatOil() {
            return homeHeatOil;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public String getHomePhoneCountryID() {
            return homePhoneCountryID;
        }

        public String getHouseName() {
            return houseName;
        }

        /**
         * Returns the row's id attribute, which comes from an XML attribute, not from a child
         * element.
         */
        public String getId() {
            return id;
        }

        public String getInAppNotification() {
            return inAppNotification;
        }

        public String getLinkedPointsBalance() {
            return linkedPointsBalance;
        }

        public String getLoyaltyBalance() {
            return loyaltyBalance;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberLoginIdCreated() {
            return memberLoginIdCreated;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getMobilePhoneCountryID() {
            return mobilePhoneCountryID;
        }

        public String getPersonGenderId() {
            return personGenderId;
        }

        public String getPersonTitleId() {
            return personTitleId;
        }

        public String getRegistered() {
            return registered;
        }

        /**
         * Returns null when the row had no rowOrder attribute, so unboxing the result into an int
         * needs a null check first.
         */
        public Integer getRowOrder() {
            return rowOrder;
        }

        public String getSignupStoreId() {
            return signupStoreId;
        }

        public String getSpendBalance() {
            return spendBalance;
        }

        public String getSurname() {
            return surname;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setAddressLine3(String addressLine3) {
            this.addressLine3 = addressLine3;
        }

        public void setAddressline4(String addressline4) {
            this.addressline4 = addressline4;
        }

        public void setCarRegNo(String carRegNo) {
            this.carRegNo = carRegNo;
        }

        public void setConditionAgreed(String conditionAgreed) {
            this.conditionAgreed = conditionAgreed;
        }

        public void setContactByEmail(String contactByEmail) {
            this.contactByEmail = contactByEmail;
        }

        public void setContactByPartners(String contactByPartners) {
            this.contactByPartners = contactByPartners;
        }

        public void setContactByPost(String contactByPost) {
            this.contactByPost = contactByPost;
        }

        public void setContactBySMS(String contactBySMS) {
            this.contactBySMS = contactBySMS;
        }

        public void setContactForResearch(String contactForResearch) {
            this.contactForResearch = contactForResearch;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setEmployee(String employee) {
            this.employee = employee;
        }

        public void setForename(String forename) {
            this.forename = forename;
        }

        public void setFuelCardNo(String fuelCardNo) {
            this.fuelCardNo = fuelCardNo;
        }

        public void setHomeHeatOil(String homeHeatOil) {
            this.homeHeatOil = homeHeatOil;
        }

        public void setHomePhone(String homePhone) {
            this.homePhone = homePhone;
        }

        public void setHomePhoneCountryID(String homePhoneCountryID) {
            this.homePhoneCountryID = homePhoneCountryID;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        /**
         * Changes only this object; setting the id after parsing does not affect the reply it was
         * read from.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setInAppNotification(String inAppNotification) {
            this.inAppNotification = inAppNotification;
        }

        public void setLinkedPointsBalance(String linkedPointsBalance) {
            this.linkedPointsBalance = linkedPointsBalance;
        }

        public void setLoyaltyBalance(String loyaltyBalance) {
            this.loyaltyBalance = loyaltyBalance;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberLoginIdCreated(String memberLoginIdCreated) {
            this.memberLoginIdCreated = memberLoginIdCreated;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setMobilePhoneCountryID(String mobilePhoneCountryID) {
            this.mobilePhoneCountryID = mobilePhoneCountryID;
        }

        public void setPersonGenderId(String personGenderId) {
            this.personGenderId = personGenderId;
        }

        public void setPersonTitleId(String personTitleId) {
            this.personTitleId = personTitleId;
        }

        public void setRegistered(String registered) {
            this.registered = registered;
        }

        /**
         * The value is boxed, so null is accepted and clears the row order.
         */
        public void setRowOrder(Integer rowOrder) {
            this.rowOrder = rowOrder;
        }

        public void setSignupStoreId(String signupStoreId) {
            this.signupStoreId = signupStoreId;
        }

        public void setSpendBalance(String spendBalance) {
            this.spendBalance = spendBalance;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }
    }
}
