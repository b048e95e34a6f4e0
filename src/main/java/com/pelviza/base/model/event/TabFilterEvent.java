/*
 * Event pairing a TabFilterBean with a string id; both are fixed at construction and can only be
 * read afterwards.
 */
package com.pelviza.base.model.event;

import com.comm.ui.bean.TabFilterBean;

public class TabFilterEvent {
    private TabFilterBean tabFilter;
    private String        id;

    public TabFilterEvent(TabFilterBean tabFilterBean, String id) {
        tabFilter = tabFilterBean;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public TabFilterBean getTabFilter() {
        return tabFilter;
    }
}
