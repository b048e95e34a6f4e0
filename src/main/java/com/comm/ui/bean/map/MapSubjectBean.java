package com.comm.ui.bean.map;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One post shown on a map marker. It holds subject id, title, body and creation time, an optional
 * video, an image list, and author fields. Keys are prefixed subject_ or user_, while video and
 * images match their own field names.
 */
public class MapSubjectBean implements Serializable {
    @SerializedName("subject_id")
    public String subjectId;
    @SerializedName("subject_body")
    public String subjectBody;
    @SerializedName("subject_alias")
    public String subjectAlias;
    @SerializedName("subject_title")
    public String subjectTitle;
    @SerializedName("subject_created_at")
    public String subjectCreatedAt;
    /**
     * Null when the post has no video object.
     */
    public MapVideoBean video;
    public List<MapImageBean> images;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("user_avt")
    public String userAvt;
    @SerializedName("user_bookmarked")
    public boolean userBookmarked;
}
