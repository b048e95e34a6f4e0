package com.pelviza.base.model.event;

public class PublishStateMessage {

    public enum STATE {
        PREPARE,
        PREPARE_FAIL,
        PREPARE_RETRY,
        UPLOAD_VIDEO,
        UPLOAD_IMAGE,
        UPLOAD_FAIL,
        UPLOAD_RETRY,
        POST_CONTENT,
        POST_FAIL,
        POST_SUCCESS,
        POST_RETRY,
        SHARE_COMPLETE,
        SUBJECT_REFRESH,
        USER_CANCEL
    }

    private int count;
    private STATE state;
    private int progress;

    public PublishStateMessage(STATE state) {
        this.state = state;
    }

    public PublishStateMessage(STATE state, int count) {
        this.state = state;
        this.count = count;
    }

    public PublishStateMessage(STATE state, int progress, int count) {
        this.state = state;
        this.count = count;
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public int getCount() {
        return count;
    }

    /** For UPLOAD_RETRY: the first item to upload again (posted as progress). */
    public int getStart() {
        return progress;
    }

    /** For UPLOAD_RETRY: the end of the items to upload again (posted as count). */
    public int getEnd() {
        return count;
    }

    public STATE getState() {
        return state;
    }
}
