package com.pelviza.base.model.event;

/**
 * A bottom tab was tapped again; tag names the tab (main, discover, message, me).
 */
public class DiscoverRefreshEvent {
    private final String tag;

    public DiscoverRefreshEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getTabName() {
        return tag;
    }

    public String getType() {
        return tag;
    }
}
