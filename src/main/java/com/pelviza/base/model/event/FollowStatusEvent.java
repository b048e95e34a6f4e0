package com.pelviza.base.model.event;

/**
 * The follow state of the user userAlias changed to followStatus.
 */
public class FollowStatusEvent {
    public boolean isFollow;
    public String followStatus;
    public String userAlias;

    public FollowStatusEvent(boolean isFollow, String followStatus, String userAlias) {
        this.isFollow = isFollow;
        this.followStatus = followStatus;
        this.userAlias = userAlias;
    }
}
