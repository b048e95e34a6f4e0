/*
 * Supplies images to Html.fromHtml for one TextView and HTML body. On a cache miss it starts a
 * Fresco decode and returns a light-gray placeholder. When the bitmap arrives, a copy is sized to
 * imageWidth and cached under the source's hash code. The whole body is then re-parsed on the main
 * thread, so the getter is asked again and now hits the cache. imageWidth is the TextView's width
 * at construction unless setImageWidth replaces it, and it sizes both placeholders and loaded
 * images.
 */
package com.pelviza.library.others;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.comm.core.R;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.daldara.app.RtApplication;
import com.daldara.core.support.CrashUtils;
import com.pelviza.library.utils.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HtmlImageGetter implements Html.ImageGetter {
    /**
     * Keyed by source.hashCode() rather than the string itself; a concurrent map because entries
     * are written from the Fresco callback thread while reads come from parsing.
     */
    private Map<Integer, Drawable> drawableCache = new ConcurrentHashMap<Integer, Drawable>();
    private TextView textView;
    private String body;
    /**
     * Holds the height computed in the most recent decode callback and is overwritten by each
     * image.
     */
    private int scaledHeight;
    private int imageWidth;

    @Override
    public Drawable getDrawable(final String source) {
        Drawable drawable = drawableCache.get(source.hashCode());
        if (drawable == null) {
            SimpleDraweeView tempImageView = new SimpleDraweeView(RtApplication.getInstance());
            tempImageView.setImageURI(source);

            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(source))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, RtApplication.getInstance());
            // CallerThreadExecutor runs these callbacks on whichever thread delivers the result,
            // so the TextView is only touched after hopping to the main thread below.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {

                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    if (bitmap != null) {
                        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
                        // An immutable copy is kept because the subscriber's bitmap is managed by
                        // Fresco's pipeline and is not meant to be held after the callback
                        // returns.
                        Drawable imgDrawable = new BitmapDrawable(AnalyticsTracker.getResources(), bitmap.copy(config, false));
                        // Height-to-width ratio. For example, a 400x300 image gives 0.75, so an
                        // imageWidth of 1080 sets the bounds to 1080 by 810.
                        float scale = imgDrawable.getIntrinsicHeight() / (float) imgDrawable.getIntrinsicWidth();
                        scaledHeight = (int) (imageWidth * scale);
                        imgDrawable.setBounds(0, 0, imageWidth, scaledHeight);
                        // Caching must come before the refresh, because the re-parse calls
                        // getDrawable again and would otherwise start another fetch.
                        drawableCache.put(source.hashCode(), imgDrawable);
                        //异步加载完成后刷新界面
                        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Integer integer) {
                                // Re-parses the whole body, so getDrawable runs again for every
                                // image, and each image already cached is returned directly.
                                refreshText();
                            }

                            @Override
                            public void onError(Throwable e) {
                                CrashUtils.reportException(e);

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    }
                }

                // On failure nothing is cached or refreshed, so the placeholder stays until the
                // body is parsed again, which starts a new fetch.
                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                }
            }, CallerThreadExecutor.getInstance());
            //返回空白背景图
            return createPlaceholder();
        }
        return drawable;
    }

    private Drawable createPlaceholder() {
        Drawable drawable = new ColorDrawable(RtApplication.getInstance().getResources().getColor(R.color.backgroundLightGray));
        int width = imageWidth;
        // The placeholder is one third as tall as it is wide; an imageWidth of 900 gives 900 by
        // 300, and an imageWidth of 0 gives an empty box.
        drawable.setBounds(0, 0, width, width / 3);
        return drawable;
    }

    /**
     * Requests a garbage collection once for each cached bitmap that is not yet recycled; it does
     * not recycle bitmaps or clear the cache.
     */
    public void releaseBitmaps() {
        for (Drawable drawable : drawableCache.values()) {
            if (drawable != null && drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    System.gc(); //主动通知GC回收
                }
            }
        }
    }

    public HtmlImageGetter(TextView target, String body) {
        textView = target;
        this.body = body;
        // getWidth() returns 0 before the TextView is laid out, and then every image is sized to
        // zero width until setImageWidth supplies a value.
        int width = textView.getWidth();
        this.imageWidth = width;
    }

    private void refreshText() {
        // From API 24 the mode-taking overload is used; FROM_HTML_MODE_LEGACY keeps the same
        // parsing as the older overload in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY, this, null));
        } else {
            textView.setText(Html.fromHtml(body, this, null));
        }
    }

    public void setImageWidth(int imgWidth) {
        this.imageWidth  = imgWidth;
    }
}
