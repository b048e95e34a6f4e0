package com.pelviza.base.model.bean;

import java.io.Serializable;

/**
 * Every field is a String, and the sample shows many of them empty, so check for emptiness before
 * display.
 */
public class MessageDetailMentionBean implements Serializable {

    /**
     * body : 嚄呃呃哦哇哦哦喔喔噢啪啪啪啪啪啪啪嚄呃呃哦哇哦哦喔喔噢啪啪嚄呃呃哦哇哦哦喔喔噢啪啪啪啪啪啪啪嚄呃呃哦哇哦哦喔喔噢啪啪啪啪啪啪啪
     * user_avt : 999
     * user_name : 49　
     * subject_alias : xxxxxxxxxxxxxxxxxxx
     * content :
     * time : 5月15日 17:00
     * type :
     * cover :
     * follow_status : 1
     * description : 
     * user_alias : xxxxxxxxxxxxxx
     * alias : xxxxxxxxxxxxxxxx
     * likeable_type : subject
     */

    public String body;
    public String user_avt;
    public String user_name;
    public String subject_alias;
    public String content;
    public String time;
    public String type;
    /**
     * cover is a plain String here, unlike MessageDetailBean.
     */
    public String cover;
    public String follow_status;
    public String description;
    public String user_alias;
    public String alias;
    public String likeable_type;

}
