package com.pelviza.base.model.event;

/**
 * A notice to show as a toast; the profile lists reload.
 */
public class NoticeEvent {
    public String message;

    public NoticeEvent(String message) {
        this.message = message;
    }
}
