/*
 * Models the SOAP envelope sent to ask for a partner's stores, written out with Simple XML. The
 * envelope holds an optional header string and a Body. The Body holds one GetPartnerStores_1_8
 * element, which carries four string parameters. A caller builds a GetPartnerStores, which starts
 * with fixed values, wraps it in a Body with setGetPartnerStores and sets that Body on the
 * envelope before writing. Every element is optional, so any field left null is omitted from the
 * output.
 */
package com.belvavel.app.model.soap.getPartnerStores;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The root name carries the soap prefix literally, and the list below binds that prefix to the
 * SOAP 1.2 envelope namespace and azp to the service namespace.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference = "http://www.loyalty-service.example/", prefix = "azp"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap")
})
public class GetPartnerStoresRequest {

    public static class Body {

        @Element(name = "GetPartnerStores_1_8", required = false)
        public GetPartnerStores getPartnerStores;

        public GetPartnerStores getGetMemberInfo() {
            return getPartnerStores;
        }

        public void setGetPartnerStores(GetPartnerStores getPartnerStores) {
            this.getPartnerStores = getPartnerStores;
        }
    }

    @Namespace(reference = "http://www.loyalty-service.example/")
    public static class GetPartnerStores {

        @Namespace(reference = "http://www.loyalty-service.example/")
        @Element(name = "requestId", required = false)
        public java.lang.String requestId;

        @Namespace(reference = "http://www.loyalty-service.example/")
        @Element(name = "partnerId", required = false)
        public java.lang.String partnerId;

        @Namespace(reference = "http://www.loyalty-service.example/")
        @Element(name = "storeId", required = false)
        public java.lang.String storeId;

        @Namespace(reference = "http://www.loyalty-service.example/")
        @Element(name = "countyId", required = false)
        public java.lang.String countyId;

        /**
         * Preloads every parameter with a fixed literal, so a bare new instance can be sent as it
         * is; callers replace single values through the setters. countyId starts as "0", not null,
         * so its element is written unless a caller clears it.
         */
        public GetPartnerStores(){
            this.requestId  = "PK001";
            this.partnerId = "128";
            this.storeId = "1654";
            this.countyId = "0";
        }

        public java.lang.String getCountyId() {
            return countyId;
        }

        public java.lang.String getPartnerId() {
            return partnerId;
        }

        public java.lang.String getRequestId() {
            return requestId;
        }


        public java.lang.String getStoreId() {
            return storeId;
        }

        public void setCountyId(java.lang.String countyId) {
            this.countyId = countyId;
        }

        public void setPartnerId(java.lang.String partnerId) {
            this.partnerId = partnerId;
        }

        public void setRequestId(java.lang.String requestId) {
            this.requestId = requestId;
        }

        public void setStoreId(java.lang.String storeId) {
            this.storeId = storeId;
        }
    }

    // Written as a plain text element; when null it is left out, and the envelope then holds only
    // a Body.
    @Element(name = "soap:Header", required = false)
    public String header;

    // Must be set before writing for the request to carry any parameters; a null body leaves an
    // envelope with no soap:Body element.
    @Element(name = "soap:Body", required = false)
    public Body body;

    public GetPartnerStoresRequest.Body getBody() {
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
}
