/*
 * Carries the body of a publish request; each constructor fills a different subset for a different
 * kind of submission, and the two setters add a visit id or an order number afterwards. Fields
 * that no constructor or setter touches, such as tags, question and amap_id, stay null unless
 * assigned directly.
 */
package com.pelviza.base.model.bean;

import java.util.List;
import java.util.Map;

public class SubjectPublishPostBody {
    public List<String> tags;// 母话题id
    public String question;
    public String draft_id;        //id
    public List<String> mentioned;    //用户别称
    public String visit_id;
    public String amap_id;     //高德poi id
    public String api_token;   //token登录凭证
    public String alias;       // 话题ID
    public String title;       //  话题标题
    public String body;        //  内容
    public List<String> keywords; //关键词
    public Map<String, List<ImageLabelBean>> labels;    //标签
    public List<String> images; //图片id列表
    public String carrot_alias;    //挂小黄车
    public String score;       //整体评分
    public String bargain_order_number;//订单编号
    public String contact_way;// 联系人
    public String number; //优惠券码
    public String remark; // 备注

    /**
     * Parameter order differs from field order, and six adjacent parameters are Strings, so
     * swapped arguments compile silently; the lists and map are stored as the same objects passed
     * in.
     */
    public SubjectPublishPostBody(String api_token,
                                  String title,
                                  String body,
                                  String alias,
                                  String carrot_alias,
                                  String score,
                                  List<String> images,
                                  Map<String, List<ImageLabelBean>> labels,
                                  List<String> mentioned, List<String> keywords) {
        this.api_token = api_token;
        this.alias = alias;
        this.title = title;
        this.body = body;
        this.labels = labels;
        this.images = images;
        this.carrot_alias = carrot_alias;
        this.mentioned = mentioned;
        this.keywords = keywords;
        this.score = score;
    }

    //核销市场活动记录
    public SubjectPublishPostBody(String number, String remark, List<String> images) {
        // Sets no api_token, so this body carries only the code, the remark and the images.
        this.images = images;
        this.number = number;
        this.remark = remark;
    }

    /**
     * Fills contact_way alongside token, body and images; everything else stays null.
     */
    public SubjectPublishPostBody(String api_token, String contact_way, String body, List<String> images) {
        this.api_token = api_token;
        this.contact_way = contact_way;
        this.body = body;
        this.images = images;
    }

    public void setVisitId(String visit_id) {
        this.visit_id = visit_id;
    }

    public void setBargainOrderNumber(String bargain_order_number) {
        this.bargain_order_number = bargain_order_number;
    }

}
