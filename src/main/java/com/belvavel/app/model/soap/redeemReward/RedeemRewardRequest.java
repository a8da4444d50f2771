/*
 * Models the SOAP request envelope for redeeming a reward, which the Simple XML framework maps to
 * XML through annotations. The outer class holds an optional header string and a Body. The Body
 * wraps one RedeemReward payload, and that payload carries the identifiers as child elements in
 * the service namespace. Callers build a RedeemReward, set it on a Body, set that Body on the
 * envelope, and then serialise the envelope.
 */
package com.belvavel.app.model.soap.redeemReward;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The root name includes the soap prefix literally. The NamespaceList binds that prefix to the
 * SOAP 1.2 envelope namespace and declares a second prefix for the service namespace.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap"),
        @Namespace(reference = "http://www.azpiral.com/", prefix = "azp")
})
public class RedeemRewardRequest {

    // The header is a plain string, and required = false lets it stay null.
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

        @Element(name = "RedeemReward", required = false)
        public RedeemReward redeemReward;

        public RedeemReward getRedeemReward() {
            return redeemReward;
        }

        public void setRedeemReward(RedeemReward redeemReward) {
            this.redeemReward = redeemReward;
        }
    }

    // The class-level and per-field Namespace annotations place the payload element and each of
    // its child elements in the service namespace.
    @Namespace(reference = "http://www.azpiral.com/")
    public static class RedeemReward {

        @Element(name = "requestId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String requestId;

        @Element(name = "partnerId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String partnerId;

        @Element(name = "storeId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String storeId;

        @Element(name = "memberId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String memberId;

        @Element(name = "rewardId", required = false)
        @Namespace(reference = "http://www.azpiral.com/")
        public String rewardId;

        public String getMemberId() {
            return memberId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getRewardId() {
            return rewardId;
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

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        /**
         * Only the store, member and reward ids come from the caller. requestId and partnerId get
         * the same fixed values that SaveMemberCustomFields uses, so the setters are the only way
         * to change them.
         */
        public RedeemReward(String storeId, String memberId, String rewardId) {
            this.storeId = storeId;
            this.memberId = memberId;
            this.rewardId = rewardId;
            requestId = "PK001";
            partnerId = "128";
        }
    }
}
