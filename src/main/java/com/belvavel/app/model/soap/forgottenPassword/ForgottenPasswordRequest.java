/*
 * Builds the SOAP 1.2 envelope that Simple XML writes for a forgotten-password call. The root
 * declares the soap and azp namespaces, soap:Body wraps one ForgottenPassword element, and that
 * element carries partner, request, member and store identifiers plus a sender address. Callers
 * construct ForgottenPassword, set it on a Body, then set that Body on the request before writing;
 * the header is a plain string slot.
 */
package com.belvavel.app.model.soap.forgottenPassword;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The prefix is part of the literal element name, so it lines up with the soap prefix declared
 * just below.
 */
@Root(name  = "soap:Envelope")
@NamespaceList({
    @Namespace(reference = "http://www.loyalty-service.example/", prefix = "azp"),
    @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap")
})
public class ForgottenPasswordRequest {

    // Marked optional, so a null header is omitted when the envelope is written.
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

        @Element(name = "ForgottenPassword", required = false)
        public ForgottenPassword forgottenPassword;

        public ForgottenPassword getForgottenPassword() {
            return forgottenPassword;
        }

        public void setForgottenPassword(ForgottenPassword forgottenPassword) {
            this.forgottenPassword = forgottenPassword;
        }


    }

    // Giving only the reference, with no prefix, makes Simple XML reuse the azp prefix declared on
    // the envelope for this element and its children.
    @Namespace(reference = "http://www.loyalty-service.example/")
    public static class ForgottenPassword {
        @Element(name = "partnerId")
        @Namespace(reference = "http://www.loyalty-service.example/")
        private String partnerId;

        @Element(name = "requestId")
        @Namespace(reference = "http://www.loyalty-service.example/")
        private String requestId;

        /**
         * The wire name is lowercase memberid, unlike the field; the annotation name, not the
         * field name, is what gets written.
         */
        @Element(name = "memberid")
        @Namespace(reference = "http://www.loyalty-service.example/")
        private String memberId;

        @Element(name = "storeId")
        @Namespace(reference = "http://www.loyalty-service.example/")
        private String storeId;

        @Element(name = "fromEmailAddress")
        @Namespace(reference = "http://www.loyalty-service.example/")
        private String fromEmailAddress;

        public ForgottenPassword(String partnerId, String requestId, String memberId, String storeId, String fromEmailAddress) {
            this.partnerId = partnerId;
            this.requestId = requestId;
            this.memberId = memberId;
            this.storeId = storeId;
            this.fromEmailAddress = fromEmailAddress;
        }

        public String getFromEmailAddress() {
            return fromEmailAddress;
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

        public void setFromEmailAddress(String fromEmailAddress) {
            this.fromEmailAddress = fromEmailAddress;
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
         * fromEmailAddress becomes an empty string rather than null, so that element, which is not
         * marked optional, is still written, just empty.
         */
        public ForgottenPassword(String partnerId, String requestId, String memberId, String storeId) {
            this.partnerId = partnerId;
            this.requestId = requestId;
            this.memberId = memberId;
            this.storeId = storeId;
            this.fromEmailAddress = "";
        }
    }
}
