package com.pelviza.library.others;

/**
 * How the IM screens show a RongMessageContent, registered with the IM service (a stand-in here,
 * which shows no messages).
 */
public class MessageTemplate {
}
