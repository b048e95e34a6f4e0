/*
 * One price as a display string plus an int amount; PriceGroupBean holds three of these.
 */
package com.comm.ui.bean.bargain;

import java.io.Serializable;

public class PriceBean implements Serializable {

    public String display;
    public int amount;

}
