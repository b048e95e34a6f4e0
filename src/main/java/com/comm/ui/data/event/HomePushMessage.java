/*
 * Holds a URL, type, alias and optional title in private fields that only getters expose, so the
 * values stay as constructed.
 */
package com.comm.ui.data.event;

public class HomePushMessage {
    private String url;
    private String alias;
    private String type;
    private String title;

    /**
     * Leaves title null, so getTitle returns null; the arguments come in url, type, alias order,
     * which differs from the field order.
     */
    public HomePushMessage(String url, String type, String alias) {
        this.url = url;
        this.alias = alias;
        this.type = type;
    }

    public HomePushMessage(String url, String type, String alias, String title) {
        this.url = url;
        this.alias = alias;
        this.type = type;
        this.title = title;
    }

    public String getAlias() {
        return alias;
    }

    public String getTitle(){
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
