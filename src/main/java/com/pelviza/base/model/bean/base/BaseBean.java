package com.pelviza.base.model.bean.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of every Gson response of the old API services: errcode "0" with msg "ok" means
 * success, data carries the payload, the rest is paging (page URL, cursors); is_bind_tel tells
 * whether the user has a phone number bound, is_vip the member level and not_vip_dec the text for
 * non-members.
 *
 * @param <T> type of the payload
 */
public class BaseBean<T> implements Serializable {
    private String errcode;
    private String msg;
    private T data;
    private int current_page;
    private String next_page_url;
    private String next_cursor;
    /**
     * The cursor of this page, which the discover lists send back with their next request.
     */
    private String cursor;
    private int reply_total_count;
    /**
     * The tab the navigation list opens on (v3/navs).
     */
    @SerializedName("default_nav")
    public int defaultNav;

    @SerializedName("is_bind_tel")
    private boolean isBindTel;
    /** The actions (e.g. "bargain_order") that ask for a bound phone number first. */
    @SerializedName("is_bind_tels")
    private List<String> isBindTels;
    @SerializedName("last_comment_id")
    private String lastCommentId;
    @SerializedName("last_mention_id")
    private String lastMentionId;
    @SerializedName("is_vip")
    private int isVip;
    @SerializedName("not_vip_dec")
    private String notVipDec;
    /**
     * Not from the response: set by the caller to tell an appended page from a fresh one.
     */
    private transient boolean isLoadMore;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public String getNext_cursor() {
        return next_cursor;
    }

    public String getCursor() {
        return cursor;
    }

    public int getReply_total_count() {
        return reply_total_count;
    }

    public void setReply_total_count(int reply_total_count) {
        this.reply_total_count = reply_total_count;
    }

    public boolean isBindTel() {
        return isBindTel;
    }

    public List<String> getIsBindTels() {
        return isBindTels;
    }

    public String getLastCommentId() {
        return lastCommentId;
    }

    public String getLastMentionId() {
        return lastMentionId;
    }

    public int isVip() {
        return isVip;
    }

    public String getNotVipDec() {
        return notVipDec;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }
}
