/*
 * Holds the list of partner stores that Gson reads from JSON under the key "partnerStores", with
 * each store mapped field by field through its SerializedName keys. Besides plain strings, a store
 * keeps its position as one "lat,lng" text in coordinates and a float distance in metres. The
 * distance is filled only when a caller passes a Location to setDistanceToCurrentLocation, which
 * parses coordinates and measures to that point; getFormattedDistance then turns the stored number
 * into text. So coordinates must be set before the distance, and the distance before it is
 * formatted.
 */
package com.belvavel.app.model.storage;

import android.location.Location;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.errors.DisplayFormats;

import java.util.ArrayList;
import java.util.List;

public class PartnerStores {
    /**
     * Starts as an empty list, so getStores returns a list rather than null until setStores stores
     * something else.
     */
    @Expose
    @SerializedName("partnerStores")
    private List<PartnerStore> stores = new ArrayList<>();

    public static class PartnerStore {

        @Expose
        @SerializedName("storeID")
        private String storeID;
        @Expose
        @SerializedName("storeName")
        private String storeName;
        @Expose
        @SerializedName("storeDisplayName")
        private String storeDisplayName;
        @Expose
        @SerializedName("addressLine1")
        private String addressLine1;
        @Expose
        @SerializedName("addressLine2")
        private String addressLine2;
        @Expose
        @SerializedName("postCode")
        private String postCode;
        @Expose
        @SerializedName("countyID")
        private String countyID;
        @Expose
        @SerializedName("siteCode")
        private String siteCode;
        @Expose
        @SerializedName("area")
        private String area;
        @Expose
        @SerializedName("channel")
        private String channel;
        @Expose
        @SerializedName("shopFormat")
        private String shopFormat;
        @Expose
        @SerializedName("siteClassification")
        private String siteClassification;
        @Expose
        @SerializedName("coordinates")
        private String coordinates;
        /**
         * Stays 0 until setDistanceToCurrentLocation runs; it then holds metres, or the value
         * 1E11F when the coordinates could not be parsed. Both 0 and 1E11F format as an empty
         * string.
         */
        @Expose
        @SerializedName("distanceToCurrentLocation")
        private float distanceToCurrentLocation;

        public PartnerStore(String storeID, String storeName, String storeDisplayName, String addressLine1, String addressLine2, String postCode, String countyID, String siteCode, String area, String channel, String shopFormat, String siteClassification, String coordinates) {
            this.storeID = storeID;
            this.storeName = storeName;
            this.storeDisplayName = storeDisplayName;
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.postCode = postCode;
            this.countyID = countyID;
            this.siteCode = siteCode;
            this.area = area;
            this.channel = channel;
            this.shopFormat = shopFormat;
            this.siteClassification = siteClassification;
            this.coordinates = coordinates;
        }

        /**
         * Leaves every other field null and the distance 0, so getLatitude and getLongitude need
         * setCoordinates first.
         */
        public PartnerStore(String storeID, String storeName, String storeDisplayName) {
            this.storeID = storeID;
            this.storeName = storeName;
            this.storeDisplayName = storeDisplayName;
        }

        /**
         * Splits coordinates at the comma, sets the two parts as the latitude and longitude of a
         * temporary Location, and returns Location.distanceTo in metres. A part that is not a
         * number makes Double.valueOf throw NumberFormatException, which becomes 1E11F so the
         * store still gets a distance value.
         */
        private float getDistanceToLocation(Location target) {
            try {
                Location location = new Location("");
                String[] latitudeLongitude = DisplayFormats.emptyIfNull(getCoordinates()).split(",");
                location.setLatitude(Double.valueOf(DisplayFormats.emptyIfNull(latitudeLongitude[0])));
                location.setLongitude(Double.valueOf(DisplayFormats.emptyIfNull(latitudeLongitude[1])));
                return location.distanceTo(target);
            } catch (NumberFormatException e) {
                return 1E11F;
            }
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getArea() {
            return area;
        }

        public String getChannel() {
            return channel;
        }

        public String getCoordinates() {
            return coordinates;
        }


        // The coordinates must be in "lat,lng" format
        public double getLatitude() {
            // Parses the text before the first comma with no fallback value, so non-numeric text
            // throws NumberFormatException to the caller; "53.35,-6.26" gives 53.35 here and -6.26
            // from getLongitude.
            return Double.valueOf(getCoordinates().split(",")[0]);
        }

        public double getLongitude() {
            return Double.valueOf(getCoordinates().split(",")[1]);
        }

        public String getCountyID() {
            return countyID;
        }

        public float getDistanceToCurrentLocation() {
            return distanceToCurrentLocation;
        }

        /**
         * 0 or a negative value gives ""; 640.4 rounds to "640 m"; 2500 becomes 2.5, which
         * Math.round takes up to "3 Km". A value of 999.6 is under 1000, so it reads "1000 m"
         * rather than "1 Km".
         */
        public String getFormattedDistance() {
            // The exact float comparison matches because getDistanceToLocation returns the same
            // float literal.
            if(getDistanceToCurrentLocation() == 1E11F)
                return "";

            String answer;

            if (getDistanceToCurrentLocation() > 0)
                if (getDistanceToCurrentLocation() >= 1000)
                    answer = Math.round(getDistanceToCurrentLocation() / 1000) + " Km";
                else
                    answer = Math.round(getDistanceToCurrentLocation()) + " m";
            else
                answer = "";

            return answer;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getShopFormat() {
            return shopFormat;
        }

        public String getSiteClassification() {
            return siteClassification;
        }

        public String getSiteCode() {
            return siteCode;
        }

        public String getStoreDisplayName() {
            // TextUtils.isEmpty treats null and "" alike, so either falls back to storeName, which
            // may itself be null.
            return TextUtils.isEmpty(storeDisplayName) ? getStoreName() : storeDisplayName;
        }

        public String getStoreID() {
            return storeID;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCoordinates(String coordinates) {
            // Removes every space before storing, so " 53.35, -6.26 " becomes "53.35,-6.26" and
            // later splits give clean numbers; trim then drops other leading or trailing
            // whitespace such as tabs. A null argument throws NullPointerException here.
            this.coordinates = coordinates.replaceAll(" ", "").trim();
        }

        public void setCountyID(String countyID) {
            this.countyID = countyID;
        }

        public void setDistanceToCurrentLocation(Location currentLocation) {
            // Computes the distance from the coordinates held at this moment; a later
            // setCoordinates does not update it by itself.
            distanceToCurrentLocation = getDistanceToLocation(currentLocation);
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setShopFormat(String shopFormat) {
            this.shopFormat = shopFormat;
        }

        public void setSiteClassification(String siteClassification) {
            this.siteClassification = siteClassification;
        }

        public void setSiteCode(String siteCode) {
            this.siteCode = siteCode;
        }

        public void setStoreDisplayName(String storeDisplayName) {
            this.storeDisplayName = storeDisplayName;
        }

        public void setStoreID(String storeID) {
            this.storeID = storeID;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        @Override
        public String toString() {
            // Reads the fields directly but makes the same choice as getStoreDisplayName.
            return TextUtils.isEmpty(storeDisplayName) ? storeName : storeDisplayName;
        }
    }

    public List<PartnerStore> getStores()
    {
        // Returns the held list itself, so changes made through it change this holder.
        return stores;
    }

    public void setStores(List<PartnerStore> stores) {
        this.stores = stores;
    }

}
