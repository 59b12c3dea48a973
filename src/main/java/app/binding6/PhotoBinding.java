/*
 * Binds a layout whose root is itself a PhotoView. bind rejects null, casts once and passes the
 * same view as both rootView and image, so the two fields always refer to one object.
 */
package app.binding6;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoBinding implements ViewBinding {
	public final PhotoView rootView;
	public final PhotoView image;

	public PhotoBinding(final PhotoView rootView,
	                    final PhotoView image) {
		this.rootView = rootView;
		this.image = image;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}

	public static PhotoBinding bind(final View view) {
		if(view == null) { throw new NullPointerException("rootView"); }
		final PhotoView photoView = (PhotoView) view;
		return new PhotoBinding(photoView, photoView);
	}
}
