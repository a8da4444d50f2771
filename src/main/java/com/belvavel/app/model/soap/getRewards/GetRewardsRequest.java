/*
 * Models the SOAP envelope that asks for rewards for a given store and member, written with Simple
 * XML. It uses the same envelope, Body and parameter nesting as the partner stores request. Here
 * the parameter element is GetRewards, with five string fields, and its constructor takes the
 * store and member ids while fixing the other three. A caller constructs GetRewards, passes it to
 * Body.setRewards, sets the Body on the envelope and then writes it.
 */
package com.belvavel.app.model.soap.getRewards;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference = "http://www.loyalty-service.example/", prefix = "azp"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap")
})
public class GetRewardsRequest {

    public static class Body {

        @Element(name = "GetRewards", required = false)
        public GetRewards getRewards;

        /**
         * Has the same name as the field it returns; Java keeps field and method names apart, so
         * both resolve.
         */
        public GetRewards getRewards() {
            return getRewards;
        }

        public void setRewards(GetRewards getRewards) {
            this.getRewards = getRewards;
        }
    }

    @Namespace(reference = "http://www.loyalty-service.example/")
    public static class GetRewards {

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
        @Element(name = "memberId", required = false)
        public java.lang.String memberId;

        @Namespace(reference = "http://www.loyalty-service.example/")
        @Element(name = "rewardId", required = false)
        public java.lang.String rewardId;

        /**
         * The only constructor, so every instance is given a store and a member; requestId,
         * partnerId and rewardId start as fixed literals that the setters can replace. Null
         * arguments are accepted and make those elements drop out of the written XML.
         */
        public GetRewards(final String storeId, final String memberId) {

            this.requestId = "PK001";
            this.partnerId = "128";
            this.storeId = storeId;
            this.memberId = memberId;
            // Starts as "0" rather than null, so the rewardId element is written unless a caller
            // clears it.
            this.rewardId = "0";
        }

        public java.lang.String getMemberId() {
            return memberId;
        }


        public java.lang.String getPartnerId() {
            return partnerId;
        }

        public java.lang.String getRequestId() {
            return requestId;
        }

        public java.lang.String getRewardId() {
            return rewardId;
        }


        public java.lang.String getStoreId() {
            return storeId;
        }

        public void setMemberId(java.lang.String memberId) {
            this.memberId = memberId;
        }

        public void setPartnerId(java.lang.String partnerId) {
            this.partnerId = partnerId;
        }

        public void setRequestId(java.lang.String requestId) {
            this.requestId = requestId;
        }

        public void setRewardId(java.lang.String rewardId) {
            this.rewardId = rewardId;
        }

        public void setStoreId(java.lang.String storeId) {
            this.storeId = storeId;
        }
    }

    // Written as a plain text element and omitted when null.
    @Element(name = "soap:Header", required = false)
    public String header;

    // Optional like the header; leaving it null writes an envelope with no Body, so no GetRewards
    // parameters reach the service.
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
}
