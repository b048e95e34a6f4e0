/*
 * Stand-in for the LikeButton library (not served on Maven Central): told when the button is
 * toggled by a tap.
 */
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
