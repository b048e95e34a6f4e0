package com.comm.ui.bean.message;

/**
 * Request body for sending a chat message. It names the receiver and wraps a typed message whose
 * data holds only text content. Gson would use the field names as they stand, including
 * receiver_id.
 */
public class ConversationBody {

    public Message message;
    public String receiver_id;

    public static class Message {
        public int type;
        public Data data;
    }

    public static class Data {
        public String content;

    }
}
