/*
 * Models the SOAP request envelope that saves a member's custom-field answer, serialised with the
 * Simple XML framework. The Body receives its SaveMemberCustomFields payload through its
 * constructor. The payload holds fixed request, partner and store ids plus the member id supplied
 * by the caller. Its answer is an XML fragment built from a template: the placeholder is replaced
 * by a completion flag, and the result is carried as the text of the Answer element rather than as
 * mapped child elements.
 */
package com.belvavel.app.model.soap.saveMemberCustomFields;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap"),
        @Namespace(reference = "http://www.azpiral.com/", prefix = "azp")
})
public class SaveMemberCustomFieldsRequest {

    @Element(name = "soap:Header", required = false)
    public String header;

    @Element(name = "soap:Body", required = false)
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

    public static class Body {

        @Element(name = "SaveMemberCustomFields", required = false)
        public SaveMemberCustomFields saveMemberCustomFields;

        public SaveMemberCustomFields getSaveMemberCustomFields() {
            return saveMemberCustomFields;
        }

        public void setSaveMemberCustomFields(SaveMemberCustomFields saveMemberCustomFields) {
            this.saveMemberCustomFields = saveMemberCustomFields;
        }

        /**
         * Taking the payload in the constructor lets the body be built in one step. Unlike the
         * other Body classes here, this one declares no no-argument constructor.
         */
        public Body(SaveMemberCustomFields saveMemberCustomFields) {
            this.saveMemberCustomFields = saveMemberCustomFields;
        }
    }

    @Namespace(reference = "http://www.azpiral.com/")
    public static class SaveMemberCustomFields {

        /**
         * Template for a single custom field. Only the answer placeholder varies; the field id,
         * label, type and compulsory flag are fixed text.
         */
        private static final String ANSWER_REGISTRATIONCOMPLETE = "<CustomFields>" +
                "<CustomField>" +
                "<CustomFieldID>808</CustomFieldID>" +
                "<CustomFieldText>Registration Complete</CustomFieldText>" +
                "<CustomFieldType>1</CustomFieldType>" +
                "<CustomFieldCompulsory>0</CustomFieldCompulsory>" +
                "<CustomFieldAnswer>%CFANSWER%</CustomFieldAnswer>" +
                "</CustomField>" +
                "</CustomFields>";
        /**
         * This token is what the constructors replace. String.replace swaps every occurrence, and
         * the template contains it exactly once.
         */
        private static final String CUSTOMFIELDANSWER_VALUE = "%CFANSWER%";

        /**
         * These element names start with an upper-case letter, unlike the lower-case names in the
         * other payloads. The framework writes names exactly as given.
         */
        @Element(name = "RequestId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String requestId;

        @Element(name = "PartnerId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String partnerId;

        @Element(name = "StoreId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String storeId;

        @Element(name = "MemberId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String memberId;

        @Element(name = "Answer", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String answer;

        public String getAnswer() {
            return answer;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        /**
         * Gives the same result as the two-argument constructor with registrationCompleted set to
         * true: the placeholder becomes 1, so the answer text holds a CustomFieldAnswer of 1.
         */
        public SaveMemberCustomFields(String memberId) {
            this.memberId = memberId;
            this.answer = ANSWER_REGISTRATIONCOMPLETE.replace(CUSTOMFIELDANSWER_VALUE, "1");
            requestId = "PK001";
            partnerId = "128";
            storeId = "1654";
        }

        public SaveMemberCustomFields(String memberId, boolean registrationCompleted) {
            this.memberId = memberId;
            // When registrationCompleted is false, the placeholder becomes 0 and the answer text
            // holds a CustomFieldAnswer of 0. The ids below get the same fixed values as in the
            // one-argument constructor.
            this.answer = ANSWER_REGISTRATIONCOMPLETE.replace(CUSTOMFIELDANSWER_VALUE, registrationCompleted ? "1" : "0");
            requestId = "PK001";
            partnerId = "128";
            storeId = "1654";
        }
    }
}
