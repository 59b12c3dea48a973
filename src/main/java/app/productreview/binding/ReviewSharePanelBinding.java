/*
 * Binds a share panel form. bind checks seven children by ID and keeps five: the submit button,
 * text field, info panel, toolbar and top frame. The bottom bar and the text input layout only
 * have to exist. It reuses several of the review form binding's IDs but has no image preview or
 * share switch, and it takes its info panel from a different ID. The first missing view aborts
 * with a NullPointerException naming that ID.
 */
package app.productreview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ReviewSharePanelBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final MsButton btnSubmit;
	public final TextInputEditText etTextbox;
	public final MsInfoPanelView infoPanel;
	public final MsCompoundToolbar toolbar;
	public final FrameLayout topFrameLayout;

	/**
	 * The constructor takes textInput and topFrame but stores them as etTextbox and
	 * topFrameLayout.
	 */
	public ReviewSharePanelBinding(ConstraintLayout rootView, MsButton btnSubmit, TextInputEditText textInput, MsInfoPanelView infoPanel, MsCompoundToolbar toolbar, FrameLayout topFrame) {
		this.rootView = rootView;
		this.btnSubmit = btnSubmit;
		this.etTextbox = textInput;
		this.infoPanel = infoPanel;
		this.toolbar = toolbar;
		this.topFrameLayout = topFrame;
	}

	public static ReviewSharePanelBinding bind(View view) {
		int id = R.id.bottom_bar;
		if(ViewBindings.findChildViewById(view, id) != null) {
			id = R.id.btn_submit;
			MsButton btnSubmit = (MsButton) ViewBindings.findChildViewById(view, id);
			if(btnSubmit != null) {
				id = R.id.et_textbox;
				TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
				if(textInput != null) {
					// The info panel comes from this ID rather than the info_panel_view ID the
					// form binding uses.
					id = R.id.shareToBelvotraNewsfeedInfoPanel;
					MsInfoPanelView infoPanel = (MsInfoPanelView) ViewBindings.findChildViewById(view, id);
					if(infoPanel != null) {
						id = R.id.til_textbox;
						// This is a presence check only; the editable text is the et_textbox child
						// found above.
						if((TextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
							id = R.id.toolbar;
							MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, id);
							if(toolbar != null) {
								id = R.id.top_frame_layout;
								FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
								if(topFrame != null) {
									return new ReviewSharePanelBinding((ConstraintLayout) view, btnSubmit, textInput, infoPanel, toolbar, topFrame);
								}
							}
						}
					}
				}
			}
		}
		// Reached on the first null lookup. For example, a layout without R.id.top_frame_layout
		// reports that ID after the six earlier checks pass.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
