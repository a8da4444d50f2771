/*
 * Models a Gson-mapped list of offers. The outer holder wraps a list of offer entries, and each
 * entry carries its item id, type id, text and start and end strings, plus an optional nested
 * block of further offer attributes, all kept as strings. Each field's @SerializedName fixes its
 * JSON key, and @Expose marks it for a Gson instance that excludes unannotated fields. The static
 * getOfferByItemId scans any list of entries for a case-insensitive item id match, so it can be
 * given the list from getCurrentOffers() or any other list. Nothing here parses or validates
 * dates, amounts or flags; consumers convert the strings themselves.
 */
package com.belvavel.app.model.storage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so the list initializer below runs whenever an
 * instance is created that way. setCurrentOffers can later replace the list with any reference,
 * including null.
 */
public class CurrentOffers {

    /**
     * Starts as an empty, mutable ArrayList rather than null, so a new holder can be iterated or
     * passed to getOfferByItemId at once and yields no match instead of failing.
     */
    @Expose
    @SerializedName("currentOffers")
    private List<CurrentOffer> currentOffers = new ArrayList<>();

    /**
     * Walks the list in order and returns the first entry whose item id equals the argument
     * ignoring case, or null when none matches; with duplicates only the earliest one is
     * reachable. For example, with entries whose ids are "A1", "a1" and "B2", a search for "a1"
     * returns the first entry. The list itself must be non-null, and a null search id never
     * matches because equalsIgnoreCase returns false for null.
     */
    public static CurrentOffer getOfferByItemId(List<CurrentOffer> offers, String offerItemId){
        for (CurrentOffer offer : offers) {
            // The call is made on each stored id, not on the argument, so every entry reached
            // before a match needs a non-null offerItemId or a NullPointerException ends the scan.
            if (offer.getOfferItemId().equalsIgnoreCase(offerItemId)) return offer;
        }
        // An empty list lands here straight away, so callers must check for null before using the
        // result.
        return null;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through it changes
     * this holder.
     */
    public List<CurrentOffers.CurrentOffer> getCurrentOffers() {
        return currentOffers;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show
     * through getCurrentOffers.
     */
    public void setCurrentOffers(List<CurrentOffers.CurrentOffer> currentOffers) {
        this.currentOffers = currentOffers;
    }

    /**
     * One offer entry. Its item id is the key getOfferByItemId compares, and its text and type id
     * are stored apart from the same-named fields in the nested details, with nothing here keeping
     * the two in step.
     */
    public static class CurrentOffer{
        /**
         * May be null, because the five-argument constructor never sets it and a JSON object
         * without this key leaves it unset.
         */
        @Expose
        @SerializedName("currentOfferDetails")
        private CurrentOffers.CurrentOfferDetails currentOfferDetails;
        @Expose
        @SerializedName("offerItemId")
        private String offerItemId;
        @Expose
        @SerializedName("offerTypeId")
        private String offerTypeId;
        @Expose
        @SerializedName("offerText")
        private String offerText;
        /**
         * Start and end are kept as raw strings; nothing in this class parses them or checks that
         * the start precedes the end.
         */
        @Expose
        @SerializedName("startDate")
        private String startDate;
        @Expose
        @SerializedName("endDate")
        private String endDate;

        /**
         * Takes the details block first, then the five scalar values in the same order as the
         * shorter constructor, so the two differ only in whether details is supplied.
         */
        public CurrentOffer(CurrentOffers.CurrentOfferDetails currentOfferDetails, String offerItemId, String offerTypeId, String offerText, String startDate, String endDate) {
            this.currentOfferDetails = currentOfferDetails;
            this.offerItemId = offerItemId;
            this.offerTypeId = offerTypeId;
            this.offerText = offerText;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        /**
         * Leaves currentOfferDetails null, so code reading the details of an entry built here must
         * handle null.
         */
        public CurrentOffer(String offerItemId, String offerTypeId, String offerText, String startDate, String endDate) {
            this.offerItemId = offerItemId;
            this.offerTypeId = offerTypeId;
            this.offerText = offerText;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public CurrentOffers.CurrentOfferDetails getCurrentOfferDetails() {
            return currentOfferDetails;
        }

        public String getOfferItemId() {
            return offerItemId;
        }

        public String getOfferTypeId() {
            return offerTypeId;
        }

        public String getOfferText() {
            return offerText;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setCurrentOfferDetails(CurrentOffers.CurrentOfferDetails currentOfferDetails) {
            this.currentOfferDetails = currentOfferDetails;
        }

        /**
         * Changing the id here alters which searches getOfferByItemId matches for this entry, but
         * not the details block's own offerItemId.
         */
        public void setOfferItemId(String offerItemId) {
            this.offerItemId = offerItemId;
        }

        public void setOfferTypeId(String offerTypeId) {
            this.offerTypeId = offerTypeId;
        }

        public void setOfferText(String offerText) {
            this.offerText = offerText;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }

    /**
     * Nested attribute block of an offer. Every field is a public String, so values can be read or
     * written directly as well as through the accessors. Numeric or flag-like values arrive
     * unconverted, and each user parses what it needs.
     */
    public static class CurrentOfferDetails{
        @Expose
        @SerializedName("multiple")
        public String multiple;
        @Expose
        @SerializedName("printOnReceipt")
        public String printOnReceipt;
        @Expose
        @SerializedName("unitsEarned")
        public String unitsEarned;
        @Expose
        @SerializedName("findOutMore")
        public String findOutMore;
        @Expose
        @SerializedName("offerMsg")
        public String offerMsg;
        @Expose
        @SerializedName("imageLocation")
        public String imageLocation;
        @Expose
        @SerializedName("maxDayTakeup")
        public String maxDayTakeup;
        @Expose
        @SerializedName("offerId")
        public String offerId;
        @Expose
        @SerializedName("offerText")
        public String offerText;
        /**
         * Independent of the enclosing entry's offerItemId; getOfferByItemId never looks at this
         * copy.
         */
        @Expose
        @SerializedName("offerItemId")
        public String offerItemId;
        @Expose
        @SerializedName("offerDiscount")
        public String offerDiscount;
        @Expose
        @SerializedName("lastWeekSpendAmount")
        public String lastWeekSpendAmount;
        @Expose
        @SerializedName("daysEnabled")
        public String daysEnabled;
        @Expose
        @SerializedName("maxUnits")
        public String maxUnits;
        @Expose
        @SerializedName("cappedEarnUnits")
        public String cappedEarnUnits;
        @Expose
        @SerializedName("output")
        public String output;
        @Expose
        @SerializedName("discountTypeId")
        public String discountTypeId;
        @Expose
        @SerializedName("offerTypeId")
        public String offerTypeId;
        @Expose
        @SerializedName("freeItemsAvailable")
        public String freeItemsAvailable;
        @Expose
        @SerializedName("pointsCost")
        public String pointsCost;
        @Expose
        @SerializedName("autoRedeem")
        public String autoRedeem;
        @Expose
        @SerializedName("skusTypeId")
        public String skusTypeId;

        /**
         * Sets all 22 fields from positional String arguments whose order matches the field
         * declarations. Since every parameter has the same type, callers must keep that order
         * exactly, because swapped arguments still compile and land in the wrong fields.
         */
        public CurrentOfferDetails(String multiple, String printOnReceipt, String unitsEarned, String findOutMore, String offerMsg, String imageLocation, String maxDayTakeup, String offerId, String offerText, String offerItemId, String offerDiscount, String lastWeekSpendAmount, String daysEnabled, String maxUnits, String cappedEarnUnits, String output, String discountTypeId, String offerTypeId, String freeItemsAvailable, String pointsCost, String autoRedeem, String skusTypeId) {
            this.multiple = multiple;
            this.printOnReceipt = printOnReceipt;
            this.unitsEarned = unitsEarned;
            this.findOutMore = findOutMore;
            this.offerMsg = offerMsg;
            this.imageLocation = imageLocation;
            this.maxDayTakeup = maxDayTakeup;
            this.offerId = offerId;
            this.offerText = offerText;
            this.offerItemId = offerItemId;
            this.offerDiscount = offerDiscount;
            this.lastWeekSpendAmount = lastWeekSpendAmount;
            this.daysEnabled = daysEnabled;
            this.maxUnits = maxUnits;
            this.cappedEarnUnits = cappedEarnUnits;
            this.output = output;
            this.discountTypeId = discountTypeId;
            this.offerTypeId = offerTypeId;
            this.freeItemsAvailable = freeItemsAvailable;
            this.pointsCost = pointsCost;
            this.autoRedeem = autoRedeem;
            this.skusTypeId = skusTypeId;
        }

        /**
         * The getters and setters below, in alphabetical order, only read and assign the public
         * fields, so they add no checks beyond direct field access.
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

        public void setSkusTypeId(String skusTypeId) {
            this.skusTypeId = skusTypeId;
        }

        /**
         * Like every setter in this block, accepts null and any string content without validation.
         */
        public void setUnitsEarned(String unitsEarned) {
            this.unitsEarned = unitsEarned;
        }
    }
}
