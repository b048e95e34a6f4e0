package com.pelviza.base.model.event;

/**
 * Points earned (point) with the message that tells why; the points dialog shows them.
 */
public class UserPointEvent {
    private final String message;
    private final String point;

    public UserPointEvent(String message, String point) {
        this.message = message;
        this.point = point;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return message;
    }

    public String getPoint() {
        return point;
    }

    public String getPoints() {
        return point;
    }
}
