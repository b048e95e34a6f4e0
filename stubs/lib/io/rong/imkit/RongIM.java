/*
 * Stand-in for the RongCloud IM kit (not served on Maven Central). There is no IM service here:
 * setup calls are kept, nobody is connected, no message arrives, and the unread count observers
 * are told 0.
 */
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private static UserInfoProvider userInfoProvider;
    private static final List<Class<?>> MESSAGE_TYPES = new ArrayList<>();
    private static final List<Object> MESSAGE_TEMPLATES = new ArrayList<>();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /** Told of taps in the conversation list; with no IM service there is no list. */
    public interface ConversationListBehaviorListener {
    }

    /** Told of taps in a conversation; with no IM service there is no conversation. */
    public interface ConversationBehaviorListener {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
    }

    public static void registerMessageType(Class<?> type) {
        MESSAGE_TYPES.add(type);
    }

    public static void registerMessageTemplate(Object template) {
        MESSAGE_TEMPLATES.add(template);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        if (observer != null) {
            observer.onCountChanged(0);
        }
    }

    public void logout() {
    }
}
