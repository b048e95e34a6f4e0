/*
 * Stand-in for the RongCloud IM SDK (not served on Maven Central): a conversation and its kinds.
 */
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {

    public enum ConversationType {
        PRIVATE,
        GROUP,
        SYSTEM,
        CUSTOMER_SERVICE,
        PUSH_SERVICE;

        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }

    private ConversationType conversationType;
    private String targetId;

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
