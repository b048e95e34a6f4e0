package com.pelviza.base.model.event;

/**
 * Switches the home page to the tab at position (-1 keeps the current tab).
 */
public class TabSwitchEvent {
    private final int position;

    public TabSwitchEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
