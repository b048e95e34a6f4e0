/*
 * Holds one group purchase: the product it belongs to, the user who opened it, the users already
 * in it, and the counts and times for filling it.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductGroupBean implements Serializable {
    public String created_at;
    public int remain_count;// 剩余人数
    public PriceBean discount;
    public long end_time;// 秒数
    public String standard_name;// 规格
    public String number;// 开团号
    public String introduction;// 商品简介
    public List<UserBean> users;// 正在开团中的用户
    public int status;// 0 已参团, 1 未参团
    public ProductBean product;
    public ArrayList<String> choose_standard;
    public UserBean user;// 开团的用户
}
