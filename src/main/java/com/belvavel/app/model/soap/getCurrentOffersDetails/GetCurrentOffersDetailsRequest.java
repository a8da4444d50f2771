/*
 * Models the SOAP 1.2 request that asks for the details of one offer item for a member, written
 * with Simple XML. soap:Body wraps a GetCurrentOffersDetails element with requestId, partnerId,
 * offerItemId and memberId, all optional, so null fields are left out. Callers build
 * GetCurrentOffersDetails, set it on a Body and set the Body on the envelope before writing.
 */
package com.belvavel.app.model.soap.getCurrentOffersDetails;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name  = "soap:Envelope")
@NamespaceList({
    @Namespace(reference = "http://www.loyalty-service.example/", prefix = "azp"),
    @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap")
})
public class GetCurrentOffersDetailsRequest {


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

        @Element(name = "GetCurrentOffersDetails", required = false)
        public GetCurrentOffersDetails getCurrentOffersDetails;

        public GetCurrentOffersDetails getGetCurrentOffersDetails() {
            return getCurrentOffersDetails;
        }

        public void setGetCurrentOffersDetails(GetCurrentOffersDetails getCurrentOffersDetails) {
            this.getCurrentOffersDetails = getCurrentOffersDetails;
        }

    }

    @Namespace(reference = "http://www.loyalty-service.example/")
    public static class GetCurrentOffersDetails {
        /**
         * Initialized at declaration, so the constructor below supplies only the item and member;
         * every instance starts with these requestId and partnerId values until a setter changes
         * them.
         */
        @Element(name = "requestId", required = false)
        @Namespace(reference = "http://www.loyalty-service.example/")
        public String requestId = "PK001";

        @Element(name = "partnerId", required = false)
        @Namespace(reference = "http://www.loyalty-service.example/")
        public String partnerId = "128";

        @Element(name = "offerItemId", required = false)
        @Namespace(reference = "http://www.loyalty-service.example/")
        public String offerItemId;

        @Element(name = "memberId", required = false)
        @Namespace(reference = "http://www.loyalty-service.example/")
        public String memberId;

        /**
         * No placeholder is set here, so a null argument drops its element from the written body.
         */
        public GetCurrentOffersDetails(String offerItemId, String memberId) {
            this.offerItemId = offerItemId;
            this.memberId = memberId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getOfferItemId() {
            return offerItemId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setOfferItemId(String offerItemId) {
            this.offerItemId = offerItemId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }



}
