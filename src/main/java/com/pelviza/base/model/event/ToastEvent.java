package com.pelviza.base.model.event;

/**
 * A message to show as a toast; the profile counts reload.
 */
public class ToastEvent {
    private final String message;

    public ToastEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
