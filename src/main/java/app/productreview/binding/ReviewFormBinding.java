/*
 * Binds the review form layout. bind checks twelve children of the root by ID in a fixed order and
 * keeps nine of them alongside the root. The empty-image-preview child is wrapped through
 * IconTextBinding.bind rather than stored as a raw view. The bottom bar, the text input layout and
 * the switch label only have to exist. The first lookup that returns null ends binding with a
 * NullPointerException naming that ID.
 */
package app.productreview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ReviewFormBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final MsButton btnSubmit;
	public final IconTextBinding emptyImagePreview;
	public final TextInputEditText etTextbox;
	public final MsInfoPanelView infoPanelView;
	public final ConstraintLayout layToggleShareToFeed;
	public final RecyclerView rvImagePreview;
	public final SwitchCompat shareSwitch;
	public final MsCompoundToolbar toolbar;
	public final FrameLayout topFrameLayout;

	/**
	 * Several parameter names differ from their fields, such as textInput to etTextbox,
	 * toggleLayout to layToggleShareToFeed and topFrame to topFrameLayout. Order matters because
	 * rootView and toggleLayout are both ConstraintLayout, so swapping them would still compile.
	 */
	public ReviewFormBinding(ConstraintLayout rootView, MsButton btnSubmit, IconTextBinding emptyImagePreview, TextInputEditText textInput, MsInfoPanelView infoPanel, ConstraintLayout toggleLayout, RecyclerView imageList, SwitchCompat shareSwitch, MsCompoundToolbar toolbar, FrameLayout topFrame) {
		this.rootView = rootView;
		this.btnSubmit = btnSubmit;
		this.emptyImagePreview = emptyImagePreview;
		this.etTextbox = textInput;
		this.infoPanelView = infoPanel;
		this.layToggleShareToFeed = toggleLayout;
		this.rvImagePreview = imageList;
		this.shareSwitch = shareSwitch;
		this.toolbar = toolbar;
		this.topFrameLayout = topFrame;
	}

	public static ReviewFormBinding bind(View view) {
		int id = R.id.bottom_bar;
		// The bottom bar is looked up as a plain View, so any view type with this ID passes. It is
		// checked but not kept.
		if(ViewBindings.findChildViewById(view, id) != null) {
			id = R.id.btn_submit;
			MsButton btnSubmit = (MsButton) ViewBindings.findChildViewById(view, id);
			if(btnSubmit != null) {
				id = R.id.empty_image_preview;
				View emptyImagePreview = ViewBindings.findChildViewById(view, id);
				if(emptyImagePreview != null) {
					// IconTextBinding.bind runs before et_textbox is checked. If that call throws,
					// its exception surfaces instead of one for a later missing view.
					IconTextBinding emptyImagePreviewBinding = IconTextBinding.bind(emptyImagePreview);
					id = R.id.et_textbox;
					TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
					if(textInput != null) {
						id = R.id.info_panel_view;
						MsInfoPanelView infoPanel = (MsInfoPanelView) ViewBindings.findChildViewById(view, id);
						if(infoPanel != null) {
							id = R.id.layToggleShareToFeed;
							ConstraintLayout toggleLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
							if(toggleLayout != null) {
								id = R.id.rv_image_preview;
								RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(view, id);
								if(imageList != null) {
									id = R.id.switchShareToDashboard;
									SwitchCompat shareSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
									if(shareSwitch != null) {
										id = R.id.til_textbox;
										// til_textbox and txtLabelSwitch are presence checks only.
										// The editable text itself is taken from et_textbox.
										if((TextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
											id = R.id.toolbar;
											MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, id);
											if(toolbar != null) {
												id = R.id.top_frame_layout;
												FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
												if(topFrame != null) {
													id = R.id.txtLabelSwitch;
													if((MsTextView) ViewBindings.findChildViewById(view, id) != null) {
														return new ReviewFormBinding((ConstraintLayout) view, btnSubmit, emptyImagePreviewBinding, textInput, infoPanel, toggleLayout, imageList, shareSwitch, toolbar, topFrame);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returns null, and id then holds that view's ID. For example, a
		// missing switch reports the name of R.id.switchShareToDashboard.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
