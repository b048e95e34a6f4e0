package com.pelviza.base.model.bean;

/**
 * Generic reply wrapper. As the sample shows, data can be null when errcode reports an error, so
 * check errcode before using data.
 */
public class Envelope<T> {

    /**
     * errcode : 2201
     * msg : errcode.order.cannot_shelves_under_the_carrot
     * data : null
     */

    public String errcode;
    public String msg;
    public T data;

}
