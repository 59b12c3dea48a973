/*
 * Wraps a ConstraintLayout root as a view binding after checking that the placeholder image child
 * exists. No child reference is kept.
 */
package app.productreview.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_review.R;

public final class PlaceholderBinding implements ViewBinding {
	public final ConstraintLayout rootView;

	public PlaceholderBinding(ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	public static PlaceholderBinding bind(View view) {
		int id = R.id.imagePlaceholder;
		// The image is only tested for presence. The root cast on success requires the view to be
		// a ConstraintLayout.
		if((ImageView) ViewBindings.findChildViewById(view, id) != null) {
			return new PlaceholderBinding((ConstraintLayout) view);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
