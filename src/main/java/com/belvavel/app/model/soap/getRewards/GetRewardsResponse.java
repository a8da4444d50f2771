/*
 * Maps the SOAP response that lists rewards, read with Simple XML. Reading follows the path
 * Body/GetRewardsResponse/GetRewardsResult/diffgram/NewDataSet and turns each Table element there
 * into a Table object in table. Each Table holds a reward's values as strings read from child
 * elements, plus id and rowOrder, which are read from attributes on the Table element itself.
 * rowOrder is the only value converted, to Integer. The root is non-strict, so envelope content
 * with no mapping is skipped.
 */
package com.belvavel.app.model.soap.getRewards;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(strict = false, name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
})
public class GetRewardsResponse {


    // One reward row. All its elements and attributes are optional, so a row that lacks any of
    // them leaves that field null.
    public static class Table {

        public String getAppImageLocation() {
            return appImageLocation;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public String getMaxUnits() {
            return maxUnits;
        }

        public String getPointsCost() {
            return pointsCost;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getRewardCategory() {
            return rewardCategory;
        }

        public String getRewardDetail() {
            return rewardDetail;
        }

        public String getRewardID() {
            return rewardID;
        }

        public String getRewardName() {
            return rewardName;
        }

        public String getRewardValue() {
            return rewardValue;
        }

        /**
         * Returns an Integer, not an int, so it is null when the row had no rowOrder attribute;
         * unboxing it without a check throws NullPointerException.
         */
        public Integer getRowOrder() {
            return rowOrder;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getTandC() {
            return tandC;
        }

        public String getThumbnailImageLocation() {
            return thumbnailImageLocation;
        }

        public String getWebImageLocation() {
            return webImageLocation;
        }

        public void setAppImageLocation(String appImageLocation) {
            this.appImageLocation = appImageLocation;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxUnits(String maxUnits) {
            this.maxUnits = maxUnits;
        }

        public void setPointsCost(String pointsCost) {
            this.pointsCost = pointsCost;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setRewardCategory(String rewardCategory) {
            this.rewardCategory = rewardCategory;
        }

        public void setRewardDetail(String rewardDetail) {
            this.rewardDetail = rewardDetail;
        }

        public void setRewardID(String rewardID) {
            this.rewardID = rewardID;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public void setRewardValue(String rewardValue) {
            this.rewardValue = rewardValue;
        }

        public void setRowOrder(Integer rowOrder) {
            this.rowOrder = rowOrder;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTandC(String tandC) {
            this.tandC = tandC;
        }

        public void setThumbnailImageLocation(String thumbnailImageLocation) {
            this.thumbnailImageLocation = thumbnailImageLocation;
        }

        public void setWebImageLocation(String webImageLocation) {
            this.webImageLocation = webImageLocation;
        }

        /**
         * Element fields match the child element names exactly, including case; the Java field
         * names differ only by their lower-case first letter.
         */
        @Element(name = "AppImageLocation", required = false)
        public String appImageLocation;

        /**
         * Kept as the raw text of the element; nothing here parses dates, so the format is
         * whatever the service sends, and the same holds for StartDate.
         */
        @Element(name = "EndDate", required = false)
        public String endDate;

        /**
         * Read from an attribute of the Table element, not from a child element; as a String, any
         * attribute value is kept as it is.
         */
        @Attribute(name = "id", required = false)
        public String id;

        @Element(name = "MaxUnits", required = false)
        public String maxUnits;

        /**
         * PointsCost, MaxUnits and RewardValue stay as text as well; a caller doing arithmetic
         * must parse them and handle empty or missing values.
         */
        @Element(name = "PointsCost", required = false)
        public String pointsCost;

        @Element(name = "ProviderName", required = false)
        public String providerName;

        @Element(name = "RewardCategory", required = false)
        public String rewardCategory;

        @Element(name = "RewardDetail", required = false)
        public String rewardDetail;

        @Element(name = "RewardID", required = false)
        public String rewardID;

        @Element(name = "RewardName", required = false)
        public String rewardName;

        @Element(name = "RewardValue", required = false)
        public String rewardValue;

        /**
         * Converted to Integer during the read: an attribute such as rowOrder="3" yields 3, while
         * a value that is not a whole number cannot be converted and the read fails.
         */
        @Attribute(name = "rowOrder", required = false)
        public Integer rowOrder;

        @Element(name = "StartDate", required = false)
        public String startDate;

        @Element(name = "TandC", required = false)
        public String tandC;

        @Element(name = "ThumbnailImageLocation", required = false)
        public String thumbnailImageLocation;

        @Element(name = "WebImageLocation", required = false)
        public String webImageLocation;
    }

    // With inline set and entry Table, the rows sit directly under NewDataSet, and each one
    // becomes one list element in document order.
    @Path("Body/GetRewardsResponse/GetRewardsResult/diffgram/NewDataSet")
    @ElementList(required = false, entry = "Table", inline = true, name = "Table")
    public List<Table> table;

    public List<Table> getTable() {
        return table;
    }

    // Stores the given list reference itself; the list is held, not copied.
    public void setTable(List<Table> table) {
        this.table = table;
    }
}
