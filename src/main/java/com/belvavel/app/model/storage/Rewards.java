/*
 * Holds the list of rewards that Gson reads from JSON under the key "rewards", with each Reward
 * mapped field by field through its SerializedName keys. Every reward field is a plain string,
 * dates, costs and counts included, and nothing here parses or checks them, so callers that
 * compare dates or add up costs must convert the text themselves.
 */
package com.belvavel.app.model.storage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Rewards {
    /**
     * Starts as an empty list, so getRewards returns a list rather than null until setRewards
     * stores something else.
     */
    @Expose
    @SerializedName("rewards")
    private List<Reward> rewards = new ArrayList<>();

    public List<Reward> getRewards() {
        // Returns the held list itself rather than a copy, so adding or removing through it
        // changes this holder.
        return rewards;
    }

    public void setRewards(List<Reward> rewards) {
        // Stores the given reference as it is; passing null makes later getRewards calls return
        // null.
        this.rewards = rewards;
    }

    /**
     * Plain holder with one getter and one setter per field and no logic between them; reads and
     * writes go straight to the fields.
     */
    public static class Reward {

        @Expose
        @SerializedName("appImageLocation")
        private String appImageLocation;
        @Expose
        @SerializedName("rewardName")
        private String rewardName;
        @Expose
        @SerializedName("rewardCategory")
        private String rewardCategory;
        /**
         * Kept as text in whatever form the JSON gives; no date parsing happens in this class, so
         * ordering or expiry checks belong to the caller, and the same holds for startDate.
         */
        @Expose
        @SerializedName("endDate")
        private String endDate;
        @Expose
        @SerializedName("tandC")
        private String tandC;
        @Expose
        @SerializedName("startDate")
        private String startDate;
        @Expose
        @SerializedName("providerName")
        private String providerName;
        @Expose
        @SerializedName("rewardValue")
        private String rewardValue;
        @Expose
        @SerializedName("webImageLocation")
        private String webImageLocation;
        @Expose
        @SerializedName("thumbnailImageLocation")
        private String thumbnailImageLocation;
        /**
         * maxUnits and pointsCost are strings too, so a value such as "250" has to go through
         * Integer.parseInt or similar before any arithmetic, and a missing key leaves null.
         */
        @Expose
        @SerializedName("maxUnits")
        private String maxUnits;
        @Expose
        @SerializedName("rewardDetail")
        private String rewardDetail;
        @Expose
        @SerializedName("rewardID")
        private String rewardID;
        @Expose
        @SerializedName("pointsCost")
        private String pointsCost;

        /**
         * Takes all fourteen fields in the order they are declared above; since every parameter is
         * a String, swapping two arguments still compiles and puts values into the wrong fields.
         */
        public Reward(String appImageLocation, String rewardName, String rewardCategory, String endDate, String tandC, String startDate, String providerName, String rewardValue, String webImageLocation, String thumbnailImageLocation, String maxUnits, String rewardDetail, String rewardID, String pointsCost) {
            this.appImageLocation = appImageLocation;
            this.rewardName = rewardName;
            this.rewardCategory = rewardCategory;
            this.endDate = endDate;
            this.tandC = tandC;
            this.startDate = startDate;
            this.providerName = providerName;
            this.rewardValue = rewardValue;
            this.webImageLocation = webImageLocation;
            this.thumbnailImageLocation = thumbnailImageLocation;
            this.maxUnits = maxUnits;
            this.rewardDetail = rewardDetail;
            this.rewardID = rewardID;
            this.pointsCost = pointsCost;
        }

        public String getAppImageLocation() {
            return appImageLocation;
        }

        public String getEndDate() {
            return endDate;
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
    }
}
