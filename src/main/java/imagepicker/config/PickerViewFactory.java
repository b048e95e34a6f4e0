/*
 * Creates the picker's views, one per call, each a new WX-style implementation built with the
 * given context. No state is kept, so views are never reused. The methods are public and
 * non-final, so a subclass can replace single views and be handed to PickerConfig.setViewFactory.
 * Without that, PickerConfig.getViewFactory falls back to this class.
 */
package imagepicker.config;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXBottomBar;
import com.ypx.imagepicker.views.wx.WXFolderItemView;
import com.ypx.imagepicker.views.wx.WXItemView;
import com.ypx.imagepicker.views.wx.WXPreviewControllerView;
import com.ypx.imagepicker.views.wx.WXSingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXTitleBar;

public class PickerViewFactory {

    public PickerFolderItemView createFolderItemView(Context context) {
        return new WXFolderItemView(context);
    }

    /**
     * The bottom bar and title bar share the PickerControllerView return type, so an override may
     * return either implementation.
     */
    public PickerControllerView createBottomBar(Context context) {
        return new WXBottomBar(context);
    }

    public PickerControllerView createTitleBar(Context context) {
        return new WXTitleBar(context);
    }

    public PickerItemView createItemView(Context context) {
        return new WXItemView(context);
    }

    public PreviewControllerView createPreviewView(Context context) {
        return new WXPreviewControllerView(context);
    }

    public SingleCropControllerView createSingleCropView(Context context) {
        return new WXSingleCropControllerView(context);
    }

}
