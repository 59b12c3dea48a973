/*
 * Binds the review list screen. bind finds the app bar, create button, review list, state view,
 * toolbar and shadow view in that order and keeps all of them except the app bar. The root is cast
 * to ConstraintLayout and returned by getRoot. A missing child ends binding with a
 * NullPointerException naming its ID.
 */
package app.productreview.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ReviewListBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final MsButton btnCreate;
	public final RecyclerView reviewList;
	public final MsStateView stateView;
	public final MsCompoundToolbar toolbar;
	public final View shadowView;

	public ReviewListBinding(ConstraintLayout rootView, MsButton btnCreate, RecyclerView reviewList, MsStateView stateView, MsCompoundToolbar toolbar, View shadowView) {
		this.rootView = rootView;
		this.btnCreate = btnCreate;
		this.reviewList = reviewList;
		this.stateView = stateView;
		this.toolbar = toolbar;
		this.shadowView = shadowView;
	}

	public static ReviewListBinding bind(View view) {
		int id = R.id.app_bar;
		// The app bar is looked up as app_bar here, while the detail binding checks appbar. The
		// two layouts use different IDs for it.
		if((AppBarLayout) ViewBindings.findChildViewById(view, id) != null) {
			id = R.id.btn_create;
			MsButton btnCreate = (MsButton) ViewBindings.findChildViewById(view, id);
			if(btnCreate != null) {
				id = R.id.rv_review;
				RecyclerView reviewList = (RecyclerView) ViewBindings.findChildViewById(view, id);
				if(reviewList != null) {
					id = R.id.state_view;
					MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, id);
					if(stateView != null) {
						id = R.id.toolbar;
						MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, id);
						if(toolbar != null) {
							id = R.id.view_shadow;
							// The shadow is kept as a plain View, so any view type with this ID is
							// accepted.
							View shadowView = ViewBindings.findChildViewById(view, id);
							if(shadowView != null) {
								return new ReviewListBinding((ConstraintLayout) view, btnCreate, reviewList, stateView, toolbar, shadowView);
							}
						}
					}
				}
			}
		}
		// id holds the first ID whose lookup returned null. For example, it is R.id.rv_review when
		// the list is absent.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
