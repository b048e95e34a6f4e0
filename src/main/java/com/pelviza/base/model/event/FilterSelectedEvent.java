package com.pelviza.base.model.event;

import com.comm.ui.bean.TabFilterBean;

/**
 * A filter was chosen on the tab whose id is tabId.
 */
public class FilterSelectedEvent {
    private final TabFilterBean filter;
    private final String tabId;

    public FilterSelectedEvent(TabFilterBean filter, String tabId) {
        this.filter = filter;
        this.tabId = tabId;
    }

    public TabFilterBean getFilter() {
        return filter;
    }

    public String getTabId() {
        return tabId;
    }
}
