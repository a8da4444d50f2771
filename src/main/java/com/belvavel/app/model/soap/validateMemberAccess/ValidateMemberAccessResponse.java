/*
 * Reads a SOAP response envelope with the Simple XML framework and keeps only one record: the
 * Table element found under a fixed chain of elements inside the body. Table holds the record's
 * two attributes and its child values, and every value except rowOrder stays as unparsed text.
 * Callers reach the record through getTable() and convert numbers or dates themselves. The root is
 * non-strict, so other elements in the envelope are skipped instead of causing an error.
 */
package com.belvavel.app.model.soap.validateMemberAccess;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * The soap prefix here names the SOAP 1.1 envelope namespace, while the request class in this
 * package uses the 1.2 namespace.
 */
@NamespaceList({
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi")
        , @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd")
        , @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
})
@Root(name = "soap:Envelope", strict = false)
public class ValidateMemberAccessResponse {

    // The table is required, so reading fails if this path does not lead to a Table element; the
    // default instance is only seen on objects built directly rather than parsed. For example, a
    // Table element reached through Body, ValidateMemberAccessResponse,
    // ValidateMemberAccessResult, diffgram and NewDataSet in turn, with rowOrder="0", sets
    // rowOrder to 0.
    @Element(name = "Table")
    @Path("Body/ValidateMemberAccessResponse/ValidateMemberAccessResult/diffgram/NewDataSet")
    private Table table = new Table();

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    // Holds one record of member data. All child elements and both attributes are optional, so a
    // missing value leaves its field null.
    public static class Table {
        /**
         * This attribute is converted to an Integer, so a non-numeric rowOrder value cannot be
         * read into this field.
         */
        @Attribute(name = "rowOrder", required = false)
        public Integer rowOrder;

        @Element(name = "HouseName", required = false)
        public String houseName;

        @Element(name = "AddressLine1", required = false)
        public String addressLine1;

        @Element(name = "AddressLine2", required = false)
        public String addressLine2;

        @Element(name = "AddressLine3", required = false)
        public String addressLine3;

        /**
         * The element name uses a lower-case l, unlike AddressLine1 to AddressLine3. XML names
         * match exactly, so an AddressLine4 element would not fill this field.
         */
        @Element(name = "Addressline4", required = false)
        public String addressline4;

        @Element(name = "MobilePhone", required = false)
        public String mobilePhone;

        @Element(name = "EmailAddress", required = false)
        public String emailAddress;

        @Element(name = "Registered", required = false)
        public String registered;

        @Element(name = "MemberID", required = false)
        public String memberID;

        @Element(name = "SignupStoreId", required = false)
        public String signupStoreId;

        /**
         * The point balance, like the dates and ids below, is kept as the raw element text; no
         * number or date parsing happens here.
         */
        @Element(name = "MemberPointBalance", required = false)
        public String memberPointBalance;

        /**
         * This is an attribute of the Table element, read alongside rowOrder, not a child element.
         */
        @Attribute(name = "id", required = false)
        public String id;

        @Element(name = "Surname", required = false)
        public String surname;

        @Element(name = "Forename", required = false)
        public String forename;

        @Element(name = "PersonTitleId", required = false)
        public String personTitleId;

        @Element(name = "PersonGenderId", required = false)
        public String personGenderId;

        @Element(name = "DateOfBirth", required = false)
        public String dateOfBirth;

        @Element(name = "DateModified", required = false)
        public String dateModified;

        /**
         * Returns null when the attribute was absent, so unboxing the result into an int needs a
         * null check first.
         */
        public Integer getRowOrder() {
            return rowOrder;
        }

        public String getAddressline4() {
            return addressline4;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
        }

        public String getDateModified() {
            return dateModified;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getForename() {
            return forename;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getId() {
            return id;
        }

        public String getMemberID() {
            return memberID;
        }

        public String getMemberPointBalance() {
            return memberPointBalance;
        }

        public String getMobilePhone() {
            return mobilePhone;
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

        public String getSignupStoreId() {
            return signupStoreId;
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

        public void setDateModified(String dateModified) {
            this.dateModified = dateModified;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setForename(String forename) {
            this.forename = forename;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberID(String memberID) {
            this.memberID = memberID;
        }

        public void setMemberPointBalance(String memberPointBalance) {
            this.memberPointBalance = memberPointBalance;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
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

        public void setRowOrder(Integer rowOrder) {
            this.rowOrder = rowOrder;
        }

        public void setSignupStoreId(String signupStoreId) {
            this.signupStoreId = signupStoreId;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }
    }
}
