/*
 * Groups the jopal text fields with a list of JopalPhotoBean. The list starts null, not empty.
 */
package com.pelviza.base.model.bean;

import com.comm.ui.bean.user.JopalPhotoBean;

import java.io.Serializable;
import java.util.List;

/**
 * file : com.pelviza.base.model.bean
 */
public class JopalBean implements Serializable {
    public String jopal_about;
    public String jopal_city_display;
    public List<JopalPhotoBean> jopal_photos;
}
