package app.image3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import g3.h_2;

/**
 * Each override casts its result back to this class, so chained option calls keep the
 * ImageRequestOptions type. ImageRequestManager.o relies on that type to skip re-wrapping.
 */
public final class ImageRequestOptions extends y3.f_2 {
    @Override
    public final y3.a_2 f() {
        throw null;
    }

    @Override
    public final y3.a_2 m(Drawable drawable) {
        return (ImageRequestOptions) super.m(drawable);
    }

    @Override
    public final y3.a_2 w(Drawable drawable) {
        return (ImageRequestOptions) super.w(drawable);
    }

    @Override
    public final y3.a_2 x() {
        return (ImageRequestOptions) super.x();
    }

    @Override
    public final y3.a_2 H() {
        return (ImageRequestOptions) super.H();
    }

    @Override
    public final y3.a_2 B(boolean enabled) {
        // The argument is ignored; the flag is always set
        return (ImageRequestOptions) super.B(true);
    }

    @Override
    public final y3.a_2 z(g3.d_2 option, Object value) {
        return (ImageRequestOptions) super.z(option, value);
    }

    @Override
    public final y3.a_2 D(h_2 transformation) {
        // Goes through E with true rather than delegating to super.D.
        return (ImageRequestOptions) E(transformation, true);
    }

    @Override
    public final y3.a_2 h(Class cls) {
        return (ImageRequestOptions) super.h(cls);
    }

    @Override
    public final y3.a_2 A(g3.b_2 signature) {
        return (ImageRequestOptions) super.A(signature);
    }

    @Override
    public final y3.a_2 u(int width, int height) {
        return (ImageRequestOptions) super.u(width, height);
    }

    @Override
    public final y3.a_2 v(int resourceId) {
        return (ImageRequestOptions) super.v(resourceId);
    }

    @Override
    public final y3.a_2 l(int resourceId) {
        return (ImageRequestOptions) super.l(resourceId);
    }

    @Override
    public final y3.a_2 s() {
        return (ImageRequestOptions) super.s();
    }

    @Override
    public final y3.a_2 c() {
        return (ImageRequestOptions) super.c();
    }

    @Override
    public final y3.a_2 r() {
        return (ImageRequestOptions) super.r();
    }

    @Override
    public final y3.a_2 q() {
        return (ImageRequestOptions) super.q();
    }

    @Override
    public final y3.a_2 g_4() {
        return (ImageRequestOptions) super.g_4();
    }

    @Override
    public final ImageRequestOptions b(y3.a_2<?> options) {
        return (ImageRequestOptions) super.b(options);
    }

    @Override
    public final y3.a_2 p() {
        // Sets J directly and returns this, without calling the superclass method.
        J = true;
        return this;
    }

    @Override
    public final y3.a_2 i(i3.f_2 cacheStrategy) {
        return (ImageRequestOptions) super.i(cacheStrategy);
    }

    @Override
    public final y3.a_2 k(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.k(downsampleStrategy);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Cloning takes the same path as the g_4 override.
        return (ImageRequestOptions) super.g_4();
    }
}
