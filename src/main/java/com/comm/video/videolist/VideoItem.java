package com.comm.video.videolist;

/**
 * An entry of the vertical video list: the list plays the video at its URL when the entry's page
 * is shown.
 */
public interface VideoItem {

    /** The address of the video to play, or null when the entry has none. */
    String getVideoUrl();
}
