/*
 * Extends Glide's RequestBuilder. Each override delegates to the superclass, then either casts the
 * returned builder or returns this. The casts hold because the superclass returns this builder or,
 * with auto-clone on, a copy of it, and a copy keeps this subclass as its runtime class.
 */
package app.image3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;

/**
 * Every override narrows the chained result to ImageRequestBuilder so fluent calls keep this type.
 * ImageRequestManager.as is where instances are created, so every builder from that manager is of
 * this class. Subclass methods stay reachable after any chain of calls.
 */
public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Arguments go straight to RequestBuilder; the Class fixes the transcode type the builder
     * produces, for example Drawable.class when reached through asDrawable.
     */
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    /**
     * centerInside scales the image down to fit inside the target while keeping its aspect ratio,
     * and marks the transformation as required.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> centerInside() {
        return (ImageRequestBuilder) super.centerInside();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    /**
     * The Drawable overloads of error and placeholder pair with the int overloads further down,
     * which take a resource id instead.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (ImageRequestBuilder) super.error(drawable);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean enabled) {
        // The argument is passed through to the superclass
        return (ImageRequestBuilder) super.skipMemoryCache(enabled);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> transform(Transformation transformation) {
        // Applies the transformation as required (transform with true), through the superclass.
        return (ImageRequestBuilder) super.transform(transformation);
    }

    /**
     * Several transformations are applied together through the superclass; a maintainer adding one
     * must keep them in the order the image should be changed.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> transform(Transformation... transformations) {
        return (ImageRequestBuilder) super.transform(transformations);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> decode(Class cls) {
        return (ImageRequestBuilder) super.decode(cls);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> signature(Key signature) {
        return (ImageRequestBuilder) super.signature(signature);
    }

    /**
     * Fixes the decode size in pixels instead of measuring the target view; for example,
     * override(200, 100) loads for a 200 by 100 target.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (ImageRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> error(int resourceId) {
        return (ImageRequestBuilder) super.error(resourceId);
    }

    /**
     * The optional form skips the crop for resource types with no registered transformation, where
     * the required circleCrop would fail.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    /**
     * Selects which forms of the image, source or transformed, Glide keeps in its disk cache for
     * this request.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    /**
     * Controls how a large source is reduced while decoding, before any transformation runs.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder) super.downsample(downsampleStrategy);
    }

    /**
     * Unlike the overrides above, this one and those after it declare the raw RequestBuilder as
     * return type. Callers chaining from them see RequestBuilder statically, although the object
     * returned is this builder.
     */
    @Override
    public final RequestBuilder transition(TransitionOptions transitionOptions) {
        // Stores the transition options through the superclass and returns this.
        super.transition(transitionOptions);
        return this;
    }

    /**
     * addListener appends to the listeners already set, while listener below replaces them all
     * with the one given.
     */
    @Override
    public final RequestBuilder addListener(com.bumptech.glide.request.RequestListener listener) {
        super.addListener(listener);
        return this;
    }

    /**
     * Copies each option that the argument has set onto this builder; options it leaves unset keep
     * their current values here.
     */
    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    /**
     * The cast holds because the copy keeps ImageRequestBuilder as its runtime class.
     */
    @Override
    public final RequestBuilder clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public final RequestBuilder listener(com.bumptech.glide.request.RequestListener listener) {
        return (ImageRequestBuilder) super.listener(listener);
    }

    /**
     * The Drawable and Integer model overloads return the superclass result cast back, while the
     * Uri, File, Object and String overloads below return this.
     */
    @Override
    public final RequestBuilder load(Drawable drawable) {
        return (ImageRequestBuilder) super.load(drawable);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (ImageRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        // Each model setter here stores its argument as the model through the superclass and
        // returns this builder.
        super.load(uri);
        return this;
    }

    @Override
    public final RequestBuilder load(File file) {
        super.load(file);
        return this;
    }

    @Override
    public final RequestBuilder load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public final RequestBuilder load(String str) {
        super.load(str);
        return this;
    }
}
