/*
 * Builds the SOAP 1.2 request for the SaveMemberDetails_1_8 call, which the Simple XML library
 * serializes directly from the annotated public fields. The envelope holds an optional String
 * header and a Body, and the Body wraps a single SaveMemberDetails payload. The payload is filled
 * by one of several constructors. One takes every value as an argument; the others copy a
 * MemberInfo, take some values from arguments, and substitute fixed default codes where the
 * member's value is null. Setters can adjust any field before serialization. Every element is
 * declared optional, so a field left null is simply not written.
 */
package com.belvavel.app.model.soap.saveMemberDetails;

import com.belvavel.app.model.storage.MemberInfo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * SOAP envelope for the SaveMemberDetails_1_8 call.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
		// These prefixes are declared on the envelope root. Child elements whose namespace
		// reference matches one of them are written with that prefix instead of redeclaring the
		// namespace on each element.
		@Namespace(reference = "http://www.azpiral.com/",prefix="azp"),
		@Namespace(reference = "http://www.w3.org/2003/05/soap-envelope",prefix="soap")})
public class SaveMemberDetailsRequest {
	
	// This is a plain String, so it can only carry text content, not nested header elements. When
	// it is null, the element is left out because required is false.
	@Element(required=false,name="soap:Header")
	public String header;

	// The body must be set through the field or setBody before serialization. If it is left null,
	// the envelope is written with no body at all.
	@Element(required=false,name="soap:Body")
	public Body body;

	public Body getBody() {
		return body;
	}

	public String getHeader() {
		return header;
	}

