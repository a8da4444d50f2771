/*
 * Builds the SOAP envelope that asks a service for a member's custom fields, for serialization by
 * the Simple XML framework. The root maps to soap:Envelope, its body holds a Body, and that Body
 * holds a GetMemberCustomFields carrying the request parameters. A caller creates
 * GetMemberCustomFields with a member id, passes it to the Body constructor, and sets that Body on
 * the envelope before serializing. The request, partner and store ids start with preset values
 * that setters can replace, and optional elements left null are not written.
 */
package com.belvavel.app.model.soap.getMemberCustomFields;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Both prefixes are declared once on the envelope so that the literal "soap:" element names below
 * and the namespaced payload elements resolve in the written XML; here soap points to the SOAP 1.2
 * envelope namespace.
 */
@NamespaceList({
        @Namespace(prefix = "azp", reference = "http://www.azpiral.com/"),
        @Namespace(prefix = "soap", reference = "http://www.w3.org/2003/05/soap-envelope"),
})
@Root(name = "soap:Envelope")
public class GetMemberCustomFieldsRequest {

    // Marked optional, so a null body leaves the element out instead of failing serialization.
    @Element(name = "soap:Body", required = false)
    public Body body;

    // The header is plain text; leaving it null writes no header element at all.
    @Element(name = "soap:Header", required = false)
    public String header;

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

    // Its only constructor takes the payload, so the payload is set when a Body is created, though
    // it may be null.
    public static class Body {

        @Element(name = "GetMemberCustomFields", required = false)
        public GetMemberCustomFields getMemberCustomFields;

        public Body(GetMemberCustomFields getMemberCustomFields) {
            this.getMemberCustomFields = getMemberCustomFields;
        }

        public GetMemberCustomFields getGetMemberCustomFields() {
            return getMemberCustomFields;
        }

        public void setGetMemberCustomFields(GetMemberCustomFields getMemberCustomFields) {
            this.getMemberCustomFields = getMemberCustomFields;
        }
    }

    // The payload and each of its parameters sit in the same namespace that the envelope binds to
    // the azp prefix, not the SOAP one.
    @Namespace(reference = "http://www.azpiral.com/")
    public static class GetMemberCustomFields {

        /**
         * Values assigned below are sent unless a setter replaces them; memberId has no default,
         * so it is omitted until it is given.
         */
        @Element(name = "requestId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String requestId = "PK001";

        @Element(name = "partnerId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String partnerId = "128";

        @Element(name = "storeId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String storeId = "1654";

        @Element(name = "memberId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String memberId;

        public GetMemberCustomFields(String memberId) {
            this.memberId = memberId;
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
    }
}
