/*
 * Stand-in for the ypx image picker (not served on Maven Central): the settings of a pick and its
 * start, either at once for an activity or through a fragment the caller shows. See ImagePicker
 * for where the files come from.
 */
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.activity.multi.MultiImagePickerFragment;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final Set<MimeType> mimeTypes = EnumSet.noneOf(MimeType.class);
    private int maxCount = 9;
    private int columnCount = ImagePicker.getDefaultColumnCount();
    private boolean preview;
    private boolean videoSinglePick;
    private long maxVideoDuration;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * This and the three setters below are stored, but neither pick nor pickWithFragment reads
     * them. So in this stub they have no effect, unlike the library, where they set the grid, the
     * preview, single video picks and the video length limit.
     */
    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        this.videoSinglePick = videoSinglePick;
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long duration) {
        this.maxVideoDuration = duration;
        return this;
    }

    public MultiPickerBuilder mimeTypes(MimeType... types) {
        mimeTypes.clear();
        mimeTypes.addAll(Arrays.asList(types));
        return this;
    }

    public void pick(final Activity activity, final OnImagePickCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ArrayList<ImageItem> items = ImagePicker.pickFromFolder(activity, mimeTypes, maxCount);
                if (!items.isEmpty() && listener != null) {
                    listener.onImagePickComplete(items);
                }
            }
        });
    }

    public MultiImagePickerFragment pickWithFragment(OnImagePickCompleteListener listener) {
        return MultiImagePickerFragment.newInstance(presenter, EnumSet.copyOf(withAll(mimeTypes)), maxCount, listener);
    }

    private static Set<MimeType> withAll(Set<MimeType> types) {
        return types.isEmpty() ? EnumSet.allOf(MimeType.class) : types;
    }
}
