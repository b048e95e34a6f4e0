/*
 * Holds a follow flag, a status string and a user alias as public fields set by the constructor.
 */
package com.comm.ui.data.event;

public class FollowMessage {

    public boolean follow;
    public String status;
    public String userAlias;

    public FollowMessage(boolean follow, String status, String userAlias) {
        this.follow = follow;
        this.status = status;
        this.userAlias = userAlias;
    }
}
