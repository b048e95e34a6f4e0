package com.pelviza.module.message.contract;

import com.pelviza.base.model.bean.UserBean;

import java.util.List;

/**
 * What the message detail screen and its presenter say to each other: the presenter loads one page
 * of a message list (comments, likes, bookmarks, mentions, plants or followers) and follows or
 * unfollows a follower, and reports back through the view.
 */
public interface MessageContract {

    interface MessageDetailView {
        /**
         * One page arrived; hasMore tells whether a next page exists.
         */
        void onDataLoaded(List<Object> list, boolean hasMore);

        /**
         * A page request ended, with or without data.
         */
        void onRefresh();

        /**
         * A request failed: the screen keeps what it shows, or shows the error view when it shows
         * nothing yet.
         */
        void ensureContent();

        /**
         * A follow or unfollow of the follower at position succeeded; bean is the followed user.
         */
        void updateFollowStatus(UserBean bean, int position);
    }
}
