package com.pelviza.base.model.event;

/**
 * Type 1 shows the guide to add a picture, any other type hides it.
 */
public class EmptyImageEvent {
    private final int type;

    public EmptyImageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
