/*
 * Carries a shop's detail record as Gson parses it: ratings, contact lists, coordinates, nested
 * wifi, POI, products, talks, delicacies, images and extra data, plus the bargain coupons on
 * offer. Several facts can arrive under two different keys, such as tel and tels, shop_id and id,
 * or latitude/longitude and location. Each key fills only its own field, so readers must use the
 * field that the response actually sends.
 */
package com.pelviza.base.model.bean.coupon;

import com.google.gson.annotations.SerializedName;
import com.pelviza.base.model.bean.ImageBean;
import com.pelviza.base.model.bean.PoiBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.ProductTalkBean;
import com.pelviza.base.model.bean.ShopDelicacyBean;
import com.pelviza.base.model.bean.ShopExtraBean;
import com.pelviza.base.model.bean.WifiBean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:优惠店铺详情bean
 */
public class CouponShopBean implements Serializable {
	public WifiBean wifi;
	/**
	 * 店铺所属城市
	 */
	@SerializedName("cityname")
	public String cityName;
	public double taste;
	public double surrounding;
	public double service;
	/**
	 * Snake-case field name, so it maps to "carrot_count" with no annotation.
	 */
	public int carrot_count;
	public double latitude;
	public double longitude;
	public String shop_id;
	/**
	 * Filled from either "name" or "shop_name"; if a response holds both, Gson keeps the one it
	 * reads last.
	 */
	@SerializedName(value = "name", alternate = "shop_name")
	public String name;
	public List<String> tel;
	public String cuisine;
	public String amap_id;
	public String star;
	public String biz_time;
	public int review_count;
	public String area;
	public List<ShopDelicacyBean> delicacies;
	public PoiBean poi;
	/**
	 * 店铺类型
	 */
	@SerializedName("type")
	public String type;
	@SerializedName("adname")
	public String adName;
	public String introduction;
	public List<ProductBean> products;
	public List<ProductTalkBean> talks;
	@SerializedName("bargain_coupons")
	public List<com.pelviza.base.model.bean.CouponBean> couponBeans;
	@SerializedName(value = "start_at")
	public String visitStartTime;
	/**
	 * 地区区域
	 */
	@SerializedName("region")
	public String region;
	public List<String> keywords;
	public String subject_count;
	@SerializedName("tels")
	public List<String> tels;
	@SerializedName("address")
	public String address;
	@SerializedName("price")
	public String price;
	@SerializedName("category")
	public String category;
	@SerializedName("cover")
	public String cover;
	@SerializedName("location")
	public List<Double> location;
	@SerializedName("score")
	public float score;
	@SerializedName("distance")
	public String distance;
	@SerializedName(value = "id")
	public String id;
	@SerializedName(value = "draft_id")
	public String draftId;
	public List<ImageBean> images;
	@SerializedName("extra")
	public ShopExtraBean extra;

}
