package com.pelviza.core.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of the media list PreviewMediaDialog receives in its arguments. The dialog reads no
 * field of it, so it carries none.
 */
public class PreviewBean implements Parcelable {

    public PreviewBean() {
    }

    protected PreviewBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PreviewBean> CREATOR = new Creator<PreviewBean>() {
        @Override
        public PreviewBean createFromParcel(Parcel in) {
            return new PreviewBean(in);
        }

        @Override
        public PreviewBean[] newArray(int size) {
            return new PreviewBean[size];
        }
    };
}
