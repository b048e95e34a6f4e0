package com.pelviza.base.model.event;

/**
 * The tab tabTitle of the page source was tapped again; its list scrolls to the top.
 */
public class ScrollToTopEvent {
    private final String source;
    private final String tabTitle;

    public ScrollToTopEvent(String source, String tabTitle) {
        this.source = source;
        this.tabTitle = tabTitle;
    }

    public String getSource() {
        return source;
    }

    public String getPage() {
        return source;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public String getTitle() {
        return tabTitle;
    }
}
