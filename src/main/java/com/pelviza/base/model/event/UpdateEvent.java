package com.pelviza.base.model.event;

/**
 * A new value for the profile page to show.
 */
public class UpdateEvent {
    public String value;

    public UpdateEvent(String value) {
        this.value = value;
    }
}
