/*
 * Profile section holding a city display string, a list of JopalPhotoBean photos and an about
 * text, each read from a jopal_-prefixed JSON key.
 */
package com.comm.ui.bean.jopal;

import com.comm.ui.bean.user.JopalPhotoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JopalBean implements Serializable {
    @SerializedName("jopal_city_display")
    public String jopalCity;
    @SerializedName("jopal_photos")
    public List<JopalPhotoBean> jopalPhotos;
    @SerializedName("jopal_about")
    public String jopalAbout;
}
