package com.pelviza.library.utils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * The IM service's listeners and user lookup for the older main screens. The IM service is a
 * stand-in that connects nobody, so no user is ever looked up here.
 */
public class RongIMHelper {

    /** Registers the user lookup with the IM service. */
    public static void init() {
        RongIM.setUserInfoProvider(RongIMHelper::getUserInfo, true);
    }

    /** The user's name and picture for the IM screens: none is known without the IM service. */
    public static UserInfo getUserInfo(String userId) {
        return null;
    }

    /** Told of each received message. */
    public static class ReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
    }

    /** Told of taps in the conversation list. */
    public static class ConversationListListener implements RongIM.ConversationListBehaviorListener {
    }

    /** Told of taps in a conversation. */
    public static class ConversationBehaviorListener implements RongIM.ConversationBehaviorListener {
    }
}
