/*
 * Static helpers for Android views: unit and screen-size conversions, status bar height lookup,
 * margins, Fresco image loading into SimpleDraweeView, and RecyclerView scroll hooks.
 * addScrollListener wires one scroll listener that forwards raw events to an optional
 * ScrollCallback, fires a ScrollBottomListener through isNearBottom, and resumes Fresco's global
 * image pipeline by scroll state or nearness to the list end. The Fresco loaders share one
 * pattern: parse the URL, build an ImageRequest, optionally resize it and pick the small image
 * cache when the width is under 300, then install a new DraweeController. Screen and status bar
 * helpers read the application context from RtApplication.
 */
package com.pelviza.library.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.daldara.app.RtApplication;

import java.lang.reflect.Field;

public class ViewUtils {


    /**
     * Same as addScrollListener without a raw-event callback; scrollBottomListener must be
     * non-null because it is called without a check.
     */
    public static void addOnScrollBottomListener(RecyclerView rv, ScrollBottomListener scrollBottomListener) {
        addScrollListener(rv, scrollBottomListener, null);
    }

    /**
     * Adds a listener and never removes it, so calling this twice on the same RecyclerView stacks
     * two listeners and doubles every callback.
     */
    public static void addScrollListener(final RecyclerView rv,
                                         final ScrollBottomListener scrollBottomListener,
                                         final ScrollCallback scrollCallback) {

        // A one-element array lets the anonymous listener keep the previous scroll state between
        // calls, since a captured local variable must be effectively final.
        final int[] lastState = {0};
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollCallback != null) {
                    scrollCallback.onScrolled(recyclerView, dx, dy);
                }
                
