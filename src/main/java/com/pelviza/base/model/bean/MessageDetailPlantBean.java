/*
 * Holds one message-detail entry as strings, including cover and user_avt, whose samples are a
 * number and null.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class MessageDetailPlantBean implements Serializable {

    /**
     * time : 2018年05月15日 09:51-05月15日09:29
     * user_description : Jojotu特来款主
     * cover : 6233
     * user_avt : null
     * description :
     */

    public String user_name;
    public String subject_alias;
    public String time;
    public String user_description;
    public String cover;
    public String user_avt;
    public String description;
    public String user_alias;

}