	public void setBody(Body body) {
		this.body = body;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	// The Body is a wrapper with no fields other than the payload. It exists so the output nests
	// the payload inside the body element rather than writing it directly under the envelope.
	public static class Body {

		/**
		 * The element name carries the operation and its version suffix. Renaming it changes which
		 * operation the server sees.
		 */
		@Element(required=false,name="SaveMemberDetails_1_8")
		public SaveMemberDetailsRequest.SaveMemberDetails saveMemberDetails;

		public SaveMemberDetailsRequest.SaveMemberDetails getSaveMemberDetails() {
			return saveMemberDetails;
		}

		public void setSaveMemberDetails(SaveMemberDetailsRequest.SaveMemberDetails saveMemberDetails) {
			this.saveMemberDetails = saveMemberDetails;
		}
	}

	// The class-level namespace is repeated on every field below. This keeps each child element in
	// the same namespace as its parent, so each is written with the azp prefix declared on the
	// envelope.
	@Namespace(reference = "http://www.azpiral.com/")
	public static class SaveMemberDetails {
		
		/**
		 * None of the constructors assign userId. It stays null, and so is omitted from the
		 * request, unless setUserId is called afterwards.
		 */
		@Element(required = false, name = "userId")
		@Namespace(reference = "http://www.azpiral.com/")
		public String userId;
		
		@Element(required = false, name = "requestId")
		@Namespace(reference = "http://www.azpiral.com/")
		public String requestId; 

		@Element(required = false, name = "partnerId")
		@Namespace(reference = "http://www.azpiral.com/")
		public String partnerId; 

		@Element(required = false, name = "storeId")
		@Namespace(reference = "http://www.azpiral.com/")
		public String storeId; 

		@Element(required = false, name = "memberId")
		@Namespace(reference = "http://www.azpiral.com/")
		public String memberId; 

		@Element(required = false, name = "firstname")
		@Namespace(reference = "http://www.azpiral.com/")
		public String firstname; 

		@Element(required = false, name = "surname")
		@Namespace(reference = "http://www.azpiral.com/")
		public String surname; 

		@Element(required = false, name = "gender")
		@Namespace(reference = "http://www.azpiral.com/")
		public String gender; 

		@Element(required = false, name = "title")
		@Namespace(reference = "http://www.azpiral.com/")
		public String title; 

		@Element(required = false, name = "dateofbirth")
		@Namespace(reference = "http://www.azpiral.com/")
		public String dateofbirth; 

		/**
		 * The constructors with a boolean register flag set this only when the flag is true.
		 * Otherwise it keeps its null default and no RegistrationType element is sent. The last
		 * two constructors always set it.
		 */
		@Element(required = false, name = "RegistrationType")
		@Namespace(reference = "http://www.azpiral.com/")
		public String registrationType; 


		/**
		 * Every constructor that takes a MemberInfo writes the same fixed code here, whatever the
		 * member's own settings are. Only the all-argument constructor or setLanguage can send a
		 * different value.
		 */
		@Element(required = false, name = "language")
		@Namespace(reference = "http://www.azpiral.com/")
		public String language; 


		@Element(required = false, name = "email")
		@Namespace(reference = "http://www.azpiral.com/")
		public String email; 


		@Element(required = false, name = "mobileNo")
		@Namespace(reference = "http://www.azpiral.com/")
		public String mobileNo; 


		/**
		 * The MemberInfo constructors fall back to a fixed code when the member has no value.
		 * Mobile and home country IDs are handled independently, so one can default while the
		 * other comes from the member.
		 */
		@Element(required = false, name = "MobilePhoneCountryID")
		@Namespace(reference = "http://www.azpiral.com/")
		public String mobilePhoneCountryID; 


		@Element(required = false, name = "HomePhoneCountryID")
		@Namespace(reference = "http://www.azpiral.com/")
		public String homePhoneCountryID; 


		@Element(required=false, name="addr1")
		@Namespace(reference = "http://www.azpiral.com/")
		public String addr1; 

		@Element(required=false, name="addr2")
		@Namespace(reference = "http://www.azpiral.com/")
		public String addr2; 

		@Element(required=false, name="addr3")
		@Namespace(reference = "http://www.azpiral.com/")
		public String addr3; 

		@Element(required=false, name="addr4")
		@Namespace(reference = "http://www.azpiral.com/")
		public String addr4; 

		@Element(required=false, name="HouseName")
		@Namespace(reference = "http://www.azpiral.com/")
		public String houseName; 

		@Element(required = false, name = "country")
		@Namespace(reference = "http://www.azpiral.com/")
		public String country; 

		@Element(required = false, name = "County")
		@Namespace(reference = "http://www.azpiral.com/")
		public String county; 

		@Element(required = false, name = "employee")
		@Namespace(reference = "http://www.azpiral.com/")
		public String employee; 

		@Element(required = false, name = "carRegNo")
		@Namespace(reference = "http://www.azpiral.com/")
		public String carRegNo; 

		@Element(required = false, name = "HomeHeatOil")
		@Namespace(reference = "http://www.azpiral.com/")
		public String homeHeatOil; 

		@Element(required = false, name = "FuelCardNo")
		@Namespace(reference = "http://www.azpiral.com/")
		public String fuelCardNo; 

		/**
		 * Three of the MemberInfo constructors set a fixed code here. The two constructors without
		 * a register flag never assign it, so their requests carry no nationality element.
		 */
		@Element(required = false, name = "nationality")
		@Namespace(reference = "http://www.azpiral.com/")
		public String nationality; 

		/**
		 * These initializers run before any constructor body. Every constructor then assigns these
		 * consent fields again, so whatever it passes, including a null from the member, replaces
		 * the initial string.
		 */
		@Element(required = false, name = "ConditionAgreed")
		@Namespace(reference = "http://www.azpiral.com/")
		public String conditionAgreed = "true"; 

		@Element(required = false, name = "contactByPartners")
		@Namespace(reference = "http://www.azpiral.com/")
		public String contactByPartners = "false"; 

		@Element(required = false, name = "contactForResearch")
		@Namespace(reference = "http://www.azpiral.com/")
		public String contactForResearch = "false"; 

		@Element(required = false, name = "contactForInfo")
		@Namespace(reference = "http://www.azpiral.com/")
		public String contactForInfo = "false"; 

		@Element(required = false, name = "contactByEmail")
		@Namespace(reference = "http://www.azpiral.com/")
		public String contactByEmail = "false"; 

		@Element(required = false, name = "contactBySMS")
		@Namespace(reference = "http://www.azpiral.com/")
		public String contactBySMS = "false"; 

		@Element(required = false, name = "inAppNotification")
		@Namespace(reference = "http://www.azpiral.com/")
		public String inAppNotification = "false"; 

		
		/**
		 * The parameter order does not follow the field order. registrationType comes after
		 * homePhoneCountryID, and nationality comes before employee. Because all parameters are
		 * Strings, swapping two arguments still compiles and silently sends values in the wrong
		 * elements. userId is not among them.
		 */
		public SaveMemberDetails(String requestId, String partnerId,
				String storeId, String memberId, String firstname,
				String surname, String gender, String title,
				String dateofbirth, String language, String email,
				String mobileNo, String mobilePhoneCountryID,
				String homePhoneCountryID, String registrationType,
				String addr1, String addr2, String addr3, String addr4,
				String houseName, String country, String county,
				String nationality, 
				String employee, String carRegNo, String homeHeatOil,
				String fuelCardNo,
				String conditionAgreed, String contactByPartners,
				String contactForResearch, String contactForInfo,
				String contactByEmail, String contactBySMS,
				String inAppNotification) {
			// This calls Object's no-argument constructor and has no effect on the fields. The
			// field initializers have already run by this point.
			super();
			this.requestId = requestId;
			this.partnerId = partnerId;
			this.storeId = storeId;
			this.memberId = memberId;
			this.firstname = firstname;
			this.surname = surname;
			this.gender = gender;
			this.title = title;
			this.dateofbirth = dateofbirth;
			this.language = language;
			this.email = email;
			this.mobileNo = mobileNo;
			this.mobilePhoneCountryID = mobilePhoneCountryID;
			this.homePhoneCountryID = homePhoneCountryID;
			this.registrationType = registrationType;
			this.addr1 = addr1;
			this.addr2 = addr2;
			this.addr3 = addr3;
			this.addr4 = addr4;
			this.houseName = houseName;
			this.country = country;
			this.county = county;
			this.nationality = nationality;
			this.employee = employee;
			this.carRegNo = carRegNo;
			this.homeHeatOil = homeHeatOil;
			this.fuelCardNo = fuelCardNo;
			this.conditionAgreed = conditionAgreed;
			this.contactByPartners = contactByPartners;
			this.contactForResearch = contactForResearch;
			this.contactForInfo = contactForInfo;
			this.contactByEmail = contactByEmail;
			this.contactBySMS = contactBySMS;
			this.inAppNotification = inAppNotification;
		}
		public String getAddr1() {
			return addr1;
		}
		public String getAddr2() {
			return addr2;
		}
		public String getAddr3() {
			return addr3;
		}
		public String getAddr4() {
			return addr4;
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
		public String getContactBySMS() {
			return contactBySMS;
		}
		public String getContactForInfo() {
			return contactForInfo;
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
		public String getDateofbirth() {
			return dateofbirth;
		}
		public String getEmail() {
			return email;
		}
		public String getEmployee() {
			return employee;
		}
		public String getFirstname() {
			return firstname;
		}
		public String getFuelCardNo() {
			return fuelCardNo;
		}
		public String getGender() {
			return gender;
		}
		public String getHomeHeatOil() {
			return homeHeatOil;
		}
		public String getHouseName() {
			return houseName;
		}
		public String getInAppNotification() {
			return inAppNotification;
		}
		public String getLanguage() {
			return language;
		}
		public String getMemberId() {
			return memberId;
		}
		public String getMobileNo() {
			return mobileNo;
		}
		public String getMobilePhoneCountryID() {
			return mobilePhoneCountryID;
		}
		public String getNationality() {
			return nationality;
		}
		public String getPartnerId() {
			return partnerId;
		}
		public String getRegistrationType() {
			return registrationType;
		}
		public String getRequestId() {
			return requestId;
		}
		public String getStoreId() {
			return storeId;
		}
		public String getSurname() {
			return surname;
		}
		public String getTitle() {
			return title;
		}
		/**
		 * This returns null unless setUserId has been called, because no constructor fills it.
		 */
		public String getUserId() {
			return userId;
		}
		
		/**
		 * Serialization reads the annotated fields themselves, so any setter called before the
		 * request is written changes the output directly. Setting a field to null removes that
		 * element from the request.
		 */
		public void setAddr1(String addr1) {
			this.addr1 = addr1;
		}
		public void setAddr2(String addr2) {
			this.addr2 = addr2;
		}
		public void setAddr3(String addr3) {
			this.addr3 = addr3;
		}
		public void setAddr4(String addr4) {
			this.addr4 = addr4;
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
		public void setContactBySMS(String contactBySMS) {
			this.contactBySMS = contactBySMS;
		}
		public void setContactForInfo(String contactForInfo) {
			this.contactForInfo = contactForInfo;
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
		public void setDateofbirth(String dateofbirth) {
			this.dateofbirth = dateofbirth;
		}
		public void setEmail(String email) {
			this.email = email;
		}
		public void setEmployee(String employee) {
			this.employee = employee;
		}
		public void setFirstname(String firstname) {
			this.firstname = firstname;
		}
		public void setFuelCardNo(String fuelCardNo) {
			this.fuelCardNo = fuelCardNo;
		}
		public void setGender(String gender) {
			this.gender = gender;
		}
		public void setHomeHeatOil(String homeHeatOil) {
			this.homeHeatOil = homeHeatOil;
		}
		public void setHouseName(String houseName) {
			this.houseName = houseName;
		}
		public void setInAppNotification(String inAppNotification) {
			this.inAppNotification = inAppNotification;
		}
		public void setLanguage(String language) {
			this.language = language;
		}
		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}
		public void setMobileNo(String mobileNo) {
			this.mobileNo = mobileNo;
		}
		public void setMobilePhoneCountryID(String mobilePhoneCountryID) {
			this.mobilePhoneCountryID = mobilePhoneCountryID;
		}
		public void setNationality(String nationality) {
			this.nationality = nationality;
		}
		public void setPartnerId(String partnerId) {
			this.partnerId = partnerId;
		}
		public void setRegistrationType(String registrationType) {
			this.registrationType = registrationType;
		}
		public void setRequestId(String requestId) {
			this.requestId = requestId;
		}
		public void setStoreId(String storeId) {
			this.storeId = storeId;
		}
		public void setSurname(String surname) {
			this.surname = surname;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setUserId(String userId) {
			this.userId = userId;
		}
		/**
		 * Takes first name, email and mobile number from the arguments; gender and title are copied
		 * from the member without defaults.
		 */
		public SaveMemberDetails(MemberInfo loggedUser, String requestId,
				String partnerId, String firstname, String email,
				String mobileNo,boolean register) {
			// All Strings except the boolean: 5 here, 6 and 7 in the next two overloads, 4 and 2
			// in the last two. The count of String arguments alone selects the overload. Dropping
			// surname from a call meant for the 6-String form lands here instead, and the email
			// argument is then taken as firstname's neighbour, shifting every value by one.
			super();
			this.requestId = requestId;
			this.partnerId = partnerId;
			// loggedUser is dereferenced immediately, so a null member throws a
			// NullPointerException before any other field is set.
			this.storeId = loggedUser.getSignupStoreId();
			this.memberId = loggedUser.getMemberId();
			this.firstname = firstname;
			this.surname = loggedUser.getSurname(); //"Familienname"
			// Unlike the other MemberInfo constructors, a null gender or title passes straight
			// through. In that case the element is omitted from the request.
			this.gender = loggedUser.getPersonGenderId();  //"Geschlecht";
			this.title = loggedUser.getPersonTitleId();		//"Titel";
			String dateofbirth = loggedUser.getDateOfBirth();
			// When the member has no date of birth, a fixed placeholder timestamp in ISO date-time
			// form is sent instead. For example, a null date gives 1900-01-01T00:00:01, while a
			// stored value is passed on unchanged.
			this.dateofbirth = dateofbirth == null ? "1900-01-01T00:00:01" : dateofbirth; //"Geburtsdatum";
			this.language = "43";
			this.email = email;
			this.mobileNo = mobileNo;
			// If the member's mobile country ID is null, the fixed code 105 is used. Otherwise the
			// member's own value is kept.
			if (loggedUser.getMobilePhoneCountryID() == null)
				this.mobilePhoneCountryID = "105";
			else
				this.mobilePhoneCountryID = loggedUser.getMobilePhoneCountryID();
			
			if (loggedUser.getHomePhoneCountryId() == null)
				this.homePhoneCountryID = "105";
			else
				this.homePhoneCountryID = loggedUser.getHomePhoneCountryId();
			
			// There is no else branch. With register false, registrationType keeps its null
			// default and is not serialized.
			if(register)
				this.registrationType = "3";
			this.addr1 = loggedUser.getAddressLine1();
			this.addr2 = loggedUser.getAddressLine2();
			this.addr3 = loggedUser.getAddressLine3();
			this.addr4 = loggedUser.getAddressline4();
			this.houseName = loggedUser.getHouseName();
			// Country and county each default independently. A member with a country but no county
			// gets their own country and the county code 1.
			if (loggedUser.getCountry() != null)
				this.country = loggedUser.getCountry();
			else
				this.country = "105";
			// The null test is written the other way round here than in the other constructors,
			// but the outcome is the same: the member's county if present, otherwise 1.
			if (loggedUser.getCounty() == null)
				this.county = "1";
			else
				this.county = loggedUser.getCounty();
			this.nationality = "78";
			this.employee = loggedUser.getEmployee();
			this.carRegNo = loggedUser.getCarRegNo();
			this.homeHeatOil = loggedUser.getHomeHeatOil();
			this.fuelCardNo = loggedUser.getFuelCardNo();
			// These consent and contact flags are copied as the member holds them, with no
			// fallback. A null here removes the element even though the field initializer had a
			// value.
			this.conditionAgreed = loggedUser.getConditionAgreed();
			this.contactByPartners = loggedUser.getContactByPartners();
			this.contactForResearch = loggedUser.getContactForResearch();
			this.contactForInfo = loggedUser.getContactForResearch();
			this.contactByEmail = loggedUser.getContactByEmail();
			this.contactBySMS = loggedUser.getContactBySMS();
			this.inAppNotification = loggedUser.getInAppNotification();
		}
		/**
		 * Takes names, email, mobile number and date of birth from the arguments.
		 */
		public SaveMemberDetails(MemberInfo loggedUser, String requestId,
				String partnerId, String firstname, String surname, String email,
				String mobileNo, String dateOfBirth,boolean register) {
			// This overload differs from the previous one by adding surname and dateOfBirth as
			// arguments. It also gives gender and title defaults when the member has none.
			super();
			this.requestId = requestId;
			this.partnerId = partnerId;
			this.storeId = loggedUser.getSignupStoreId();
			this.memberId = loggedUser.getMemberId();
			this.firstname = firstname;
			this.surname = surname; //"Familienname"
			String gender = loggedUser.getPersonGenderId();
			// Example: a member whose gender ID is null is sent as 3. A member with gender ID 2 is
			// sent as 2.
			this.gender = gender == null ? "3" : gender;  //"Geschlecht";
			String title = loggedUser.getPersonTitleId();
			// A null title becomes 1. Any non-null title, including an empty string, is passed on
			// unchanged.
			this.title = title == null ? "1" : title;		//"Titel";
			
			// The date of birth comes only from the argument and has no placeholder fallback. A
			// null argument means the element is omitted rather than replaced with the default
			// date.
			this.dateofbirth = dateOfBirth; //"Geburtsdatum";
			this.language = "43";
			this.email = email;
			this.mobileNo = mobileNo;
			if (loggedUser.getMobilePhoneCountryID() == null)
				this.mobilePhoneCountryID = "105";
			else
				this.mobilePhoneCountryID = loggedUser.getMobilePhoneCountryID();
			
			if (loggedUser.getHomePhoneCountryId() == null)
				this.homePhoneCountryID = "105";
			else
				this.homePhoneCountryID = loggedUser.getHomePhoneCountryId();
			
			// As in the other register-flag constructors, false leaves registrationType unset.
			if(register)
				this.registrationType = "3";
			this.addr1 = loggedUser.getAddressLine1();
			this.addr2 = loggedUser.getAddressLine2();
			this.addr3 = loggedUser.getAddressLine3();
			this.addr4 = loggedUser.getAddressline4();
			this.houseName = loggedUser.getHouseName();
			if (loggedUser.getCountry() != null)
				this.country = loggedUser.getCountry();
			else
				this.country = "105";
			if (loggedUser.getCounty() != null)
				this.county = loggedUser.getCounty();
			else
				this.county = "1";
			this.nationality = "78";
			this.employee = loggedUser.getEmployee();
			this.carRegNo = loggedUser.getCarRegNo();
			this.homeHeatOil = loggedUser.getHomeHeatOil();
			this.fuelCardNo = loggedUser.getFuelCardNo();
			this.conditionAgreed = loggedUser.getConditionAgreed();
			this.contactByPartners = loggedUser.getContactByPartners();
			this.contactForResearch = loggedUser.getContactForResearch();
			this.contactForInfo = loggedUser.getContactForResearch();
			this.contactByEmail = loggedUser.getContactByEmail();
			this.contactBySMS = loggedUser.getContactBySMS();
			this.inAppNotification = loggedUser.getInAppNotification();
		}
		/**
		 * Takes names, email and mobile number from the arguments; the date of birth comes from the member.
		 */
		public SaveMemberDetails(MemberInfo loggedUser, String requestId,
				String partnerId, String forename, String surname, String email,
				String mobilePhone, boolean register) {
			// This overload is the 6-String form. Names, email and phone come from the arguments,
			// while gender, title and date of birth come from the member with defaults.
			super();
			this.requestId = requestId;
			this.partnerId = partnerId;
			this.storeId = loggedUser.getSignupStoreId();
			this.memberId = loggedUser.getMemberId();
			// The forename argument fills firstname, and the member's own forename is ignored
			// here.
			this.firstname = forename;
			this.surname = surname; //"Familienname"
			String gender = loggedUser.getPersonGenderId();
			this.gender = gender == null ? "3" : gender;  //"Geschlecht";
			String title = loggedUser.getPersonTitleId();
			this.title = title == null ? "1" : title;		//"Titel";
			// The member's stored date is used, with the same placeholder timestamp as the
			// fallback when it is null.
			String dateofbirth = loggedUser.getDateOfBirth();
			this.dateofbirth = dateofbirth == null ? "1900-01-01T00:00:01" : dateofbirth; //"Geburtsdatum";
			this.language = "43";
			this.email = email;
			// The mobilePhone argument replaces the member's stored mobile number. The country ID
			// below still comes from the member.
			this.mobileNo = mobilePhone;
			if (loggedUser.getMobilePhoneCountryID() == null)
				this.mobilePhoneCountryID = "105";
			else
				this.mobilePhoneCountryID = loggedUser.getMobilePhoneCountryID();
			
			if (loggedUser.getHomePhoneCountryId() == null)
				this.homePhoneCountryID = "105";
			else
				this.homePhoneCountryID = loggedUser.getHomePhoneCountryId();
			
			// With register false, no RegistrationType element is written.
			if(register)
				this.registrationType = "3";
			this.addr1 = loggedUser.getAddressLine1();
			this.addr2 = loggedUser.getAddressLine2();
			this.addr3 = loggedUser.getAddressLine3();
			this.addr4 = loggedUser.getAddressline4();
			this.houseName = loggedUser.getHouseName();
			if (loggedUser.getCountry() != null)
				this.country = loggedUser.getCountry();
			else
				this.country = "105";
			if (loggedUser.getCounty() != null)
				this.county = loggedUser.getCounty();
			else
				this.county = "1";
			this.nationality = "78";
			this.employee = loggedUser.getEmployee();
			this.carRegNo = loggedUser.getCarRegNo();
			this.homeHeatOil = loggedUser.getHomeHeatOil();
			this.fuelCardNo = loggedUser.getFuelCardNo();
			this.conditionAgreed = loggedUser.getConditionAgreed();
			this.contactByPartners = loggedUser.getContactByPartners();
			this.contactForResearch = loggedUser.getContactForResearch();
			this.contactForInfo = loggedUser.getContactForResearch();
			this.contactByEmail = loggedUser.getContactByEmail();
			this.contactBySMS = loggedUser.getContactBySMS();
			this.inAppNotification = loggedUser.getInAppNotification();
		}
		/**
		 * Copies the member's details but takes the SMS and email contact preferences from the arguments.
		 */
		public SaveMemberDetails(MemberInfo loggedUser, String requestId,
				String partnerId, String contactBySMS,
				String contactByEmail) {
			// This constructor has no register flag and always marks the request with registration
			// type 3. Only the two contact channels vary from the member's stored values.
			super();
			this.requestId = requestId;
			this.partnerId = partnerId;
			this.storeId = loggedUser.getSignupStoreId();
			this.memberId = loggedUser.getMemberId();
			// Names, email and mobile number all come from the member here. Only the
			// contact-by-SMS and contact-by-email flags are taken from the arguments.
			this.firstname = loggedUser.getForename();
			this.surname = loggedUser.getSurname(); //"Familienname"
			String gender = loggedUser.getPersonGenderId();
			this.gender = gender == null ? "3" : gender;  //"Geschlecht";
			String title = loggedUser.getPersonTitleId();
			this.title = title == null ? "1" : title;		//"Titel";
			String dateofbirth = loggedUser.getDateOfBirth();
			this.dateofbirth = dateofbirth == null ? "1900-01-01T00:00:01" : dateofbirth; //"Geburtsdatum";
			// This is unconditional, unlike the register-flag constructors. Every request built
			// this way carries RegistrationType 3.
			this.registrationType = "3";
			this.language = "43";
			this.email = loggedUser.getEmailAddress();
			this.mobileNo = loggedUser.getMobilePhone();
			// This is the same null fallback as the if/else form used in the earlier constructors,
			// written as a conditional expression. It calls the getter twice.
			this.mobilePhoneCountryID = loggedUser.getMobilePhoneCountryID() == null ? "105" : loggedUser.getMobilePhoneCountryID();
			this.homePhoneCountryID = loggedUser.getHomePhoneCountryId() == null ? "105" : loggedUser.getHomePhoneCountryId();
			this.addr1 = loggedUser.getAddressLine1();
			this.addr2 = loggedUser.getAddressLine2();
			this.addr3 = loggedUser.getAddressLine3();
			this.addr4 = loggedUser.getAddressline4();
			this.houseName = loggedUser.getHouseName();
			// Country falls back to 105 and county to 1, each checked separately.
			this.country = loggedUser.getCountry() != null ? loggedUser.getCountry() : "105";
			this.county = loggedUser.getCounty() != null ? loggedUser.getCounty() : "1";
			this.employee = loggedUser.getEmployee();
			this.carRegNo = loggedUser.getCarRegNo();
			this.homeHeatOil = loggedUser.getHomeHeatOil();
			this.fuelCardNo = loggedUser.getFuelCardNo();
			this.conditionAgreed = loggedUser.getConditionAgreed();
			this.contactByPartners = loggedUser.getContactByPartners();
			this.contactForResearch = loggedUser.getContactForResearch();
			this.contactForInfo = loggedUser.getContactForResearch();
			// These two arguments are assigned last and override nothing else. Passing null for
			// either omits that element from the request.
			this.contactByEmail = contactByEmail;
			this.contactBySMS = contactBySMS;
			this.inAppNotification = loggedUser.getInAppNotification();
		}
		/**
		 * Copies all details from the member.
		 */
		public  SaveMemberDetails(MemberInfo loggedUser, String requestId, String partnerId) {
			// This overload takes no values from arguments. Everything is copied from the member,
			// with defaults for gender, title, date of birth, phone country IDs, country and
			// county.
			super();
			this.requestId = requestId;
			this.partnerId = partnerId;
			this.storeId = loggedUser.getSignupStoreId();
			this.memberId = loggedUser.getMemberId();
			this.firstname = loggedUser.getForename();
			this.surname = loggedUser.getSurname(); //"Familienname"
			String gender = loggedUser.getPersonGenderId();
			this.gender = gender == null ? "3" : gender;  //"Geschlecht";
			String title = loggedUser.getPersonTitleId();
			this.title = title == null ? "1" : title;		//"Titel";
			String dateofbirth = loggedUser.getDateOfBirth();
			this.dateofbirth = dateofbirth == null ? "1900-01-01T00:00:01" : dateofbirth; //"Geburtsdatum";
			// Registration type is always 3 here as well. There is no way to send this
			// constructor's request without it, other than calling setRegistrationType(null)
			// afterwards.
			this.registrationType = "3";
			this.language = "43";
			// Email and mobile number are copied as stored. A member with no email produces a
			// request without an email element.
			this.email = loggedUser.getEmailAddress();
			this.mobileNo = loggedUser.getMobilePhone();
			this.mobilePhoneCountryID = loggedUser.getMobilePhoneCountryID() == null ? "105" : loggedUser.getMobilePhoneCountryID();
			this.homePhoneCountryID = loggedUser.getHomePhoneCountryId() == null ? "105" : loggedUser.getHomePhoneCountryId();
			this.addr1 = loggedUser.getAddressLine1();
			this.addr2 = loggedUser.getAddressLine2();
			this.addr3 = loggedUser.getAddressLine3();
			this.addr4 = loggedUser.getAddressline4();
			this.houseName = loggedUser.getHouseName();
			// The defaults match the other constructors: 105 for a missing country and 1 for a
			// missing county.
			this.country = loggedUser.getCountry() != null ? loggedUser.getCountry() : "105";
			this.county = loggedUser.getCounty() != null ? loggedUser.getCounty() : "1";
			this.employee = loggedUser.getEmployee();
			this.carRegNo = loggedUser.getCarRegNo();
			this.homeHeatOil = loggedUser.getHomeHeatOil();
			this.fuelCardNo = loggedUser.getFuelCardNo();
			// The consent and contact flags are copied without fallback. A null from the member
			// omits the corresponding element.
			this.conditionAgreed = loggedUser.getConditionAgreed();
			this.contactByPartners = loggedUser.getContactByPartners();
			this.contactForResearch = loggedUser.getContactForResearch();
			this.contactForInfo = loggedUser.getContactForResearch();
			this.contactByEmail = loggedUser.getContactByEmail();
			this.contactBySMS = loggedUser.getContactBySMS();
			this.inAppNotification = loggedUser.getInAppNotification();
		}
	}
}
