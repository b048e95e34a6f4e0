package com.pelviza.base.model.bean;

import java.io.Serializable;

public class MessageDetailBean implements Serializable {

    /**
     * content : 想Jojo给我回复 心心念念 #Jojo点赞#
     * time : 2018年05月15日 10:51-05月15日10:54
     * user_avt : 1
     * follow_status : 1
     * description : ${type}暂未抓取,详情等待完善
     * likeable_type : post
     * body : 想Jojo给我回复 心心念念 #Jojo点赞#
     */

    public String content;
    /**
     * cover is an ImageBean here, while the mention and plant beans store cover as a String.
     */
    public ImageBean cover;
    public String user_alias;
    public String time;
    public String user_avt;
    public String follow_status;
    public String description;
    public String user_name;
    public String likeable_type;
    public String subject_alias;
    public String body;

}
