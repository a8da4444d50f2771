/*
 * Holds an offer and its optional detail as plain objects whose fields Gson maps to PascalCase
 * JSON keys through @SerializedName. Instances are built either from raw values or by copying from
 * the Offer and OfferDetail models. Neither CurrentOffer constructor sets the detail, which is
 * attached afterwards with setCurrentOfferDetail. CurrentOfferDetail copies its values from an
 * OfferDetail and wraps that detail's free-item data in its own FreeItemsAvailable, so offer,
 * detail and free items nest in the same order as the models they copy.
 */
package com.belvavel.app.model.storage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.belvavel.app.model.azpiral.Offer;
import com.belvavel.app.model.azpiral.OfferDetail;

import java.util.ArrayList;
import java.util.List;

public class CurrentOffer {

    @Expose
    @SerializedName("OfferId")
    public Integer offerId;
    @Expose
    @SerializedName("OfferTypeId")
    public Integer offerTypeId;
    @Expose
    @SerializedName("OfferText")
    public String offerText;
    @Expose
    @SerializedName("StartDate")
    public String startDate;
    @Expose
    @SerializedName("EndDate")
    public String endDate;
    @Expose
    @SerializedName("ImageLocation")
    public String imageLocation;
    @Expose
    @SerializedName("FindOutMore")
    public String findOutMore;
    @Expose
    @SerializedName("PointsCost")
    public Integer pointsCost;
    @Expose
    @SerializedName("NboText")
    public String nboText;
    @Expose
    @SerializedName("OfferClass")
    public String offerClass;
    /**
     * Stays null until setCurrentOfferDetail is called, since neither constructor assigns it. Gson
     * leaves a null field out of the JSON unless it is set to serialize nulls.
     */
    @Expose
    @SerializedName("CurrentOfferDetail")
    public CurrentOfferDetail currentOfferDetail;

    /**
     * Assigns each argument to the field of the same name in the order shown. Any value may be
     * null, and no check or conversion is made.
     */
    public CurrentOffer(Integer offerId, Integer offerTypeId, String offerText, String startDate, String endDate, String imageLocation, String findOutMore, Integer pointsCost, String nboText, String offerClass) {
        this.offerId = offerId;
        this.offerTypeId = offerTypeId;
        this.offerText = offerText;
        this.startDate = startDate;
        this.endDate = endDate;
        this.imageLocation = imageLocation;
        this.findOutMore = findOutMore;
        this.pointsCost = pointsCost;
        this.nboText = nboText;
        this.offerClass = offerClass;
    }

    /**
     * Copies the ten top-level values from the model one getter at a time. The offer must be
     * non-null because its getters are called without a check, and no detail is copied here.
     */
    public CurrentOffer(Offer offer) {
        this.offerId = offer.getOfferId();
        this.offerTypeId = offer.getOfferTypeId();
        this.offerText = offer.getOfferText();
        this.startDate= offer.getStartDate();
        this.endDate= offer.getEndDate();
        this.imageLocation = offer.getImageLocation();
        this.findOutMore = offer.getFindOutMore();
        this.pointsCost = offer.getPointsCost();
        this.nboText = offer.getNboText();
        this.offerClass = offer.getOfferClass();
    }


    /**
     * Holds the discount and limit values for one offer, serialized as the nested
     * CurrentOfferDetail object of the outer JSON.
     */
    public static class CurrentOfferDetail {
        @Expose
        @SerializedName("Multiple")
        public Integer multiple;
        /**
         * The discount is kept as a Double, so a value such as 0.1 is subject to binary rounding
         * when used in sums.
         */
        @Expose
        @SerializedName("OfferDiscount")
        public Double offerDiscount;
        @Expose
        @SerializedName("MaxUnits")
        public Integer maxUnits;
        @Expose
        @SerializedName("SkusTypeId")
        public Integer skusTypeId;
        @Expose
        @SerializedName("DiscountTypeId")
        public Integer discountTypeId;
        @Expose
        @SerializedName("MaxDayTakeup")
        public Integer maxDayTakeup;
        @Expose
        @SerializedName("OfferMsg")
        public String offerMsg;
        @Expose
        @SerializedName("UnitsEarned")
        public Integer unitsEarned;
        /**
         * This is nested one level further down, so the JSON runs CurrentOfferDetail, then
         * FreeItemsAvailable, then FreeItems and ExpiryDates.
         */
        @Expose
        @SerializedName("FreeItemsAvailable")
        public FreeItemsAvailable freeItemsAvailable;

        /**
         * Takes every detail value directly, including an already built FreeItemsAvailable, which
         * is stored as given.
         */
        public CurrentOfferDetail(Integer multiple, Double offerDiscount, Integer maxUnits, Integer skusTypeId, Integer discountTypeId, Integer maxDayTakeup, String offerMsg, Integer unitsEarned, FreeItemsAvailable freeItemsAvailable) {
            this.multiple = multiple;
            this.offerDiscount = offerDiscount;
            this.maxUnits = maxUnits;
            this.skusTypeId = skusTypeId;
            this.discountTypeId = discountTypeId;
            this.maxDayTakeup = maxDayTakeup;
            this.offerMsg = offerMsg;
            this.unitsEarned = unitsEarned;
            this.freeItemsAvailable = freeItemsAvailable;
        }

