/*
 * Holds settings for the image picker screen: bar and background colors, pick mode, display type,
 * crop flag, max count, icon resource ids, column count and a view factory. Several getters treat
 * 0 or null as unset. Icon getters store a default mipmap from the picker library's R on first
 * read, so later reads return that id. The background and toolbar color getters substitute a value
 * without storing it. getViewFactory builds a fresh default factory whenever none is set.
 */
package imagepicker.config;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.R;

public class PickerConfig {
    //状态栏颜色
    private int statusBarColor;
    //标题栏颜色
    private int toolbarColor;
    //底部栏颜色
    private int bottomBarColor;
    //选择模式
    private int pickMode=MODE_SINGLE;
    //显示模式
    private int displayType=0;
    //是否裁剪
    private boolean cropEnabled;
    //最大选择数量
    private int maxCount;
    //背景颜色
    private int backgroundColor;
    /**
     * Icon ids stay 0 until set or until their getter fills in a default.
     */
    private int fillIcon;
    private int fitIcon;
    //视频
    private int videoIcon;
    private int fullIcon;
    private int hasWhiteIcon;
    //一行显示几个
    private int spanCount;
    //View配置工厂
    private PickerViewFactory viewFactory;


    /**
     * Pick modes; isMultiPickMode only checks for MODE_MULTI.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;

    /**
     * Sets all bar colors and the background to opaque black; maxCount and spanCount stay 0 and
     * crop stays off.
     */
    public PickerConfig() {
        this.toolbarColor = 0xff000000;
        this.bottomBarColor = 0xff000000;
        this.statusBarColor = 0xff000000;
        this.pickMode = MODE_SINGLE;
        this.displayType = 0;
        this.backgroundColor = 0xff000000;
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // Also passes the value to ImagePicker.setDefaultColumnCount, so this setter has an effect beyond this object.
        ImagePicker.setDefaultColumnCount(spanCount);
    }

    public void setVideoIcon(int videoIcon) {
        this.videoIcon = videoIcon;
    }

    public int getBackgroundColor() {
        // A stored 0 is reported as opaque black 0xff000000, so a fully transparent color cannot
        // be returned.
        return backgroundColor==0?0xff000000:backgroundColor;
    }

    public int getFillIcon() {
        // 0 means unset: the default id is written back, so it is resolved once, until a later
        // setFillIcon(0) clears it again.
        if (this.fillIcon == 0) {
            fillIcon = R.mipmap.picker_icon_fill;
        }
        return fillIcon;
    }

    public int getFitIcon() {
        if (this.fitIcon == 0) {
            fitIcon = R.mipmap.picker_icon_fit;
        }
        return fitIcon;
    }

    public int getPickMode() {
        return pickMode;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getFullIcon() {
        if (this.fullIcon == 0) {
            fullIcon = R.mipmap.picker_icon_full;
        }
        return fullIcon;
    }

    public int getHasWhiteIcon() {
        if (this.hasWhiteIcon == 0) {
            hasWhiteIcon = R.mipmap.picker_icon_haswhite;
        }
        return hasWhiteIcon;
    }

    public int getToolbarColor() {
        // A 0 set through setToolbarColor is reported as opaque white, unlike the black the
        // constructor uses.
        return toolbarColor==0?0xffffffff:toolbarColor;
    }

    public PickerViewFactory getViewFactory() {
        // Not cached: with no factory set, each call returns a separate new PickerViewFactory.
        return viewFactory==null?new PickerViewFactory():viewFactory;
    }

    public int getBottomBarColor() {
        // Unlike the toolbar color, 0 is returned as is here.
        return bottomBarColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getVideoIcon() {
        if (this.videoIcon == 0) {
            videoIcon = R.mipmap.picker_icon_video;
        }
        return videoIcon;
    }

    /**
     * Any value other than MODE_MULTI, including 0 or an unknown number, counts as single mode.
     */
    public boolean isMultiPickMode(){
        return pickMode==MODE_MULTI;
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setFillIcon(int fillIcon) {
        this.fillIcon = fillIcon;
    }

    public void setFitIcon(int fitIcon) {
        this.fitIcon = fitIcon;
    }

    public void setPickMode(int pickMode) {
        this.pickMode = pickMode;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setFullIcon(int fullIcon) {
        this.fullIcon = fullIcon;
    }

    public void setHasWhiteIcon(int hasWhiteIcon) {
        this.hasWhiteIcon = hasWhiteIcon;
    }

    public void setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public void setViewFactory(PickerViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setBottomBarColor(int bottomBarColor) {
        this.bottomBarColor = bottomBarColor;
    }
}
