package com.pelviza.base.model.bean;

/**
 * Unlike most beans here, this is not Serializable, so it cannot travel as a Serializable extra.
 */
public class AppointmentDateBean {

    /**
     * time : xxxxxxxx
     * status : xxxxxxxx
     */

    public String time;
    public int status;
}
