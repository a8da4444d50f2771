/*
 * Maps a SOAP request envelope to and from XML with the Simple XML framework: the outer class is
 * the envelope, Body wraps one ValidateMemberAccess element, and that element carries five string
 * fields. Callers fill the nested objects through the setters and then hand the outer object to a
 * serializer. Nothing here checks, trims or encodes the values.
 */
package com.belvavel.app.model.soap.validateMemberAccess;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Declares the azp and soap prefixes on the root element. The soap prefix points at the SOAP 1.2
 * envelope namespace, so the literal names soap:Envelope, soap:Header and soap:Body resolve
 * against it.
 */
@NamespaceList({
        @Namespace(reference = "http://www.azpiral.com/", prefix = "azp")
        , @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap")
})
@Root(name = "soap:Envelope")
public class ValidateMemberAccessRequest {
    // The header is mapped as plain text rather than as an element tree. Like every element in
    // this file it is optional: a null value is left out when writing and stays null when reading.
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
        @Element(name = "ValidateMemberAccess", required = false)
        public ValidateMemberAccess validateMemberAccess;

        public ValidateMemberAccess getValidateMemberAccess() {
            return validateMemberAccess;
        }

        public void setValidateMemberAccess(ValidateMemberAccess validateMemberAccess) {
            this.validateMemberAccess = validateMemberAccess;
        }
    }

    // This reference has no prefix, so it sets the default namespace on the ValidateMemberAccess
    // element. Its unprefixed children, username through requestId, therefore fall in the same
    // namespace, and each field repeats the reference. For example, setting only username and
    // storeId writes just those two children, and the three null fields produce no element.
    @Namespace(reference = "http://www.azpiral.com/")
    public static class ValidateMemberAccess {
        @Element(name = "username", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String username;
        @Namespace(reference = "http://www.azpiral.com/")
        @Element(name = "password", required = false)
        public String password;
        @Namespace(reference = "http://www.azpiral.com/")
        @Element(name = "storeId", required = false)
        public String storeId;
        @Namespace(reference = "http://www.azpiral.com/")
        @Element(name = "partnerId", required = false)
        public String partnerId;
        @Namespace(reference = "http://www.azpiral.com/")
        @Element(name = "requestId", required = false)
        public String requestId;

        public String getPartnerId() {
            return partnerId;
        }

        public String getPassword() {
            return password;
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

        public void setPassword(String password) {
            this.password = password;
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
