package com.pelviza.base.model.event;

/**
 * A change of state that screens listening on the event bus react to; state names which one.
 */
public class StateEvent {

    public final String state;

    public StateEvent(String state) {
        this.state = state;
    }
}
