/*
 * Supplies images for HTML rendered into a TextView. The first request for a source returns a gray
 * placeholder and starts a Fresco fetch. When a bitmap arrives, it is copied, scaled to
 * containerWidth and cached under the source's hash. The whole HTML is then rendered again on the
 * main thread. That render calls getDrawable again, which now finds the cached image.
 * containerWidth comes from the TextView's width at construction; before layout that width is 0,
 * so setContainerWidth has to be called before rendering.
 */
package com.comm.ui.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.comm.core.base.Core;
import com.comm.ui.R;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.daldara.core.support.CrashUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HtmlImageGetter implements android.text.Html.ImageGetter {
    /**
     * A concurrent map is used because the fetch callback may write from a thread other than the
     * one rendering. Sources with equal hash codes share one entry.
     */
    private Map<Integer,Drawable> drawableCache = new ConcurrentHashMap<>();
    private TextView textView;
    private String htmlBody;
    private int containerWidth;
    /**
     * A single field shared by every fetch; each loaded image overwrites it.
     */
    private int imageHeight;

    public HtmlImageGetter(TextView textView, String htmlBody) {
        this.textView = textView;
        this.htmlBody = htmlBody;
        this.containerWidth = textView.getWidth();
    }

    /**
     * The placeholder spans the full width at one third of that height, for example 900 wide gives
     * 900x300.
     */
    private Drawable createPlaceholder() {
        Drawable placeholder = new ColorDrawable(Core.instance.getAppContext().getResources().getColor(R.color.backgroundLightGray));
        placeholder.setBounds(0, 0, containerWidth, containerWidth / 3);
        return placeholder;
    }

    private void applyHtml() {
        // Each render goes back through getDrawable for every image tag, so images already loaded
        // replace their placeholders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(htmlBody, Html.FROM_HTML_MODE_LEGACY, HtmlImageGetter.this, null));
        } else {
            textView.setText(Html.fromHtml(htmlBody, HtmlImageGetter.this, null));
        }
    }

    @Override
    public Drawable getDrawable(final String source) {
        Drawable cached = drawableCache.get(source.hashCode());
        if (cached == null) {
            Core core = Core.instance;
            SimpleDraweeView draweeImg = new SimpleDraweeView(core.getAppContext());
            draweeImg.setImageURI(source);
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(source))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>>
                    dataSource = imagePipeline.fetchDecodedImage(request, core.getAppContext());

            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    if (bitmap != null) {
                        // The subscriber's bitmap is only valid during this callback, so it is
                        // copied; a null config falls back to ARGB_8888.
                        Bitmap ownBitmap = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                        Drawable bitmapDrawable = new BitmapDrawable(Core.instance.getAppContext().getResources(), ownBitmap);
                        // Height over width, applied to containerWidth. For example, a 1200x800
                        // image in a 600 container gives a ratio of 0.667 and a height of 400
                        // after truncation. Small images are scaled up to the full width.
                        float widthHeightRatio = bitmapDrawable.getIntrinsicHeight() / (float) bitmapDrawable.getIntrinsicWidth();
                        imageHeight = (int) (containerWidth * widthHeightRatio);
                        bitmapDrawable.setBounds(0, 0, containerWidth, imageHeight);
                        // The drawable is stored with its final bounds, so a cache hit can be
                        // returned as is.
                        drawableCache.put(source.hashCode(), bitmapDrawable);

                        // Re-render the HTML on the main thread so the loaded image replaces the placeholder
                        Observable.just(0).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Integer>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Integer o) {
                                        applyHtml();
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

                // On failure nothing is cached, so the placeholder stays and the next render
                // starts a new fetch.
                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                }
            }, CallerThreadExecutor.getInstance());

            // Each call that misses the cache starts its own fetch, so renders made before a load
            // finishes request the same source again.
            return createPlaceholder();
        } else {
            return cached;
        }
    }

    /**
     * Requests garbage collection once for each cached bitmap that is not yet recycled. The
     * entries and their bitmaps stay in the cache.
     */
    public void releaseBitmaps() {
        for (Drawable d : drawableCache.values()) {
            if (d != null && d instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    System.gc();
                }
            }
        }
    }

    /**
     * Affects only placeholders and images loaded afterwards; cached drawables keep the bounds
     * they were given.
     */
    public void setContainerWidth(int imgWidth) {
        this.containerWidth = imgWidth;
    }
}
