/*
 * Holds one store as Gson reads it from JSON, along with a distance to the user that it computes
 * on the device. A caller passes a Location to setDistanceToCurrentLocation, which parses the
 * string coordinates and stores the result in meters. getFormattedDistance then turns that stored
 * value into a short label. Until the setter runs, the distance is 0 unless JSON filled it in, and
 * the label is empty. toString gives the name to show, so a plain adapter can list stores by name.
 */
package com.belvavel.app.model.azpiral;

import android.location.Location;
import android.text.TextUtils;

import app.errors.DisplayFormats;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Store {

	@Expose
	@SerializedName("StoreId")
	public Integer storeId;

	@Expose
	@SerializedName("PostCode")
	public String postCode;

	@Expose
	@SerializedName("StoreName")
	public String storeName;

	@Expose
	@SerializedName("StoreDisplayName")
	public String storeDisplayName;

	@Expose
	@SerializedName("AddressLine1")
	public String addressLine1;

	@Expose
	@SerializedName("AddressLine2")
	public String addressLine2;

	/**
	 * Latitude and longitude arrive as text and are only parsed when a distance is computed, so
	 * bad values go unnoticed until then.
	 */
	@Expose
	@SerializedName("Latitude")
	public String latitude;

	@Expose
	@SerializedName("Longitude")
	public String longitude;

	@Expose
	@SerializedName("StoreComments")
	public String storeComments;

	@Expose
	@SerializedName("OpeningHours")
	public String openingHours;
	@Expose
	@SerializedName("CountryId")
	public Integer countryId;
	@Expose
	@SerializedName("CountryName")
	public String countryName;
	@Expose
	@SerializedName("CountyId")
	public Integer countyId;

	@Expose
	@SerializedName("CountyName")
	public String countyName;

	/**
	 * Distance is in meters, as Location.distanceTo returns it. It is 1E11F when the store's
	 * coordinates did not parse. Because it is exposed, incoming JSON with this key can also set
	 * it.
	 */
	@Expose
	@SerializedName("distanceToCurrentLocation")
	private float distanceToCurrentLocation;

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public Integer getCountryId() {
		return countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	public Integer getCountyId() {
		return countyId;
	}

	public String getCountyName() {
		return countyName;
	}

	public float getDistanceToCurrentLocation() {
		return distanceToCurrentLocation;
	}

	/**
	 * Distances at or above 1000 m are divided by 1000 and rounded to whole kilometers: 2500 gives
	 * 2.5, which Math.round makes "3 Km". Smaller distances are rounded to meters: 999.6 gives
	 * "1000 m". A distance of zero or less gives "".
	 */
	public String getFormattedDistance() {
		// 1E11F marks a store whose coordinates could not be parsed
		if (getDistanceToCurrentLocation() == 1E11F) {
			return "";
		}
		String distanceOut = "";
		//only bother showing distance if it's more than 0
		if (getDistanceToCurrentLocation() > 0) { // Check for KM or M
			if (getDistanceToCurrentLocation() >= 1000)
				distanceOut = Math.round(getDistanceToCurrentLocation() / 1000)
						+ " Km";
			else
				distanceOut = Math.round(getDistanceToCurrentLocation()) + " m";
		}
		return distanceOut;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getOpeningHours() {
		return openingHours;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getStoreComments() {
		return storeComments;
	}

	public String getStoreDisplayName() {
		return storeDisplayName;
	}

	public Integer getStoreId() {
		return storeId;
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

	public void setCountryId(Integer countryId) {
		this.countryId = countryId;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setCountyId(Integer countyId) {
		this.countyId = countyId;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	/**
	 * This must run again whenever the user's location changes, because the result is stored and
	 * not recomputed on read.
	 */
	public void setDistanceToCurrentLocation(Location userLocation) {
		this.distanceToCurrentLocation = getDistanceToLocation(userLocation);
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setOpeningHours(String openingHours) {
		this.openingHours = openingHours;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setStoreComments(String storeComments) {
		this.storeComments = storeComments;
	}

	public void setStoreDisplayName(String storeDisplayName) {
		this.storeDisplayName = storeDisplayName;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	@Override
	public String toString() {
		// If the display name is null or empty, the internal store name is shown instead, and that
		// may itself be null.
		if (TextUtils.isEmpty(storeDisplayName))
		{
			return storeName;
		}
		else{
			return storeDisplayName;
		}
	}

	/**
	 * Double.valueOf throws NumberFormatException on text that is not a number. That exception is
	 * caught here and turned into the 1E11F value that getFormattedDistance checks for.
	 */
	private float getDistanceToLocation(Location userLocation) {
		Location storeLocation;
		try {
			storeLocation = new Location("");
            storeLocation.setLatitude(Double.valueOf(DisplayFormats.emptyIfNull(getLatitude())));
            storeLocation.setLongitude(Double.valueOf(DisplayFormats.emptyIfNull(getLongitude())));
		} catch (NumberFormatException nfe) {
			return 1E11F;
		}
		// Returns the straight-line distance in meters as a float, which is the unit
		// getFormattedDistance expects.
		return storeLocation.distanceTo(userLocation);
	}
}
