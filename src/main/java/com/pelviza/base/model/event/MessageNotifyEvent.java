package com.pelviza.base.model.event;

/**
 * A new message arrived; the message tab shows its badge.
 */
public class MessageNotifyEvent {
}
