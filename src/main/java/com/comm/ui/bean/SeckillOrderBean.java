/*
 * Serializable, Gson-mapped order record: identity, item name and cover, paid price, validity
 * times, contact details and an optional nested ReservationBean with its own ShopBean. Annotated
 * fields come from snake_case keys and the rest from keys that match the field name. The nested
 * classes are plain holders too, so nothing here checks, derives or links values; for example, the
 * outer userTel and the reservation's userTel are separate fields that can differ.
 */
package com.comm.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SeckillOrderBean implements Serializable {

    private String id;
    private String cover;
    private String name;
    /**
     * number and id are Strings, so Gson reads a JSON number such as 1001 as the text "1001".
     */
    private String number;
    @SerializedName("sku_name")
    private String skuName;
    /**
     * type, status and reserveType are ints that nothing here decodes; statusDisplay carries the
     * server's label for status.
     */
    private int type;
    private int status;
    @SerializedName("status_display")
    private String statusDisplay;
    /**
     * pay_price is a double that defaults to 0.0 when the key is absent, which looks the same as a
     * real zero.
     */
    @SerializedName("pay_price")
    private double payPrice;
    /**
     * available_at and expire_at stay raw strings; expiration has no annotation, so it is read
     * from an expiration key and is independent of expire_at.
     */
    @SerializedName("available_at")
    private String availableAt;
    @SerializedName("expire_at")
    private String expireAt;
    private String expiration;

    @SerializedName("reserve_type")
    private int reserveType;
    /**
     * Contact fields on the order itself, separate from the same-named fields inside reservation.
     */
    @SerializedName("user_tel")
    private String userTel;
    @SerializedName("user_name")
    private String userName;

    /**
     * Null when the reservation key is missing, so getReservation callers must check it before
     * reaching the shop or times.
     */
    private ReservationBean reservation;

    /**
     * Read from key_shop_name; a plain string kept apart from reservation.shop.name.
     */
    @SerializedName("key_shop_name")
    private String keyShopName;

    public String getAvailableAt() {
        return availableAt;
    }

    public String getCover() {
        return cover;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public String getId() {
        return id;
    }

    public String getKeyShopName() {
        return keyShopName;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public ReservationBean getReservation() {
        return reservation;
    }

    public int getReserveType() {
        return reserveType;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setAvailableAt(String availableAt) {
        this.availableAt = availableAt;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyShopName(String keyShopName) {
        this.keyShopName = keyShopName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String  number) {
        this.number = number;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setReservation(ReservationBean reservation) {
        this.reservation = reservation;
    }

    public void setReserveType(int reserveType) {
        this.reserveType = reserveType;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    /**
     * Nested reservation object; its status is a String, unlike the int status of the outer order,
     * so comparisons need equals rather than ==.
     */
    public static class ReservationBean implements Serializable {
        private String id;
        /**
         * period is an int read as given; no range is enforced.
         */
        private int period;
        @SerializedName("reserve_at")
        private String reserveAt;
        /**
         * Resolves to SeckillOrderBean.ShopBean, the member class below, not SeckillBean.ShopBean.
         */
        private ShopBean shop;
        private String status;
        @SerializedName("user_tel")
        private String userTel;
        @SerializedName("user_name")
        private String userName;

        public String getId() {
            return id;
        }

        public int getPeriod() {
            return period;
        }

        public String getReserveAt() {
            return reserveAt;
        }

        public ShopBean getShop() {
            return shop;
        }

        public String getStatus() {
            return status;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserTel() {
            return userTel;
        }

        /**
         * A second getter for userTel that returns the same field as getUserTel.
         */
        public String getUser_tel() {
            return userTel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setReserveAt(String reserveAt) {
            this.reserveAt = reserveAt;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }
    }

    /**
     * Shop record with snake_case field names that match JSON keys directly, so their getters and
     * setters keep the underscores; id is a String here.
     */
    public static class ShopBean implements Serializable {

        private String address;
        /**
         * Both license fields are Object, so Gson fills them with whatever JSON shape arrives,
         * such as a map, list, string or number, and callers must check the type before casting.
         */
        private Object business_license;
        private String city;
        /**
         * credential stays false when the key is absent; it is read through isCredential.
         */
        private boolean credential;
        private String distance;
        private String id;
        private List<Double> location;
        private String name;
        private String region;
        private Object special_industry_license;
        /**
         * tels is a list of strings and is null when the key is missing.
         */
        private List<String> tels;

        public String getAddress() {
            return address;
        }

        public Object getBusiness_license() {
            return business_license;
        }

        public String getCity() {
            return city;
        }

        public String getDistance() {
            return distance;
        }

        public String getId() {
            return id;
        }

        public List<Double> getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getRegion() {
            return region;
        }

        public Object getSpecial_industry_license() {
            return special_industry_license;
        }

        public List<String> getTels() {
            return tels;
        }

        public boolean isCredential() {
            return credential;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBusiness_license(Object business_license) {
            this.business_license = business_license;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCredential(boolean credential) {
            this.credential = credential;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSpecial_industry_license(Object special_industry_license) {
            this.special_industry_license = special_industry_license;
        }

        public void setTels(List<String> tels) {
            this.tels = tels;
        }
    }
}
