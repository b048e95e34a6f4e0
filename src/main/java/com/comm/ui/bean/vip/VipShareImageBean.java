/*
 * Wraps the single url string returned for a share image.
 */
package com.comm.ui.bean.vip;

import java.io.Serializable;

public class VipShareImageBean implements Serializable {

    public String url;
}
