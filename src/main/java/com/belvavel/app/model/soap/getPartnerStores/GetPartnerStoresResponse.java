/*
 * Maps the SOAP response that lists a partner's stores, read with Simple XML. Reading follows the
 * path Body/GetPartnerStores_1_8Response/GetPartnerStores_1_8Result/diffgram/NewDataSet and turns
 * each Table element there into one Table object in table, one per store. Every store value
 * arrives as text and is kept as a string, so any conversion is left to the caller. The root is
 * non-strict, so the schema, header and other envelope content with no field here are skipped.
 */
package com.belvavel.app.model.soap.getPartnerStores;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Non-strict so that elements and attributes with no matching field are ignored instead of failing
 * the read.
 */
@Root(strict = false, name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
})
public class GetPartnerStoresResponse {

    // One Table element of the returned dataset. Every field is optional, so a row that lacks an
    // element keeps null for that field. Unmapped attributes of a row, such as the diffgram id and
    // row order, are skipped.
    @Root(strict = false)
    public static class Table {

        public String getAddressLine1() {
            return AddressLine1;
        }

        public String getAddressLine2() {
            return AddressLine2;
        }

        public String getArea() {
            return Area;
        }

        public String getChannel() {
            return Channel;
        }

        public String getCoordinates() {
            return getPostCode();
        }

        public String getCountyID() {
            return CountyID;
        }

        public String getPostCode() {
            return PostCode;
        }

        public String getShopFormat() {
            return ShopFormat;
        }

        public String getSiteClassification() {
            return SiteClassification;
        }

        public String getSiteCode() {
            return SiteCode;
        }

        public String getStoreDisplayName() {
            return storeDisplayName;
        }

        public String getStoreID() {
            return storeID;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAddressLine1(final String AddressLine1) {
            this.AddressLine1 = AddressLine1;
        }

        public void setAddressLine2(final String AddressLine2) {
            this.AddressLine2 = AddressLine2;
        }

        public void setArea(final String Area) {
            this.Area = Area;
        }

        public void setChannel(final String Channel) {
            this.Channel = Channel;
        }

        public void setCountyID(final String CountyID) {
            this.CountyID = CountyID;
        }

        public void setPostCode(final String PostCode) {
            this.PostCode = PostCode;
        }

        public void setShopFormat(final String ShopFormat) {
            this.ShopFormat = ShopFormat;
        }

        public void setSiteClassification(final String SiteClassification) {
            this.SiteClassification = SiteClassification;
        }

        public void setSiteCode(final String SiteCode) {
            this.SiteCode = SiteCode;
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

        /**
         * Each field below maps one child element by its exact name, and Simple XML fills the
         * public field directly rather than calling the setter.
         */
        @Element(required = false, name = "AddressLine1")
        public String AddressLine1;

        @Element(required = false, name = "AddressLine2")
        public String AddressLine2;

        @Element(required = false, name = "Area")
        public String Area;

        @Element(required = false, name = "Channel")
        public String Channel;

        @Element(required = false, name = "CountyID")
        public String CountyID;

        @Element(required = false, name = "PostCode")
        public String PostCode;

        @Element(required = false, name = "ShopFormat")
        public String ShopFormat;

        @Element(required = false, name = "SiteClassification")
        public String SiteClassification;

        @Element(required = false, name = "SiteCode")
        public String SiteCode;

        /**
         * The field names here start lower case while the element names stay capitalized, as with
         * StoreDisplayName; only the name attribute decides the match.
         */
        @Element(required = false, name = "StoreDisplayName")
        public String storeDisplayName;

        @Element(required = false, name = "StoreID")
        public String storeID;

        @Element(required = false, name = "StoreName")
        public String storeName;
    }

    // With inline set and entry Table, the rows sit directly inside NewDataSet with no wrapping
    // list element, and each row is added in document order.
    @Path("Body/GetPartnerStores_1_8Response/GetPartnerStores_1_8Result/diffgram/NewDataSet")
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
