package com.comm.ui.bean.map;

import java.io.Serializable;

/**
 * Latitude and longitude as boxed Doubles, so either one is null, not 0, when missing.
 */
public class MapLocationBean implements Serializable {
    public Double latitude;
    public Double longitude;
}
