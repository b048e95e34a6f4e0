/*
 * Request body for publishing a post, with field names in snake_case. Each of the three
 * constructors fills a different subset (a full post with score and image labels, a body with
 * contact details, or an order number with a remark and images) and leaves the other fields null;
 * setBargainOrderNumber and setVisitId fill two more afterwards.
 */
package com.comm.ui.bean.publish;

import com.comm.ui.bean.article.ImageLabelBean;

import java.util.List;
import java.util.Map;

public class SubjectPublishPostBody {
    public String api_token;
    public String title;
    public String body;
    /**
     * Image labels grouped under a string key, passed in as imagesLabelsStr.
     */
    public Map<String, List<ImageLabelBean>> labels;
    public String alias;
    public String question;
    public List<String> tags;
    public String lucky_order_number;//抽奖订单号
    public String score;

    public String amap_id;

    public String visit_id;


    public String contact_way;
    public List<String> mentioned;

    public String draft_id;

    public String photo_location;
    public List<String> keywords;
    public List<String> images;
    /**
     * 砍价订单号
     */
    public String bargain_order_number;

    /**
     * 商品订单号
     */
    public String number;
    /**
     * 验券备注
     */
    public String remark;
    /**
     * 萝卜创建的话题id
     */
    public String carrot_alias;

    /**
     * Stores each argument by reference, so later changes to the passed lists and map show in the
     * body.
     */
    public SubjectPublishPostBody(String apiToken, String title, String body, String alias, String carrotAlias, String score,
                                  List<String> images, Map<String, List<ImageLabelBean>> imagesLabelsStr,
                                  List<String> mentioned, List<String> keywords) {
        this.carrot_alias = carrotAlias;
        this.api_token = apiToken;
        this.alias = alias;
        this.title = title;
        this.body = body;
        this.labels = imagesLabelsStr;
        this.images = images;
        this.mentioned = mentioned;
        this.keywords = keywords;
        this.score = score;
    }

    public void setBargainOrderNumber(String bargainOrderNumber) {
        this.bargain_order_number = bargainOrderNumber;
    }

    public void setVisitId(String id) {
        this.visit_id = id;
    }

    public SubjectPublishPostBody(String apiToken, String contact_way, String body, List<String> images) {
        this.api_token = apiToken;
        this.contact_way = contact_way;
        this.body = body;
        this.images = images;
    }

    /**
     * Sets no api_token, unlike the other two constructors.
     */
    public SubjectPublishPostBody(String number, String remark, List<String> imgList) {
        this.images = imgList;
        this.number = number;
        this.remark = remark;
    }

}
