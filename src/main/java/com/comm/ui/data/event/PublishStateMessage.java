/*
 * Carries one STATE plus an upload size and a retry index; the three constructors fill
 * progressively more fields, and any int not passed stays 0.
 */
package com.comm.ui.data.event;

public class PublishStateMessage {
    private PublishStateMessage.STATE state;
    private int uploadSize;
    private int uploadRetryIndex;

    public PublishStateMessage(PublishStateMessage.STATE state) {
        this.state = state;
    }

    public PublishStateMessage.STATE getState() {
        return state;
    }

    public int getUploadRetryIndex() {
        return uploadRetryIndex;
    }

    public int getUploadSize() {
        return uploadSize;
    }

    public PublishStateMessage(PublishStateMessage.STATE state, int uploadSize) {
        this.state = state;
        this.uploadSize = uploadSize;
    }

    /**
     * Takes the retry index before the size, so (UPLOAD_RETRY, 2, 5) gives retry index 2 and
     * upload size 5; in the two-argument form the second argument is the size.
     */
    public PublishStateMessage(PublishStateMessage.STATE state, int uploadRetryIndex, int uploadSize) {
        this.state = state;
        this.uploadSize = uploadSize;
        this.uploadRetryIndex = uploadRetryIndex;
    }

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
        SUBJECT_REFRESH, // 刷新內頁活動
        USER_CANCEL // USER 主動取消，不顯示狀態
    }

}
