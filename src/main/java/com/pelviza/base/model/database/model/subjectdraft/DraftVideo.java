/*
 * A plain holder of one video row of a draft, with a getter and setter per field and no checks.
 * DraftVideoDaoImpl fills it from the DraftVideo table, and SubjectDraftDaoImpl writes it.
 */
package com.pelviza.base.model.database.model.subjectdraft;

import java.io.Serializable;

/**
 * The video of a draft (table DraftVideo): its path or address, alias on the server, length, cover and size.
 */
public class DraftVideo implements Serializable {
    private Long id;
    private String path;
    /**
     * draftId links the video to its SubjectDraft row; on read, it is set from the query argument.
     */
    private Long draftId;
    private String videoAlias;
    /**
     * videoDuration is a Long, and the class gives it no unit. It and the two size fields stay
     * null when their column is NULL.
     */
    private Long videoDuration;
    /**
     * The cover picture's address, stored as given.
     */
    private String videoCoverUrl;
    private Integer videoWidth;
    private Integer videoHeight;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getDraftId() {
        return draftId;
    }

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public String getVideoAlias() {
        return videoAlias;
    }

    public void setVideoAlias(String videoAlias) {
        this.videoAlias = videoAlias;
    }

    public Long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(Long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public Integer getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(Integer videoWidth) {
        this.videoWidth = videoWidth;
    }

    public Integer getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(Integer videoHeight) {
        this.videoHeight = videoHeight;
    }
}