        /**
         * Holds a count of free items and their expiry dates; the dates are kept as strings with
         * no parsing.
         */
        public static class FreeItemsAvailable {
            @Expose
            @SerializedName("FreeItems")
            public Integer freeItems;
            /**
             * The empty list is only a starting value. Both constructors replace it with the list
             * they are given, which may be null.
             */
            @Expose
            @SerializedName("ExpiryDates")
            public List<String> expiryDates = new ArrayList<>();

            /**
             * Stores the given list itself rather than a copy, so later changes to that list show
             * through getExpiryDates.
             */
            public FreeItemsAvailable(Integer freeItems, List<String> expiryDates) {
                this.freeItems = freeItems;
                this.expiryDates = expiryDates;
            }

            public List<String> getExpiryDates() {
                return this.expiryDates;
            }

            public Integer getFreeItems() {
                return this.freeItems;
            }

            public void setExpiryDates(List<String> expiryDates) {
                this.expiryDates = expiryDates;
            }

            public void setFreeItems(Integer freeItems) {
                this.freeItems = freeItems;
            }

            /**
             * Copies from the model's free-item data, which must be non-null because its getters
             * are called directly. The expiry list is shared with the model object, not copied.
             */
            public FreeItemsAvailable(OfferDetail.FreeItemsAvailable freeItemsAvailable) {
                this.freeItems = freeItemsAvailable.getFreeItems();
                this.expiryDates = freeItemsAvailable.getExpiryDates();
            }
        }

        public Integer getDiscountTypeId() {
            return this.discountTypeId;
        }

        public FreeItemsAvailable getFreeItemsAvailable() {
            return this.freeItemsAvailable;
        }

        public Integer getMaxDayTakeup() {
            return this.maxDayTakeup;
        }

        public Integer getMaxUnits() {
            return this.maxUnits;
        }

        public Integer getMultiple() {
            return this.multiple;
        }

        public Double getOfferDiscount() {
            return this.offerDiscount;
        }

        public String getOfferMsg() {
            return this.offerMsg;
        }

        public Integer getSkusTypeId() {
            return this.skusTypeId;
        }

        public Integer getUnitsEarned() {
            return this.unitsEarned;
        }

        public void setDiscountTypeId(Integer discountTypeId) {
            this.discountTypeId = discountTypeId;
        }

        public void setFreeItemsAvailable(FreeItemsAvailable freeItemsAvailable) {
            this.freeItemsAvailable = freeItemsAvailable;
        }

        public void setMaxDayTakeup(Integer maxDayTakeup) {
            this.maxDayTakeup = maxDayTakeup;
        }

        public void setMaxUnits(Integer maxUnits) {
            this.maxUnits = maxUnits;
        }

        public void setMultiple(Integer multiple) {
            this.multiple = multiple;
        }

        public void setOfferDiscount(Double offerDiscount) {
            this.offerDiscount = offerDiscount;
        }

        public void setOfferMsg(String offerMsg) {
            this.offerMsg = offerMsg;
        }

        public void setSkusTypeId(Integer skusTypeId) {
            this.skusTypeId = skusTypeId;
        }

        public void setUnitsEarned(Integer unitsEarned) {
            this.unitsEarned = unitsEarned;
        }

        /**
         * Builds a detail from the model. With a null argument every field, including
         * freeItemsAvailable, stays null instead of throwing.
         */
        public CurrentOfferDetail(OfferDetail offerDetail) {
            if (offerDetail != null) {
                this.multiple = offerDetail.getMultiple();
                this.offerDiscount= offerDetail.getOfferDiscount();
                this.maxUnits= offerDetail.getMaxUnits();
                this.skusTypeId= offerDetail.getSkusTypeId();
                this.discountTypeId= offerDetail.getDiscountTypeId();
                this.maxDayTakeup= offerDetail.getMaxDayTakeup();
                this.offerMsg =offerDetail.getOfferMsg();
                this.unitsEarned = offerDetail.getUnitsEarned();
                // Always wraps the model's free-item data in a new object, so a non-null detail
                // must carry non-null free-item data or the FreeItemsAvailable copy constructor
                // throws a NullPointerException.
                this.freeItemsAvailable = new FreeItemsAvailable(offerDetail.getFreeItemsAvailable());
            }
        }
    }

    /**
     * Returns null when no detail has been attached, so callers reading its fields must check
     * first.
     */
    public CurrentOfferDetail getCurrentOfferDetail() {
        return this.currentOfferDetail;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getFindOutMore() {
        return this.findOutMore;
    }

    public String getImageLocation() {
        return this.imageLocation;
    }

    public String getNboText() {
        return this.nboText;
    }

    public String getOfferClass() {
        return this.offerClass;
    }

    public Integer getOfferId() {
        return this.offerId;
    }

    public String getOfferText() {
        return this.offerText;
    }

    public Integer getOfferTypeId() {
        return this.offerTypeId;
    }

    public Integer getPointsCost() {
        return this.pointsCost;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setCurrentOfferDetail(CurrentOfferDetail currentOfferDetail) {
        this.currentOfferDetail = currentOfferDetail;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFindOutMore(String findOutMore) {
        this.findOutMore = findOutMore;
    }

    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }

    public void setNboText(String nboText) {
        this.nboText = nboText;
    }

    public void setOfferClass(String offerClass) {
        this.offerClass = offerClass;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public void setOfferTypeId(Integer offerTypeId) {
        this.offerTypeId = offerTypeId;
    }

    public void setPointsCost(Integer pointsCost) {
        this.pointsCost = pointsCost;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
