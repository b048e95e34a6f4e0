/*
 * Stand-in for the ypx image picker (not served on Maven Central). There is no gallery screen
 * here: a pick takes the readable files of the app's pictures folder
 * (Context.getExternalFilesDir(DIRECTORY_PICTURES), which a test or a user fills), in name order,
 * of the allowed types and up to the maximum count, and hands them to the listener as
 * ImageItems. An empty folder is a cancelled pick: the listener is not called.
 */
package com.ypx.imagepicker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public class ImagePicker {
    private static int defaultColumnCount = 4;

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    public static void setDefaultColumnCount(int columnCount) {
        defaultColumnCount = columnCount;
    }

    public static int getDefaultColumnCount() {
        return defaultColumnCount;
    }

    /** The files a pick hands back; see the class comment. */
    public static ArrayList<ImageItem> pickFromFolder(Context context, Set<MimeType> types, int maxCount) {
        ArrayList<ImageItem> items = new ArrayList<>();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return items;
        }
        Arrays.sort(files);
        for (File file : files) {
            MimeType type = MimeType.ofFileName(file.getName());
            if (!file.isFile() || !file.canRead() || type == null || (!types.isEmpty() && !types.contains(type))) {
                continue;
            }
            if (items.size() >= maxCount) {
                break;
            }
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.cropUrl = item.path;
            item.mimeType = type.toString();
            if (!item.isVideo()) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(item.path, bounds);
                item.width = Math.max(bounds.outWidth, 0);
                item.height = Math.max(bounds.outHeight, 0);
            }
            items.add(item);
        }
        return items;
    }
}
