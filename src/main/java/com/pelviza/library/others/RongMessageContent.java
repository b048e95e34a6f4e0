package com.pelviza.library.others;

/**
 * The app's own IM message type, registered with the IM service (a stand-in here, which delivers
 * no messages).
 */
public class RongMessageContent {
}
