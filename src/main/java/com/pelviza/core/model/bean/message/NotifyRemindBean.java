package com.pelviza.core.model.bean.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 消息提醒角标
 */

public class NotifyRemindBean implements Serializable {

    /**
     * display : 1     // 是否展示小红点
     * unread_count : 3  // 所有类型未读消息总数
     * has_unread : 1    // 是否有未读消息 0:无,1:有
     * result : [{"type":"STY","count":"0"},{"type":"SYS","count":"0"},{"type":"CMM","count":"0"},{"type":"LCM","count":"0"}]
     * <p>
     * 消息类型
     * 系统消息：SYS
     * 好友提醒: STY
     * 评论回复: CMM
     * 喜欢提醒: LCM
     */

    @SerializedName("display")
    public int display;
    /**
     * Total over all types. hasUnread is 0 or 1, per the note above.
     */
    @SerializedName("unread_count")
    public int unreadCount;
    @SerializedName("has_unread")
    public int hasUnread;
    @SerializedName("result")
    public List<MessageBean> result;

    public class MessageBean implements Serializable {
        /**
         * type : STY
         * count : 0
         */

        @SerializedName("type")
        public String type;
        /**
         * The sample shows count quoted. Gson still parses a numeric string into an int.
         */
        @SerializedName("count")
        public int      count;
    }
}
