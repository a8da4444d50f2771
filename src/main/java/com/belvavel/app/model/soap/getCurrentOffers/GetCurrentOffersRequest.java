/*
 * Models the SOAP 1.2 request for fetching current offers, written with Simple XML. soap:Body
 * wraps a GetCurrentOffers_1_11 element whose children identify the request, partner, store and
 * member and carry an offer class. Every element here is optional, so any field left null is
 * omitted rather than written empty. Callers build GetCurrentOffers from a store and member id,
 * wrap it in a Body and set that Body on the envelope.
 */
package com.belvavel.app.model.soap.getCurrentOffers;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name  = "soap:Envelope")
@NamespaceList({
    @Namespace(reference = "http://www.loyalty-service.example/", prefix = "azp"),
    @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap")
})
public class GetCurrentOffersRequest {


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
         * The versioned element name is what gets written; the field and accessor names leave the
         * version out.
         */
        @Element(name = "GetCurrentOffers_1_11", required = false)
        public GetCurrentOffers getCurrentOffers;

        public GetCurrentOffers getGetCurrentOffers() {
            return getCurrentOffers;
        }

        public void setGetCurrentOffers(GetCurrentOffers getCurrentOffers) {
            this.getCurrentOffers = getCurrentOffers;
        }

    }

    @Namespace(reference = "http://www.loyalty-service.example/")
    public static class GetCurrentOffers {
        /**
         * Field initializers run before the constructor body, so each new instance starts with
         * these requestId and partnerId values unless a setter replaces them.
         */
        @Element(name = "requestId", required = false)
        @Namespace(reference = "http://www.loyalty-service.example/")
        public String requestId = "PK001";

        @Element(name = "partnerId", required = false)
        @Namespace(reference = "http://www.loyalty-service.example/")
        public String partnerId = "128";

        @Element(name = "storeId", required = false)
        @Namespace(reference = "http://www.loyalty-service.example/")
        public String storeId;

        @Element(name = "memberId", required = false)
        @Namespace(reference = "http://www.loyalty-service.example/")
        public String memberId;

        /**
         * OfferClass is capitalized, unlike its camel-case siblings; the annotation name is what
         * is written.
         */
        @Element(name = "OfferClass", required = false)
        @Namespace(reference = "http://www.loyalty-service.example/")
        public String offerClass;

        /**
         * offerClass is set to an empty string rather than left null, so OfferClass is written as
         * an empty element instead of being omitted.
         */
        public GetCurrentOffers(String storeId, String memberId) {
            this.storeId = storeId;
            this.memberId = memberId;
            this.offerClass = "";
        }

        public String getMemberId() {
            return memberId;
        }

        public String getOfferClass() {
            return offerClass;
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

        public void setOfferClass(String offerClass) {
            this.offerClass = offerClass;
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
