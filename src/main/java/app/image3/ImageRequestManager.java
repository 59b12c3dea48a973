/*
 * A Glide RequestManager whose as hook builds ImageRequestBuilder. In RequestManager, asBitmap,
 * asGif, asDrawable and every load overload reach their builder through as, so each returns that
 * subclass, and the casts below rely on it. setRequestOptions keeps the default options in the
 * ImageRequestOptions type.
 */
package app.image3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * glide and context are the protected RequestManager fields set by the constructor; passing
     * this ties the builder to this manager's lifecycle.
     */
    @Override
    public final RequestBuilder as(Class cls) {
        // Builds the subclass directly from the stored glide and context, passing this manager.
        return new ImageRequestBuilder<>(glide, this, cls, context);
    }

    /**
     * The superclass calls as with Bitmap.class and then applies bitmap decoding, so the cast sees
     * the builder made above.
     */
    @Override
    public final RequestBuilder asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asGif() {
        return (ImageRequestBuilder) super.asGif();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    /**
     * In the superclass, each load overload is asDrawable followed by load on the builder. The
     * result is therefore an ImageRequestBuilder that already holds the model.
     */
    @Override
    public final RequestBuilder load(Object model) {
        return (ImageRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (ImageRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(File file) {
        return (ImageRequestBuilder) super.load(file);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (ImageRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        return (ImageRequestBuilder) super.load(drawable);
    }

    @Override
    public final RequestManager addDefaultRequestListener(com.bumptech.glide.request.RequestListener listener) {
        // Adds the listener to the default listeners and returns this manager for chaining.
        super.addDefaultRequestListener(listener);
        return this;
    }

    @Override
    public final synchronized void setRequestOptions(RequestOptions options) {
        // Options of another type are wrapped so that ImageRequestOptions is always applied
        if (options instanceof ImageRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Foreign options are merged into a fresh ImageRequestOptions through apply before being
            // applied.
            super.setRequestOptions(new ImageRequestOptions().apply(options));
        }
    }
}
