/*
 * Models the SOAP request envelope that asks for a new card number, serialised with the Simple XML
 * framework. The envelope holds an optional header string and a Body. The Body wraps a single
 * RequestNewCardNumber payload that carries only a request id and a partner id in the service
 * namespace. Build the payload, set it on a new Body, and set that Body on the envelope before
 * writing it.
 */
package com.belvavel.app.model.soap.requestNewCardNumber;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Uses the same root name and namespace bindings as the other request envelopes, so the soap
 * prefix resolves to the SOAP 1.2 envelope namespace.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap"),
        @Namespace(reference = "http://www.azpiral.com/", prefix = "azp")
})
public class RequestNewCardNumberRequest {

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

        @Element(name = "RequestNewCardNumber", required = false)
        public RequestNewCardNumber requestNewCardNumber;

        public RequestNewCardNumber getRequestNewCardNumber() {
            return requestNewCardNumber;
        }

        public void setRequestNewCardNumber(RequestNewCardNumber requestNewCardNumber) {
            this.requestNewCardNumber = requestNewCardNumber;
        }
    }

    @Namespace(reference = "http://www.azpiral.com/")
    public static class RequestNewCardNumber {

        @Element(name = "requestId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String requestId;

        @Element(name = "partnerId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String partnerId;

        public String getPartnerId() {
            return partnerId;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        /**
         * Both ids come from the caller here, unlike the redeem and custom-field payloads, which
         * fix them in their constructors. Neither element is required, so a null argument is
         * allowed.
         */
        public RequestNewCardNumber(String requestId, String partnerId) {
            this.requestId = requestId;
            this.partnerId = partnerId;
        }
    }
}
