/*
 * Models the versioned forgotten-password SOAP 1.2 request for Simple XML. The envelope declares
 * soap and azp, soap:Body holds a ForgottenPassword_1_4 element, and that element identifies the
 * account by username instead of a member id and carries no sender address. Its nested
 * ForgottenPassword is a separate class from the unversioned one with the same simple name, so the
 * import decides which one gets built. Build ForgottenPassword, set it on a Body, and set that
 * Body on the request before serializing.
 */
package com.belvavel.app.model.soap.forgottenPassword_1_4.forgottenPassword;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name  = "soap:Envelope")
@NamespaceList({
    @Namespace(reference = "http://www.loyalty-service.example/", prefix = "azp"),
    @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap")
})
public class ForgottenPasswordRequest_1_4 {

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

        /**
         * This element name selects the versioned call; the Java field and accessors keep the
         * unversioned name.
         */
        @Element(name = "ForgottenPassword_1_4", required = false)
        public ForgottenPassword forgottenPassword;

        public ForgottenPassword getForgottenPassword() {
            return forgottenPassword;
        }

        public void setForgottenPassword(ForgottenPassword forgottenPassword) {
            this.forgottenPassword = forgottenPassword;
        }


    }

    @Namespace(reference = "http://www.loyalty-service.example/")
    public static class ForgottenPassword {
        @Element(name = "partnerId")
        @Namespace(reference = "http://www.loyalty-service.example/")
        private String partnerId;

        @Element(name = "requestId")
        @Namespace(reference = "http://www.loyalty-service.example/")
        private String requestId;

        @Element(name = "storeId")
        @Namespace(reference = "http://www.loyalty-service.example/")
        private String storeId;

        /**
         * username takes the place of the memberid and fromEmailAddress elements of the
         * unversioned request.
         */
        @Element(name = "username")
        @Namespace(reference = "http://www.loyalty-service.example/")
        private String username;

        /**
         * The only constructor sets all four fields; none of these elements is marked optional, so
         * each is a required element of the written request.
         */
        public ForgottenPassword(String partnerId, String requestId, String storeId, String username) {
            this.partnerId = partnerId;
            this.requestId = requestId;
            this.storeId = storeId;
            this.username = username;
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

        public String getUsername() {
            return username;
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

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
