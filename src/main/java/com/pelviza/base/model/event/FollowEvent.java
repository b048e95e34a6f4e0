package com.pelviza.base.model.event;

/**
 * The user followed (isFollow) or unfollowed someone.
 */
public class FollowEvent {
    public boolean isFollow;

    public FollowEvent(boolean isFollow) {
        this.isFollow = isFollow;
    }
}
