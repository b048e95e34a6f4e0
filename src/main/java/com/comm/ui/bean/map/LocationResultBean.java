package com.comm.ui.bean.map;

import java.io.Serializable;

/**
 * Answer of the map geocoder (ApiService.geocode): the status and, in result, the location found
 * for the address asked.
 */
public class LocationResultBean implements Serializable {

    public int status;

    public Result result;

    public static class Result implements Serializable {

        public Location location;
    }

    public static class Location implements Serializable {

        public double lng;

        public double lat;
    }
}
