/*
 * Gson-mapped invitation record for sharing. It holds share details, the help count still
 * remaining and the help records as plain strings, each read from its snake_case key.
 */
package com.pelviza.core.model.bean.discount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InvitationRecordBean implements Serializable {

    @SerializedName("ref")
    public String ref;
    @SerializedName("remain_help_count")
    public int remainHelpCount;
    @SerializedName("cover")
    public String cover;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("help_record")
    public List<String> helpRecord;
}
