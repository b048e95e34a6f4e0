/*
 * Typed subclass of Glide's RequestOptions. Static factories start a chain from one setting, and
 * each instance override calls the superclass and casts back, so chained calls keep the
 * GlideRequestOptions type. Most factories return a fresh instance that the caller may change
 * freely. The six for centerCrop, fitCenter, circleCrop, centerInside, dontTransform and
 * dontAnimate instead build one instance on first call, mark it with autoClone and return it
 * afterwards, so later changes produce a copy and leave the shared one as it was.
 */
package com.comm.core.utils.picture;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Shared presets for the parameterless factories; each is null until its factory first runs
     * and is then reused.
     */
    private static GlideRequestOptions centerCropOptions;
    private static GlideRequestOptions fitCenterOptions;
    private static GlideRequestOptions circleCropOptions;
    private static GlideRequestOptions dontTransformOptions;
    private static GlideRequestOptions dontAnimateOptions;
    private static GlideRequestOptions centerInsideOptions;

    /**
     * A new instance on each call, so further chained changes stay with this caller; the resource
     * is the drawable shown when loading fails.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions errorOf(@DrawableRes int drawableRes) {
        return new GlideRequestOptions().error(drawableRes);
    }

    /**
     * Drawable form of the error factory; a null drawable is accepted, as the annotation allows.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().error(drawable);
    }

    /**
     * 共享的 fitCenter 配置，首次使用时创建
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions fitCenterTransform() {
        // Created on the first call only; later calls return the same shared preset.
        if (fitCenterOptions == null) {
            // autoClone must come after fitCenter, because a clone made from an auto-cloning
            // instance loses that flag, so the reverse order would share an unprotected copy.
            fitCenterOptions = new GlideRequestOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    /**
     * Sets the decode format, such as DecodeFormat.PREFER_RGB_565, on a fresh instance.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions formatOf(@NonNull DecodeFormat format) {
        return new GlideRequestOptions().format(format);
    }

    /**
     * Frame time in microseconds for video sources, 0 or more, on a fresh instance.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions frameOf(@IntRange(from = 0L) long value) {
        return new GlideRequestOptions().frame(value);
    }

    /**
     * Shared preset that turns off transition animations.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions noAnimation() {
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new GlideRequestOptions().dontAnimate().autoClone();
        }
        return dontAnimateOptions;
    }

    /**
     * Shared preset that removes all transformations, so images are shown as decoded.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions noTransformation() {
        if (dontTransformOptions == null) {
            dontTransformOptions = new GlideRequestOptions().dontTransform().autoClone();
        }
        return dontTransformOptions;
    }

    /**
     * Sets any typed Glide Option; the value must match the option's type parameter, which the
     * compiler checks.
     */
    @CheckResult
    @NonNull
    public static <T> GlideRequestOptions option(@NonNull Option<T> option, @NonNull T value) {
        return new GlideRequestOptions().set(option, value);
    }

    /**
     * One size for both sides, e.g. overrideOf(200) requests 200x200 pixels.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideOf(int size) {
        return new GlideRequestOptions().override(size);
    }

    /**
     * Target size in pixels that replaces the target view's own size for this load.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideOf(int width, int height) {
        return new GlideRequestOptions().override(width, height);
    }

    /**
     * Drawable shown while the load is still running.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderOf(@DrawableRes int drawableRes) {
        return new GlideRequestOptions().placeholder(drawableRes);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().placeholder(drawable);
    }

    /**
     * Applies one bitmap transformation on a fresh instance, so the shared transform presets stay
     * untouched.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return new GlideRequestOptions().transform(transformation);
    }

    /**
     * Sets the load's scheduling priority relative to other pending requests.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions priorityOf(@NonNull Priority priority) {
        return new GlideRequestOptions().priority(priority);
    }

    /**
     * Shared preset for centerCrop, built once like fitCenterTransform.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions centerCropTransform() {
        if (centerCropOptions == null) {
            centerCropOptions = new GlideRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    /**
     * Shared preset for centerInside, built once like fitCenterTransform.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideRequestOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    /**
     * The signature becomes part of the cache key, so changing it makes Glide load again instead
     * of reusing a cached result.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions signatureOf(@NonNull Key signature) {
        return new GlideRequestOptions().signature(signature);
    }

    /**
     * Shared preset for circleCrop, built once like fitCenterTransform.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideRequestOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    /**
     * Scales the target size by a value from 0 to 1, e.g. 0.5 on a 400x400 target loads at
     * 200x200.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
        return new GlideRequestOptions().sizeMultiplier(value);
    }

    /**
     * true bypasses the memory cache for this load; the disk cache strategy is set separately.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new GlideRequestOptions().skipMemoryCache(skipMemoryCache);
    }

    /**
     * Limits decoding to resources of the given class, such as Bitmap.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new GlideRequestOptions().decode(resourceClass);
    }

    /**
     * Timeout in milliseconds for the load, at least 0.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions timeoutOf(@IntRange(from = 0L) int timeout) {
        return new GlideRequestOptions().timeout(timeout);
    }

    /**
     * Chooses what the disk cache stores for this load, e.g. DiskCacheStrategy.NONE stores
     * nothing.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new GlideRequestOptions().diskCacheStrategy(strategy);
    }

    /**
     * Chooses how large images are reduced while decoding toward the target size.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideRequestOptions().downsample(strategy);
    }

    /**
     * Format Glide uses when it writes transformed bitmaps to its disk cache.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideRequestOptions().encodeFormat(format);
    }

    /**
     * Quality from 0 to 100 used with that encode format.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int value) {
        return new GlideRequestOptions().encodeQuality(value);
    }

    /**
     * Like each override here, this only narrows the return type; the cast holds because the
     * superclass returns this object, or a clone of it when autoClone is on, and both are
     * GlideRequestOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions fallback(@DrawableRes int drawableRes) {
        return (GlideRequestOptions) super.fallback(drawableRes);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions frame(@IntRange(from = 0L) long value) {
        return (GlideRequestOptions) super.frame(value);
    }

    /**
     * After lock, further setters on this instance throw instead of copying as autoClone does.
     */
    @Override
    @NonNull
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    /**
     * true makes the load fail rather than fetch from its source when nothing is cached.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * The optional transforms apply only where the resource type can be transformed and skip
     * others instead of failing.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.optionalTransform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int size) {
        return (GlideRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@DrawableRes int drawableRes) {
        return (GlideRequestOptions) super.placeholder(drawableRes);
    }

    /**
     * Merges the given options into this one; values set there override the same values here.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    /**
     * Returns this instance, which from then on copies itself on each change instead of being
     * modified.
     */
    @Override
    @NonNull
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions signature(@NonNull Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideRequestOptions) super.sizeMultiplier(value);
    }

    /**
     * The copy clears the lock and auto-clone flags, so it can be changed freely.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    /**
     * Theme used to resolve theme-dependent drawables for this load.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        return (GlideRequestOptions) super.timeout(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.transform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transforms(transformations);
    }

    /**
     * Lets animated resources use a separate pool when loading.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
        return (GlideRequestOptions) super.encodeQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions error(@DrawableRes int drawableRes) {
        return (GlideRequestOptions) super.error(drawableRes);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }
}
