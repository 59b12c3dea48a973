/*
 * Binds one review row that has images. bind looks up five children by ID: the profile picture,
 * expandable content text, date, user name and image list. It keeps every one, with the root cast
 * to ConstraintLayout. Unlike the other bindings here, it has no presence-only checks, so each
 * field maps to exactly one lookup. getRoot returns that root.
 */
package app.productreview.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;
import id.belvotra.ui.widget.SeeMoreTextView;

public final class ReviewImagesItemBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final BelvotraProfilePictureView profilePicture;
	public final SeeMoreTextView contentText;
	public final MsTextView dateText;
	public final MsTextView userNameText;
	public final RecyclerView imagesList;

	public ReviewImagesItemBinding(ConstraintLayout rootView, BelvotraProfilePictureView profilePicture, SeeMoreTextView contentText, MsTextView dateText, MsTextView userNameText, RecyclerView imagesList) {
		this.rootView = rootView;
		this.profilePicture = profilePicture;
		this.contentText = contentText;
		this.dateText = dateText;
		this.userNameText = userNameText;
		this.imagesList = imagesList;
	}

	/**
	 * The lookups run in this order and the first null stops the chain. A layout missing both the
	 * date and the user name therefore reports only the date ID.
	 */
	public static ReviewImagesItemBinding bind(View view) {
		int id = R.id.product_review_image_profile;
		BelvotraProfilePictureView profilePicture = (BelvotraProfilePictureView) ViewBindings.findChildViewById(view, id);
		if(profilePicture != null) {
			id = R.id.product_review_text_content;
			SeeMoreTextView contentText = (SeeMoreTextView) ViewBindings.findChildViewById(view, id);
			if(contentText != null) {
				id = R.id.product_review_text_date;
				MsTextView dateText = (MsTextView) ViewBindings.findChildViewById(view, id);
				if(dateText != null) {
					id = R.id.product_review_text_user_name;
					MsTextView userNameText = (MsTextView) ViewBindings.findChildViewById(view, id);
					if(userNameText != null) {
						id = R.id.reviewImagesRv;
						RecyclerView imagesList = (RecyclerView) ViewBindings.findChildViewById(view, id);
						if(imagesList != null) {
							return new ReviewImagesItemBinding((ConstraintLayout) view, profilePicture, contentText, dateText, userNameText, imagesList);
						}
					}
				}
			}
		}
		// id is the ID of the first view not found. Its resource name forms the exception message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