                // Runs on every onScrolled event while the bottom condition holds, so the listener
                // can fire many times during one approach to the end.
                if (isNearBottom(recyclerView)) {
                    scrollBottomListener.onScrollToBottom();
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (scrollCallback != null) {
                    scrollCallback.onScrollStateChanged(recyclerView, newState);
                }
                // Resumes a paused Fresco pipeline when scrolling stops, and on a new drag unless
                // the drag follows a fling (SETTLING). SETTLING itself changes nothing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (lastState[0] != RecyclerView.SCROLL_STATE_SETTLING) {
                            if (Fresco.getImagePipeline().isPaused()) {
                                Fresco.getImagePipeline().resume();
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
                // Update old state to the new
                lastState[0] = newState;

                // Resume image loading when the list is close to its end
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Uses only the first span's last visible position. With itemCount 20, the
                // pipeline resumes once that position reaches 17 (20 - 3), and only when there are
                // more than 4 items.
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGLM = (StaggeredGridLayoutManager) layoutManager;
                    int[] lastPositions = staggeredGLM.findLastVisibleItemPositions(null);
                    int childCount = staggeredGLM.getChildCount();
                    int itemCount = staggeredGLM.getItemCount();
                    int visibleSize = lastPositions[0];
                    if (childCount > 0 && itemCount > 4 && visibleSize >= itemCount - 3) { // less 3 items
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                    }
                } else if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLM = (LinearLayoutManager) layoutManager;
                    int lastVisiblePos = linearLM.findLastVisibleItemPosition();
                    int childCount = linearLM.getChildCount();
                    int itemCount = linearLM.getItemCount();
                    if (childCount > 0 && itemCount > 1 && lastVisiblePos >= itemCount - 1) {
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                    }
                }
            }
        });
    }
    
    /**
     * 将dp转为像素
     *
     * @param dp
     *            dp值
     * @return px值
     */
    public static int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
        final float scale = AnalyticsTracker.getResources().getDisplayMetrics().density;
        float f = dp * scale + 0.5f;
        return (int) f;
    }

    /**
     * Rows wrap onto new lines and items stretch to the line's cross size, which gives a tag-cloud
     * style layout. The manager is created with the application context.
     */
    public static FlexboxLayoutManager createFlexboxLayoutManager() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(RtApplication.getAppContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        return flexboxLayoutManager;
    }

    /**
     * percent is a fraction, not 0–100. For example, 0.5 on a 1920 px tall display gives 960, and
     * any fraction is truncated.
     */
    public static int heightPercent(double percent) {
        return (int) (getScreenHeight() * percent);
    }
    public static int widthPercent(double percent) {
        return (int) (getScreenWidth() * percent);
    }

    /**
     * getRealSize reports the full display size without subtracting the status or navigation bars,
     * so the result can be larger than the app's usable window.
     */
    public static int getScreenHeight() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(size);
        int height = size.y;
        return height;
    }
    
    public static int getScreenWidth() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(size);
        int width = size.x;
        return width;
    }

    /**
     * getIdentifier returns 0 when the system dimension is not found, and in that case this
     * returns 0.
     */
    public static int getStatusBarHeight() {
        int result = 0;
        int resourceId = RtApplication.getAppContext().getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = RtApplication.getAppContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    
    /**
     * Reads the status bar dimension id through reflection on the platform's internal R$dimen
     * class. Any failure, such as a missing class or field, is printed and gives 0.
     */
    public static int getStatusBarHeightReflect(Context context) {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    private static WindowManager getWindowManager() {
        return (WindowManager) RtApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
    }
    /**
     * 是否滚动到底部
     */
    public static boolean isNearBottom(RecyclerView rv) {
        if (rv == null
                || rv.computeVerticalScrollOffset() == 0) {
            return false;
        }

        return rv.computeVerticalScrollExtent()
                + rv.computeVerticalScrollOffset() >= rv.computeVerticalScrollRange() - ViewUtils.dpToPx(140);
    }

    @FunctionalInterface
    public interface ScrollBottomListener {
        void onScrollToBottom();
    }

    public interface ScrollCallback {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    /**
     * 使用Fresco加载动图
     */
    public static void loadAnimatedImage(@Nullable String url, SimpleDraweeView draweeView, final int w, final int h) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(w, h));
        if (w < 300) {
            builder.setCacheChoice(ImageRequest.CacheChoice.SMALL);
        } else {
            builder.setCacheChoice(ImageRequest.CacheChoice.DEFAULT);
        }
        // Starts the animation once the final image is set. This repeats the auto-play flag set
        // below, covering the case where the controller does not start it.
        BaseControllerListener<ImageInfo> mImageListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo,
                                        @Nullable Animatable anim) {
                if (anim != null) {
                    anim.start();
                }
            }
        };
        // The controller loads from the plain URI, and no old controller is passed, so the view's
        // existing controller is not reused.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(mImageListener)
                .setAutoPlayAnimations(true)
                .build();
        draweeView.setController(controller);
    }

    public static void loadImage(@Nullable String url, SimpleDraweeView draweeView) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);

        // Passing the view's current controller lets Fresco reuse it instead of allocating a new
        // one.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(builder.build())
                .build();
        draweeView.setController(controller);
    }

    /**
     * Does nothing when the view's layout params are not MarginLayoutParams, for example when the
     * view has no params yet. requestLayout is needed for the new margins to take effect.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 使用Fresco加载资源中的图片
     */
    public static void loadDrawableResource(@DrawableRes int resId, SimpleDraweeView draweeView, final int w, final int h) {
        final String URI_PREFIX_RESOURCE
                = "res://"
                + RtApplication.getAppContext().getPackageName() + "/";
        String url = URI_PREFIX_RESOURCE + resId;
        loadImageResized(url, draweeView, w, h);
    }

    /**
     * 使用Fresco加载控件中的图片
     */
    public static void loadImageIntoViewSize(String url, SimpleDraweeView draweeView) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        // Uses the view's layout-param width and height as the decode size, and falls back to the
        // full display size only when the view has no layout params.
        final ViewGroup.LayoutParams lp = draweeView.getLayoutParams();
        int w = 0;
        if (lp != null) {
            w = lp.width;
        } else {
            w = ViewUtils.getScreenWidth();
        }
        int h = 0;
        if (lp != null) {
            h = lp.height;
        } else {
            h = ViewUtils.getScreenHeight();
        }

        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(w, h));
        if (w < 300) {
            builder.setCacheChoice(ImageRequest.CacheChoice.SMALL);
        } else {
            builder.setCacheChoice(ImageRequest.CacheChoice.DEFAULT);
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(builder.build())
                .build();
        draweeView.setController(controller);

    }

    public static void loadImageResized(String url, SimpleDraweeView draweeView, final int w, final int h) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);

        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(w, h));
        // Requests narrower than 300 px go to Fresco's small image disk cache, and all others go
        // to the default cache.
        if (w < 300) {
            builder.setCacheChoice(ImageRequest.CacheChoice.SMALL);
        }
        else {
            builder.setCacheChoice(ImageRequest.CacheChoice.DEFAULT);
        }

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(builder.build())
                .build();
        draweeView.setController(controller);
    }

    /**
     * Same request as loadImageResized, plus auto-play so animated images such as GIFs start as
     * soon as they load.
     */
    public static void loadImageResizedAnimated(String url, SimpleDraweeView draweeView, final int w, final int h) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);

        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(w, h));
        if (w < 300) {
            builder.setCacheChoice(ImageRequest.CacheChoice.SMALL);
        }
        else {
            builder.setCacheChoice(ImageRequest.CacheChoice.DEFAULT);
        }
        
        
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(builder.build())
                .setAutoPlayAnimations(true)
                .build();
        draweeView.setController(controller);
    }
}
