/*
 * Plain data holder pairing a time string with an integer status.
 */
package com.comm.ui.bean;

public class AppointmentDateBean {

    public String time;

    public int status;
}
