/*
 * Holds a price as separate display text and an integer amount; neither value is computed from the
 * other here.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class PriceBean implements Serializable {


    /**
     * display : 699
     * amount : 69900
     */

    public String display;
    public int amount;

}
