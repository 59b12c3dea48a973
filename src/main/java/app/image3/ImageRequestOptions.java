/*
 * Extends Glide's RequestOptions. Most overrides delegate to the superclass and cast the result
 * back, which holds because the superclass returns this object or, after autoClone, a copy with
 * the same runtime class. ImageRequestManager.setRequestOptions creates instances by applying
 * foreign options onto a new one.
 */
package app.image3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override casts its result back to this class, so chained option calls keep the
 * ImageRequestOptions type. ImageRequestManager.setRequestOptions relies on that type to skip
 * re-wrapping.
 */
public final class ImageRequestOptions extends RequestOptions {
    @Override
    public final ImageRequestOptions circleCrop() {
        throw null;
    }

    /**
     * The Drawable overloads of error and placeholder have int counterparts below that take a
     * resource id instead.
     */
    @Override
    public final ImageRequestOptions error(Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    public final ImageRequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    public final ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    public final ImageRequestOptions skipMemoryCache(boolean enabled) {
        // The argument is passed through to set or clear the flag
        return (ImageRequestOptions) super.skipMemoryCache(enabled);
    }

    @Override
    public final ImageRequestOptions set(Option option, Object value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public final ImageRequestOptions transform(Transformation transformation) {
        // Applies the transformation as required (transform with true), through the superclass.
        return (ImageRequestOptions) super.transform(transformation);
    }

    /**
     * Sets the resource class that decoding must produce, for example Bitmap.class.
     */
    @Override
    public final ImageRequestOptions decode(Class cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    @Override
    public final ImageRequestOptions signature(Key signature) {
        return (ImageRequestOptions) super.signature(signature);
    }

    /**
     * Fixes the decode size in pixels; override(200, 100) requests a 200 by 100 result instead of
     * the measured view size.
     */
    @Override
    public final ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public final ImageRequestOptions placeholder(int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final ImageRequestOptions error(int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    /**
     * The optional crop is skipped for resource types with no registered transformation, rather
     * than failing as a required one would.
     */
    @Override
    public final ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    /**
     * After autoClone, each later option call changes a copy rather than this object, so a chain
     * must keep using the returned value.
     */
    @Override
    public final ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public final ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    /**
     * The cast holds because the copy keeps ImageRequestOptions as its runtime class.
     */
    @Override
    public final ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    /**
     * Only the options the argument has set are copied over; the rest keep the values this object
     * already holds.
     */
    @Override
    public final ImageRequestOptions apply(BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }

    /**
     * Once locked, any further option call on this object throws, unless autoClone is set; in that
     * case the call works on a copy.
     */
    @Override
    public final ImageRequestOptions lock() {
        // Sets the lock flag through the superclass and returns this.
        super.lock();
        return this;
    }

    /**
     * Selects which forms of the image, source or transformed, are kept in the disk cache.
     */
    @Override
    public final ImageRequestOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    /**
     * Controls how large sources are reduced while decoding, before any transformation runs.
     */
    @Override
    public final ImageRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.downsample(downsampleStrategy);
    }
}
