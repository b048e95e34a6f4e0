/*
 * Records one user mention in a subject, with index and last integers and a creation time.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class SubjectMentionBean implements Serializable{

    public String user_name;
    public int index;
    public int last;
    public String user_alias;
    public String created_at;
    public String owner_type;

}
