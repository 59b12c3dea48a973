package app.productreview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util4.AppUtils;
import id.belvotra.product_review.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ReviewSharePanelBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final MsButton btnSubmit;
	public final TextInputEditText textInput;
	public final MsInfoPanelView infoPanel;
	public final MsCompoundToolbar toolbar;
	public final FrameLayout topFrame;

	public ReviewSharePanelBinding(ConstraintLayout rootView, MsButton btnSubmit, TextInputEditText textInput, MsInfoPanelView infoPanel, MsCompoundToolbar toolbar, FrameLayout topFrame) {
		this.rootView = rootView;
		this.btnSubmit = btnSubmit;
		this.textInput = textInput;
		this.infoPanel = infoPanel;
		this.toolbar = toolbar;
		this.topFrame = topFrame;
	}

	/**
	 * Uses the same lookup pattern as the form binding with fewer views. The id always names the
	 * view that was missing when the exception is thrown.
	 */
	public static ReviewSharePanelBinding bind(View view) {
		int id = R.id.bottom_bar;
		if(AppUtils.findViewByIdRecursive(id, view) != null) {
			id = R.id.btn_submit;
			MsButton btnSubmit = (MsButton) AppUtils.findViewByIdRecursive(id, view);
			if(btnSubmit != null) {
				id = R.id.et_textbox;
				TextInputEditText textInput = (TextInputEditText) AppUtils.findViewByIdRecursive(id, view);
				if(textInput != null) {
					// The info panel comes from a different id than the form layout's
					// info_panel_view, so the two bindings are not interchangeable.
					id = R.id.shareToBelvotraNewsfeedInfoPanel;
					MsInfoPanelView infoPanel = (MsInfoPanelView) AppUtils.findViewByIdRecursive(id, view);
					if(infoPanel != null) {
						id = R.id.til_textbox;
						// This view is required to exist, but only the edit text is kept.
						if((TextInputLayout) AppUtils.findViewByIdRecursive(id, view) != null) {
							id = R.id.toolbar;
							MsCompoundToolbar toolbar = (MsCompoundToolbar) AppUtils.findViewByIdRecursive(id, view);
							if(toolbar != null) {
								id = R.id.top_frame_layout;
								FrameLayout topFrame = (FrameLayout) AppUtils.findViewByIdRecursive(id, view);
								if(topFrame != null) {
									// Throws ClassCastException if the root view is not a
									// ConstraintLayout.
									return new ReviewSharePanelBinding((ConstraintLayout) view, btnSubmit, textInput, infoPanel, toolbar, topFrame);
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
