/*
 * Serializable navigation record; its two static helpers each build a new bean whose type and data
 * say where to go, keeping the source title and share.
 */
package com.comm.ui.bean;

import java.io.Serializable;
import java.util.List;

public class NavigationBean implements Serializable {

    public String type;
    public String data;
    public String title;

    public ShareBean share;

    public String url;

    public String image_url;

    public String navigate;
    public String navigate_alias;

    public String amount;

    public String content;

    public String cover;

    public String extra;

    /**
     * Copies navigate into type and navigate_alias into data; url, cover and the other fields stay
     * null, share is the same object reference, and a null model throws NullPointerException.
     */
    public static NavigationBean transform (NavigationBean model) {
        NavigationBean navigationBean = new NavigationBean();
        navigationBean.type = model.navigate;
        navigationBean.data = model.navigate_alias;
        navigationBean.title = model.title;
        navigationBean.share = model.share;
        return navigationBean;
    }

    /**
     * Sets type to the literal "url" and moves url into data; for example, url "x" yields type
     * "url" and data "x".
     */
    public static NavigationBean transformUrl (NavigationBean model) {
        NavigationBean navigationBean = new NavigationBean();
        navigationBean.type = "url";
        navigationBean.data = model.url;
        navigationBean.title = model.title;
        navigationBean.share = model.share;
        return navigationBean;
    }

    public List<Double> location;
    public String page_color;

}
