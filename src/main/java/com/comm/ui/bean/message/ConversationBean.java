/*
 * One chat message as Gson reads it and as a multi-type adapter row. Its type field doubles as the
 * view type, so TYPE_LEFT and TYPE_RIGHT choose the left or right bubble. The nested Payload holds
 * its own type and a Data block whose fields cover several kinds of content. Data can hold images
 * listed as Image entries. The uuid is a local id for each message, and state holds the send
 * status.
 */
package com.comm.ui.bean.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.comm.ui.bean.NavigationBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConversationBean implements Serializable, MultiItemEntity {
    /**
     * Returned through getItemType when type is 1, marking a message from the other party. Value 2
     * marks the user's own message.
     */
    public static final int TYPE_LEFT = 1;//对方
    public static final int TYPE_RIGHT = 2; //自己

    /**
     * Send-status codes 0, 1 and 2 (sent, sending, failed). They overlap the TYPE_ values
     * numerically, so the two groups must not be mixed up.
     */
    public static final int SEND_SUCCESS = 0; //发送成功
    public static final int SEND_LOADING = 1; //发送中
    public static final int SEND_ERROR = 2; //发送失败

    /**
     * ID
     **/
    @SerializedName("id")
    public String id;

    /**
     * 本地消息UUID 唯一
     **/
    @SerializedName("uuid")
    public String uuid;

    /**
     * 消息状态
     **/
    @SerializedName("state")
    public int state;

    /**
     * 消息类型
     **/
    @SerializedName("type")
    public int type;

    /**
     * 时间
     **/
    @SerializedName("time")
    public String time;

    /**
     * 用户信息
     **/
    @SerializedName("user_info")
    public UserInfo userInfo;

    /**
     * 内容
     **/
    @SerializedName("payload")
    public Payload payload;

    /**
     * 跳转信息
     **/
    @SerializedName("navigate")
    public NavigationBean navigate;

    @Override
    public int getItemType() {
        // Hands the raw type back to the adapter. A type of 1 uses the TYPE_LEFT layout and 2 uses
        // TYPE_RIGHT, and any other value needs its own layout registered.
        return type;
    }

    public static class UserInfo implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("avt")
        public String avt;

        @SerializedName("alias")
        public String alias;
    }

    /**
     * Payload content block; keys that are absent leave the strings and the list null and the
     * sizes 0.
     */
    public static class Data implements Serializable {
        @SerializedName("content")
        public String content;

        @SerializedName("user_name")
        public String userName;

        @SerializedName("user_avt")
        public String userAvt;

        @SerializedName("alias")
        public String alias;

        @SerializedName("title")
        public String title;

        @SerializedName("cover")
        public String cover;

        @SerializedName("body")
        public String body;

        /**
         * Null when the message carries no images key.
         */
        @SerializedName("images")
        public List<Image> images;

        @SerializedName("height")
        public int height;

        @SerializedName("width")
        public int width;
    }


    /**
     * Inner content envelope whose type is separate from the outer message type.
     */
    public static class Payload implements Serializable {
        @SerializedName("data")
        public Data data;

        @SerializedName("type")
        public int type;
    }

    /**
     * Image entry within a message, with the same fields as MapImageBean.
     */
    public static class Image implements Serializable {
        public int priority;
        public String alias;
        public String url;
        public int width;
        public int height;
    }


}
