package app.image3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import g3.h_2;

import java.io.File;

/**
 * Every override narrows the chained result to ImageRequestBuilder so fluent calls keep this type.
 * ImageRequestManager.b is where instances are created, so every builder from that manager is of
 * this class. Subclass methods stay reachable after any chain of calls.
 */
public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final y3.a_2 e() {
        return (ImageRequestBuilder) super.e();
    }

    @Override
    public final y3.a_2 f() {
        return (ImageRequestBuilder) super.f();
    }

    @Override
    public final y3.a_2 m(Drawable drawable) {
        return (ImageRequestBuilder) super.m(drawable);
    }

    @Override
    public final y3.a_2 w(Drawable drawable) {
        return (ImageRequestBuilder) super.w(drawable);
    }

    @Override
    public final y3.a_2 x() {
        return (ImageRequestBuilder) super.x();
    }

    @Override
    public final y3.a_2 H() {
        return (ImageRequestBuilder) super.H();
    }

    @Override
    public final y3.a_2 B(boolean enabled) {
        // The argument is ignored; the flag is always set
        return (ImageRequestBuilder) super.B(true);
    }

    @Override
    public final y3.a_2 z(g3.d_2 option, Object value) {
        return (ImageRequestBuilder) super.z(option, value);
    }

    @Override
    public final y3.a_2 D(h_2 transformation) {
        // Goes through E with true rather than delegating to super.D.
        return (ImageRequestBuilder) E(transformation, true);
    }

    @Override
    public final y3.a_2 G(h_2[] transformations) {
        return (ImageRequestBuilder) super.G(transformations);
    }

    @Override
    public final y3.a_2 h(Class cls) {
        return (ImageRequestBuilder) super.h(cls);
    }

    @Override
    public final y3.a_2 A(g3.b_2 signature) {
        return (ImageRequestBuilder) super.A(signature);
    }

    @Override
    public final y3.a_2 u(int width, int height) {
        return (ImageRequestBuilder) super.u(width, height);
    }

    @Override
    public final y3.a_2 v(int resourceId) {
        return (ImageRequestBuilder) super.v(resourceId);
    }

    @Override
    public final y3.a_2 l(int resourceId) {
        return (ImageRequestBuilder) super.l(resourceId);
    }

    @Override
    public final y3.a_2 s() {
        return (ImageRequestBuilder) super.s();
    }

    @Override
    public final y3.a_2 n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public final y3.a_2 r() {
        return (ImageRequestBuilder) super.r();
    }

    @Override
    public final y3.a_2 q() {
        return (ImageRequestBuilder) super.q();
    }

    @Override
    public final y3.a_2 g_4() {
        // g_4 and clone both route to K_2 instead of the options-level g_4.
        return (ImageRequestBuilder) super.K_2();
    }

    @Override
    public final y3.a_2 b(y3.a_2<?> options) {
        // Routes to J_2, so applying options always takes the builder-level path.
        return (ImageRequestBuilder) super.J_2(options);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (ImageRequestBuilder) super.K_2();
    }

    @Override
    public final y3.a_2 i(i3.f_2 cacheStrategy) {
        return (ImageRequestBuilder) super.i(cacheStrategy);
    }

    @Override
    public final y3.a_2 k(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder) super.k(downsampleStrategy);
    }

    @Override
    public final RequestBuilder Y(TransitionOptions transitionOptions) {
        // Stores the transition options in U and returns this, with no superclass call.
        U = transitionOptions;
        return this;
    }

    @Override
    public final RequestBuilder I(com.bumptech.glide.request.RequestListener listener) {
        // The superclass result is discarded; this builder is returned so the chain keeps this
        // type.
        super.I(listener);
        return this;
    }

    @Override
    public final RequestBuilder J_2(y3.a_2 options) {
        return (ImageRequestBuilder) super.J_2(options);
    }

    @Override
    public final RequestBuilder K_2() {
        return (ImageRequestBuilder) super.K_2();
    }

    @Override
    public final RequestBuilder O(com.bumptech.glide.request.RequestListener listener) {
        return (ImageRequestBuilder) super.O(listener);
    }

    @Override
    public final RequestBuilder P(Drawable drawable) {
        return (ImageRequestBuilder) super.P(drawable);
    }

    @Override
    public final RequestBuilder S(Integer num) {
        return (ImageRequestBuilder) super.S(num);
    }

    @Override
    public final RequestBuilder Q(Uri uri) {
        // Each model setter here stores its argument in V and sets X to true. No other state
        // changes and the superclass is not called, so the four setters behave alike whatever the
        // model type.
        V = uri;
        X = true;
        return this;
    }

    @Override
    public final RequestBuilder R(File file) {
        V = file;
        X = true;
        return this;
    }

    @Override
    public final RequestBuilder T(Object model) {
        V = model;
        X = true;
        return this;
    }

    @Override
    public final RequestBuilder U(String str) {
        V = str;
        X = true;
        return this;
    }
}
