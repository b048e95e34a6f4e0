/*
 * Describes one carousel slide as an image string plus navigate, navigate_alias and url strings.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class CarouselBean implements Serializable {

    /**
     * navigate : xxxxxxxx
     * navigate_alias : xxxxxxxx
     * url : 32xxxxxxxxxx
     */

    public String image;
    public String navigate;
    public String navigate_alias;
    public String url;
}
