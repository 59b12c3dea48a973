/*
 * Binds a review detail layout. bind looks up the app bar, review list, state view and toolbar by
 * ID in that order and keeps all of them except the app bar. getRoot returns the root
 * ConstraintLayout. The first missing child stops binding with a NullPointerException that names
 * that ID.
 */
package app.productreview.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ReviewDetailBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final RecyclerView reviewList;
	public final MsStateView stateView;
	public final MsCompoundToolbar toolbar;

	public ReviewDetailBinding(ConstraintLayout rootView, RecyclerView reviewList, MsStateView stateView, MsCompoundToolbar toolbar) {
		this.rootView = rootView;
		this.reviewList = reviewList;
		this.stateView = stateView;
		this.toolbar = toolbar;
	}

	public static ReviewDetailBinding bind(View view) {
		int id = R.id.appbar;
		// The app bar must exist, but the binding does not store it.
		if((AppBarLayout) ViewBindings.findChildViewById(view, id) != null) {
			id = R.id.rv_review_detail;
			RecyclerView reviewList = (RecyclerView) ViewBindings.findChildViewById(view, id);
			if(reviewList != null) {
				id = R.id.state_view;
				MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, id);
				if(stateView != null) {
					id = R.id.toolbar;
					MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, id);
					if(toolbar != null) {
						return new ReviewDetailBinding((ConstraintLayout) view, reviewList, stateView, toolbar);
					}
				}
			}
		}
		// id holds the last ID tried, so the message names the first missing view. For example, a
		// layout without a toolbar reports the resource name of R.id.toolbar.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
