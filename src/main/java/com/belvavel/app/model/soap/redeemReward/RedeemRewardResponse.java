/*
 * Maps the SOAP reply to a reward redemption into plain objects with the Simple XML framework.
 * Parsing skips the envelope and result wrappers by following a Path down to the NewDataSet
 * element of a dataset diffgram. It collects each Table1 child there into the table list, one
 * Table1 object per row. Each row keeps the diffgram attributes and the status and redemption
 * fields as raw strings, and callers read them from the list entries after deserialising.
 */
package com.belvavel.app.model.soap.redeemReward;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser ignore elements and attributes that are not mapped here, such as
 * other diffgram content. The soap prefix is bound to the SOAP 1.1 envelope namespace, unlike in
 * RedeemRewardRequest.
 */
@Root(name = "soap:Envelope", strict = false)
@NamespaceList({
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi")
})
public class RedeemRewardResponse {

    // inline = true means the Table1 elements sit directly under NewDataSet with no extra wrapper
    // element. With required = false, a reply that has no Table1 rows can leave table null instead
    // of an empty list, so callers should check for null.
    @ElementList(required = false, inline = true, entry = "Table1", name = "Table1")
    @Path("Body/RedeemRewardResponse/RedeemRewardResult/diffgram/NewDataSet")
    public List<Table1> table;

    public List<Table1> getTable() {
        return table;
    }

    public void setTable(List<Table1> table) {
        this.table = table;
    }

    public static class Table1 {

        /**
         * The attribute text is converted to an Integer, and a missing attribute leaves the field
         * null.
         */
        @Attribute(name = "rowOrder", required = false)
        public Integer rowOrder;

        @Attribute(name = "id", required = false)
        public String id;

        @Attribute(name = "hasChanges", required = false)
        public String hasChanges;

        @Element(name = "errorCode", required = false)
        public String errorCode;

        @Element(name = "message", required = false)
        public String message;

        /**
         * success arrives as text, not a boolean, so callers have to compare the string value
         * themselves.
         */
        @Element(name = "success", required = false)
        public String success;

        @Element(name = "DisplayQRCode", required = false)
        public String displayQRCode;

        @Element(name = "RedeemCode", required = false)
        public String redeemCode;

        @Element(name = "RedeemMessage", required = false)
        public String redeemMessage;

        @Element(name = "RedeemSubject", required = false)
        public String redeemSubject;

        public String getDisplayQRCode() {
            return displayQRCode;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getHasChanges() {
            return hasChanges;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getRedeemCode() {
            return redeemCode;
        }

        public String getRedeemMessage() {
            return redeemMessage;
        }

        public String getRedeemSubject() {
            return redeemSubject;
        }

        public Integer getRowOrder() {
            return rowOrder;
        }

        public String getSuccess() {
            return success;
        }

        public void setDisplayQRCode(String displayQRCode) {
            this.displayQRCode = displayQRCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setHasChanges(String hasChanges) {
            this.hasChanges = hasChanges;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRedeemCode(String redeemCode) {
            this.redeemCode = redeemCode;
        }

        public void setRedeemMessage(String redeemMessage) {
            this.redeemMessage = redeemMessage;
        }

        public void setRedeemSubject(String redeemSubject) {
            this.redeemSubject = redeemSubject;
        }

        public void setRowOrder(Integer rowOrder) {
            this.rowOrder = rowOrder;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
