/*
 * Reads the reply to the offer-details call with Simple XML, keeping one Table row from the
 * dataset the service returns. The root uses the SOAP 1.1 envelope namespace, unlike the SOAP 1.2
 * namespace on the request classes, and is non-strict, so elements and attributes not mapped here
 * are skipped. The @Path on table walks from Body down through the result and diffgram wrappers to
 * NewDataSet and binds the Table found there. Table maps its optional rowOrder and id attributes
 * and its child elements, nearly all kept as raw strings.
 */
package com.belvavel.app.model.soap.getCurrentOffersDetails;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser pass over unmapped content, such as other children of Body or
 * fields the service adds, instead of rejecting the document.
 */
@Root(name = "soap:Envelope", strict = false)
@NamespaceList({
    @Namespace( reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
    @Namespace( reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
    @Namespace( reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
})
public class GetCurrentOffersDetailsResponse {

    // Each path segment must match a wrapper element, in that order, so a change in the reply's
    // nesting breaks the binding even if Table itself is unchanged. Table is not marked optional,
    // so a reply without it fails to deserialize rather than leaving this field null.
    @Path("Body/GetCurrentOffersDetailsResponse/GetCurrentOffersDetailsResult/diffgram/NewDataSet")
    @Element(name = "Table")
    public Table table;

    // After a successful read this returns the bound row; on an instance built in code it stays
    // null until setTable is called.
    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    // One row of offer details; every child element is optional, so an absent element leaves its
    // field null rather than failing the read.
    public static class Table {
        /**
         * Parsed into an Integer, so a non-numeric rowOrder value fails the read, while a missing
         * attribute leaves it null.
         */
        @Attribute(name = "rowOrder", required = false)
        public Integer rowOrder;

        /**
         * The id attribute is kept as text and is null when absent.
         */
        @Attribute(name = "id", required = false)
        public String id;

        /**
         * Identifiers such as this one stay strings, so callers convert them when they need a
         * number; element names are capitalized exactly as they appear in the reply.
         */
        @Element(name = "OfferTypeId", required = false)
        public String offerTypeId;

        @Element(name = "SkusTypeId", required = false)
        public String skusTypeId;

        @Element(name = "ImageLocation", required = false)
        public String imageLocation;

        @Element(name = "FindOutMore", required = false)
        public String findOutMore;

        @Element(name = "OfferMsg", required = false)
        public String offerMsg;

        @Element(name = "DaysEnabled", required = false)
        public String daysEnabled;

        /**
         * The costs, unit counts and amounts below are strings as well; parsing them, and handling
         * null or empty text, is up to whoever reads them.
         */
        @Element(name = "PointsCost", required = false)
        public String pointsCost;

        @Element(name = "Multiple", required = false)
        public String multiple;

        @Element(name = "OfferItemId", required = false)
        public String offerItemId;

        @Element(name = "OfferId", required = false)
        public String offerId;

        @Element(name = "OfferText", required = false)
        public String offerText;

        @Element(name = "CappedEarnUnits", required = false)
        public String cappedEarnUnits;

        @Element(name = "UnitsEarned", required = false)
        public String unitsEarned;

        @Element(name = "Output", required = false)
        public String output;

        @Element(name = "MaxUnits", required = false)
        public String maxUnits;

        @Element(name = "AutoRedeem", required = false)
        public String autoRedeem;

        @Element(name = "DiscountTypeId", required = false)
        public String discountTypeId;

        @Element(name = "PrintOnReceipt", required = false)
        public String printOnReceipt;

        @Element(name = "OfferDiscount", required = false)
        public String offerDiscount;

        @Element(name = "MaxDayTakeup", required = false)
        public String maxDayTakeup;

        @Element(name = "FreeItemsAvailable", required = false)
        public String freeItemsAvailable;

        @Element(name = "LastWeekSpendAmount", required = false)
        public String lastWeekSpendAmount;

        /**
         * The getters and setters below only read and write the public fields, which the parser
         * fills directly, so assigning a field and calling its setter have the same effect.
         */
        public String getAutoRedeem() {
            return autoRedeem;
        }

        public String getCappedEarnUnits() {
            return cappedEarnUnits;
        }

        public String getDaysEnabled() {
            return daysEnabled;
        }

        public String getDiscountTypeId() {
            return discountTypeId;
        }

        public String getFindOutMore() {
            return findOutMore;
        }

        public String getFreeItemsAvailable() {
            return freeItemsAvailable;
        }

        public String getId() {
            return id;
        }

        public String getImageLocation() {
            return imageLocation;
        }

        public String getLastWeekSpendAmount() {
            return lastWeekSpendAmount;
        }

        public String getMaxDayTakeup() {
            return maxDayTakeup;
        }

        public String getMaxUnits() {
            return maxUnits;
        }

        public String getMultiple() {
            return multiple;
        }

        public String getOfferDiscount() {
            return offerDiscount;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferItemId() {
            return offerItemId;
        }

        public String getOfferMsg() {
            return offerMsg;
        }

        public String getOfferText() {
            return offerText;
        }

        public String getOfferTypeId() {
            return offerTypeId;
        }

        public String getOutput() {
            return output;
        }

        public String getPointsCost() {
            return pointsCost;
        }

        public String getPrintOnReceipt() {
            return printOnReceipt;
        }

        /**
         * Only rowOrder is typed as a number; this returns null when the attribute was absent, so
         * unboxing it straight to int would throw.
         */
        public Integer getRowOrder() {
            return rowOrder;
        }

        public String getSkusTypeId() {
            return skusTypeId;
        }

        public String getUnitsEarned() {
            return unitsEarned;
        }

        public void setAutoRedeem(String autoRedeem) {
            this.autoRedeem = autoRedeem;
        }

        public void setCappedEarnUnits(String cappedEarnUnits) {
            this.cappedEarnUnits = cappedEarnUnits;
        }

        public void setDaysEnabled(String daysEnabled) {
            this.daysEnabled = daysEnabled;
        }

        public void setDiscountTypeId(String discountTypeId) {
            this.discountTypeId = discountTypeId;
        }

        public void setFindOutMore(String findOutMore) {
            this.findOutMore = findOutMore;
        }

        public void setFreeItemsAvailable(String freeItemsAvailable) {
            this.freeItemsAvailable = freeItemsAvailable;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageLocation(String imageLocation) {
            this.imageLocation = imageLocation;
        }

        public void setLastWeekSpendAmount(String lastWeekSpendAmount) {
            this.lastWeekSpendAmount = lastWeekSpendAmount;
        }

        public void setMaxDayTakeup(String maxDayTakeup) {
            this.maxDayTakeup = maxDayTakeup;
        }

        public void setMaxUnits(String maxUnits) {
            this.maxUnits = maxUnits;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }

        public void setOfferDiscount(String offerDiscount) {
            this.offerDiscount = offerDiscount;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public void setOfferItemId(String offerItemId) {
            this.offerItemId = offerItemId;
        }

        public void setOfferMsg(String offerMsg) {
            this.offerMsg = offerMsg;
        }

        public void setOfferText(String offerText) {
            this.offerText = offerText;
        }

        public void setOfferTypeId(String offerTypeId) {
            this.offerTypeId = offerTypeId;
        }

        public void setOutput(String output) {
            this.output = output;
        }

        public void setPointsCost(String pointsCost) {
            this.pointsCost = pointsCost;
        }

        public void setPrintOnReceipt(String printOnReceipt) {
            this.printOnReceipt = printOnReceipt;
        }

        public void setRowOrder(Integer rowOrder) {
            this.rowOrder = rowOrder;
        }

        public void setSkusTypeId(String skusTypeId) {
            this.skusTypeId = skusTypeId;
        }

        public void setUnitsEarned(String unitsEarned) {
            this.unitsEarned = unitsEarned;
        }
    }

}
