/*
 * Builds the SOAP envelope that asks for one member's details, in the same envelope, Body and
 * payload shape as the custom-fields request. The payload carries request, partner and member
 * identifiers plus a boolean flag. Callers create GetMemberInfo through its two-argument
 * constructor, attach it to a Body with setGetMemberInfo, and set that Body on the envelope before
 * passing it to the Simple XML serializer. The request and partner ids start with fixed defaults
 * that setters can replace.
 */
package com.belvavel.app.model.soap.getMemberInfo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
        @Namespace(prefix = "azp", reference = "http://www.azpiral.com/"),
        @Namespace(prefix = "soap", reference = "http://www.w3.org/2003/05/soap-envelope"),
})
@Root(name = "soap:Envelope")
public class GetMemberInfoRequest {

    @Element(name = "soap:Body", required = false)
    public Body body;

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

    // Body has only the implicit no-argument constructor, so the payload must be attached with the
    // setter; if it stays null, an empty Body element is written.
    public static class Body {

        @Element(name = "GetMemberInfo", required = false)
        public GetMemberInfo getMemberInfo;

        public GetMemberInfo getGetMemberInfo() {
            return getMemberInfo;
        }

        public void setGetMemberInfo(GetMemberInfo getMemberInfo) {
            this.getMemberInfo = getMemberInfo;
        }
    }

    @Namespace(reference = "http://www.azpiral.com/")
    public static class GetMemberInfo {
        @Element(name = "requestId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String requestId = "PK001";

        @Element(name = "partnerId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String partnerId = "128";

        /**
         * This element name starts with a capital M, unlike memberId in the custom-fields request;
         * names are written exactly as given here.
         */
        @Element(name = "MemberId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String memberId;

        /**
         * Not marked optional and a primitive, so the flag is written on every request as either
         * true or false.
         */
        @Element(name = "isMemberId")
        @Namespace(reference = "http://www.azpiral.com/")
        private boolean isMemberId;

        public GetMemberInfo(String memberId, boolean isMemberId) {
            this.memberId = memberId;
            this.isMemberId = isMemberId;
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

        public boolean isMemberId() {
            return isMemberId;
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

        /**
         * This overload of setMemberId takes a boolean and sets the isMemberId flag rather than
         * the member id string; the argument type decides which field changes.
         */
        public void setMemberId(boolean isMemberId) {
            this.isMemberId = isMemberId;
        }
    }
}
