package com.comm.ui.bean.luckylion;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.comm.ui.base.bean.BaseBean;
import com.comm.ui.bean.SeckillBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Adapter row that wraps a list of SeckillBean products together with the response-level fields
 * that came with it. convertProduct copies those fields out of a BaseBean wrapper, and getItemType
 * fixes the row's view type at 203. The same fields can also be filled by Gson through their
 * annotations.
 */
public class PreviewProductBean implements Serializable, MultiItemEntity {

    public List<SeckillBean> data;
    public boolean wechat;
    @SerializedName("talent_hint")
    public String talentHint;
    @SerializedName("lucky_poster")
    public String luckyPoster;
    public String title;
    @SerializedName("sub_title")
    public String subTitle;

    /**
     * Builds a new bean by copying the data list and the five extra fields from the wrapper one by
     * one. The list reference itself is shared, not copied. Passing a null product throws
     * NullPointerException on the first getter call.
     */
    public static PreviewProductBean convertProduct(BaseBean<List<SeckillBean>> product) {
        PreviewProductBean previewProductBean = new PreviewProductBean();
        previewProductBean.data = product.getData();
        previewProductBean.wechat = product.getWechat();
        previewProductBean.talentHint = product.getTalentHint();
        previewProductBean.luckyPoster = product.getLuckyPoster();
        previewProductBean.title = product.getTitle();
        previewProductBean.subTitle = product.getSubTitle();
        return previewProductBean;
    }

    @Override
    public int getItemType() {
        // A constant 203 keeps every preview row on one layout, distinct from HotTitleBean's 204.
        return 203;
    }
}
