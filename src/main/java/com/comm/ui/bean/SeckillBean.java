/*
 * Serializable, Gson-mapped item holding price, timing, sales and shop data, with nested
 * PremiumChoiceBean, UserBean and ShopBean objects reached through getters. Fields are private and
 * read by key: annotated ones from the named snake_case key, the rest from their own field name.
 * It implements MultiItemEntity so a multi-type BaseQuickAdapter list can show it, always as item
 * type 201. Primitive fields stay 0 or false when their key is absent, and object fields stay
 * null.
 */
package com.comm.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SeckillBean implements Serializable, MultiItemEntity {

    /**
     * id, name and cover have no annotation, so they map to JSON keys of the same name.
     */
    private String id;
    private String name;
    private String cover;
    @SerializedName("preview_name")
    private String previewName;

    /**
     * Parsed as a double, so a non-numeric JSON value for parent_commission makes the whole parse
     * fail rather than this field alone.
     */
    @SerializedName("parent_commission")
    private double parentCommission;
    /**
     * Nested premium_choice object; it is null when the key is missing, so readers of
     * getPremiumChoice must check it before reading the dish name or images.
     */
    @SerializedName("premium_choice")
    private PremiumChoiceBean premiumChoice;
    private ShopBean shop;
    /**
     * discount, originPrice and price are plain doubles taken as sent; nothing here rounds them or
     * works out the discount from the two prices.
     */
    private double discount;
    @SerializedName("origin_price")
    private double originPrice;
    private double price;
    @SerializedName("sold_count")
    private int soldCount;
    /**
     * start_at and end_at stay raw strings, start_at_display is separate ready-made text, and
     * nothing here parses or compares the times.
     */
    @SerializedName("start_at")
    private String startAt;
    @SerializedName("start_at_display")
    private String startAtDisplay;
    /**
     * Integer status read as sent; this class does not interpret its values.
     */
    private int status;
    @SerializedName("end_at")
    private String endAt;
    /**
     * ends_in and starts_in are longs read as given; nothing here counts them down, so a holder
     * that shows a timer must track elapsed time itself.
     */
    @SerializedName("ends_in")
    private long endsIn;
    @SerializedName("starts_in")
    private long startsIn;
    @SerializedName("share_image")
    private String shareImage;
    /**
     * Read from is_lucky_user. Two accessor pairs exist, isIsLuckyUser/setIsLuckyUser and
     * isLuckyUser/setLuckyUser, and all four work on this one field.
     */
    @SerializedName("is_lucky_user")
    private boolean isLuckyUser;


    public String getCover() {
        return cover;
    }

    public double getDiscount() {
        return discount;
    }

    public String getEndAt() {
        return endAt;
    }

    public long getEndsIn() {
        return endsIn;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public double getParentCommission() {
        return parentCommission;
    }

    public PremiumChoiceBean getPremiumChoice() {
        return premiumChoice;
    }

    public String getPreviewName() {
        return previewName;
    }

    public double getPrice() {
        return price;
    }

    public String getShareImage() {
        return shareImage;
    }

    public ShopBean getShop() {
        return shop;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getStartAtDisplay() {
        return startAtDisplay;
    }

    public long getStartsIn() {
        return startsIn;
    }

    public int getStatus() {
        return status;
    }

    public boolean isIsLuckyUser() {
        return isLuckyUser;
    }

    public boolean isLuckyUser() {
        return isLuckyUser;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setEndsIn(long endsIn) {
        this.endsIn = endsIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLuckyUser(boolean isLuckyUser) {
        this.isLuckyUser = isLuckyUser;
    }

    public void setLuckyUser(boolean luckyUser) {
        isLuckyUser = luckyUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public void setParentCommission(double parentCommission) {
        this.parentCommission = parentCommission;
    }

    public void setPremiumChoice(PremiumChoiceBean premiumChoice) {
        this.premiumChoice = premiumChoice;
    }

    public void setPreviewName(String previewName) {
        this.previewName = previewName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStartAtDisplay(String startAtDisplay) {
        this.startAtDisplay = startAtDisplay;
    }

    public void setStartsIn(long startsIn) {
        this.startsIn = startsIn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Every instance returns 201; the multi-item adapter picks the layout registered under this
     * number, so it must match that registration and differ from other item types in the same
     * list.
     */
    @Override
    public int getItemType() {
        return 201;
    }

    /**
     * Nested object from premium_choice; dish_name and subject_alias are annotated, while images,
     * title and user are read from keys of the same name.
     */
    public static class PremiumChoiceBean implements Serializable {
        @SerializedName("dish_name")
        private String dishName;
        private List<String> images;
        @SerializedName("subject_alias")
        private String subjectAlias;
        private String title;
        /**
         * Resolves to the nested SeckillBean.UserBean, whose alias, avt and name come from keys of
         * the same name.
         */
        private UserBean user;

        public String getDishName() {
            return dishName;
        }

        public List<String> getImages() {
            return images;
        }

        public String getSubjectAlias() {
            return subjectAlias;
        }

        public String getTitle() {
            return title;
        }

        public UserBean getUser() {
            return user;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setSubjectAlias(String subjectAlias) {
            this.subjectAlias = subjectAlias;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }

    public static class UserBean implements Serializable {
        private String alias;
        private String avt;
        private String name;

        public String getAlias() {
            return alias;
        }

        public String getAvt() {
            return avt;
        }

        public String getName() {
            return name;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAvt(String avt) {
            this.avt = avt;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Shop data for this item; a different class from SeckillOrderBean.ShopBean, which has more
     * fields and a String id.
     */
    public static class ShopBean implements Serializable {
        private String address;
        private String city;
        private String distance;
        /**
         * Declared as double, so a numeric JSON id such as 42 reads as 42.0, and String.valueOf
         * turns it into "42.0" unless it is converted to a whole number first.
         */
        private double id;
        private List<Double> location;
        private String name;
        private String region;
        private List<String> tels;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDistance() {
            return distance;
        }

        public double getId() {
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

        public List<String> getTels() {
            return tels;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setId(double id) {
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

        public void setTels(List<String> tels) {
            this.tels = tels;
        }
    }

}
