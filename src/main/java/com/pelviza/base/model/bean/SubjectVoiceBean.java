/*
 * One voice clip: url, duration as a string, and alias.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class SubjectVoiceBean implements Serializable{

    public String url;
    public String duration;
    public String alias;

}
