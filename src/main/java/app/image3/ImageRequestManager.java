package app.image3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import v3.k_2;

/**
 * Hands out ImageRequestBuilder instances so requests started from this manager keep the subclass
 * types.
 */
public final class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, v3.f_2 lifecycle, k_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder b(Class cls) {
        // Builds the subclass directly from the stored c and r, passing this manager.
        return new ImageRequestBuilder<>(c, this, cls, r);
    }

    @Override
    public final RequestBuilder c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    public final RequestBuilder e() {
        return (ImageRequestBuilder) super.e();
    }

    @Override
    public final RequestBuilder d() {
        return (ImageRequestBuilder) super.d();
    }

    @Override
    public final RequestBuilder l(m3.f_2 model) {
        return (ImageRequestBuilder) super.l(model);
    }

    @Override
    public final RequestBuilder k(String str) {
        return (ImageRequestBuilder) super.k(str);
    }

    @Override
    public final RequestBuilder h(Uri uri) {
        return (ImageRequestBuilder) super.h(uri);
    }

    @Override
    public final RequestBuilder i(File file) {
        return (ImageRequestBuilder) super.i(file);
    }

    @Override
    public final RequestBuilder j(Integer num) {
        return (ImageRequestBuilder) super.j(num);
    }

    @Override
    public final RequestBuilder g(Drawable drawable) {
        return (ImageRequestBuilder) super.g(drawable);
    }

    @Override
    public final RequestManager a(com.bumptech.glide.request.RequestListener listener) {
        // Adds the listener to z directly and returns this manager for chaining.
        z.add(listener);
        return this;
    }

    @Override
    public final void o(y3.f_2 options) {
        // Options of another type are wrapped so that ImageRequestOptions is always applied
        if (options instanceof ImageRequestOptions) {
            super.o(options);
        } else {
            // Foreign options are merged into a fresh ImageRequestOptions through b before being
            // applied.
            super.o(new ImageRequestOptions().b(options));
        }
    }
}
