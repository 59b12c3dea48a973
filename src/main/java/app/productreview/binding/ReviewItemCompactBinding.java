/*
 * Binds a compact review row. bind checks eleven children by ID and keeps five: the option-menu
 * icon, the profile picture, and the content, post-date and user-name texts. It uses the same
 * guideline, barrier and text IDs as the full row binding but adds a divider and option menu and
 * has no like, badge or image views. Each lookup must succeed in order, or a NullPointerException
 * names the first missing ID.
 */
package app.productreview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;

public final class ReviewItemCompactBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final AppCompatImageView ivOptionMenu;
	public final BelvotraProfilePictureView profilePicture;
	public final MsTextView tvContent;
	public final MsTextView postDateText;
	public final MsTextView tvUserName;

	/**
	 * Parameter names differ from the fields (optionIcon to ivOptionMenu, contentText to
	 * tvContent, userNameText to tvUserName). The three MsTextView parameters must stay in
	 * content, date, name order, because a swap would still compile.
	 */
	public ReviewItemCompactBinding(ConstraintLayout rootView, AppCompatImageView optionIcon, BelvotraProfilePictureView profilePicture, MsTextView contentText, MsTextView postDateText, MsTextView userNameText) {
		this.rootView = rootView;
		this.ivOptionMenu = optionIcon;
		this.profilePicture = profilePicture;
		this.tvContent = contentText;
		this.postDateText = postDateText;
		this.tvUserName = userNameText;
	}

	public static ReviewItemCompactBinding bind(View view) {
		int id = R.id.divider;
		// The divider is fetched as a plain View and only tested for presence.
		if(ViewBindings.findChildViewById(view, id) != null) {
			id = R.id.gl_bottom;
			if((Guideline) ViewBindings.findChildViewById(view, id) != null) {
				id = R.id.gl_left;
				if((Guideline) ViewBindings.findChildViewById(view, id) != null) {
					id = R.id.gl_right;
					if((Guideline) ViewBindings.findChildViewById(view, id) != null) {
						id = R.id.gl_top;
						if((Guideline) ViewBindings.findChildViewById(view, id) != null) {
							id = R.id.iv_option_menu;
							AppCompatImageView optionIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
							// Among the views checked before it, only the option icon is kept; the
							// guidelines and the barrier just have to exist.
							if(optionIcon != null) {
								id = R.id.main_content_bottom_barrier;
								if((Barrier) ViewBindings.findChildViewById(view, id) != null) {
									id = R.id.profile_picture_view;
									BelvotraProfilePictureView profilePicture = (BelvotraProfilePictureView) ViewBindings.findChildViewById(view, id);
									if(profilePicture != null) {
										id = R.id.tv_content;
										MsTextView contentText = (MsTextView) ViewBindings.findChildViewById(view, id);
										if(contentText != null) {
											id = R.id.tv_post_date;
											MsTextView postDateText = (MsTextView) ViewBindings.findChildViewById(view, id);
											if(postDateText != null) {
												id = R.id.tv_user_name;
												MsTextView userNameText = (MsTextView) ViewBindings.findChildViewById(view, id);
												if(userNameText != null) {
													return new ReviewItemCompactBinding((ConstraintLayout) view, optionIcon, profilePicture, contentText, postDateText, userNameText);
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
		// For example, a layout lacking R.id.iv_option_menu fails here with that ID's resource
		// name, because the divider and guideline checks before it passed.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
