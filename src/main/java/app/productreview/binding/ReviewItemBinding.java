/*
 * Binds a full review row. bind checks twenty-one children of the root by ID in a fixed order and
 * stores eleven of them: the badge, the like animation and icon, the profile picture, the image
 * list, the like layout, and the content, discussion, like, date and user-name texts. The other
 * ten are two barriers, four guidelines and four plain views; they must exist but are not kept.
 * The first lookup that returns null aborts with a NullPointerException naming that ID.
 */
package app.productreview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;

public final class ReviewItemBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final BelvotraBadgeLabelView badgeView;
	public final LottieAnimationView imageLikeAnimation;
	public final AppCompatImageView likeIcon;
	public final BelvotraProfilePictureView profilePicture;
	public final RecyclerView rvReviewImage;
	public final MsTextView tvContent;
	public final MsTextView discussionText;
	public final MsTextView likeText;
	public final MsTextView postDateText;
	public final MsTextView tvUserName;
	public final ConstraintLayout viewLike;

	/**
	 * Five MsTextView parameters come in a row (content, discussion, like, post date, user name)
	 * and map to fields with different names. Swapping two of them would compile yet wire the
	 * wrong text view.
	 */
	public ReviewItemBinding(ConstraintLayout rootView, BelvotraBadgeLabelView badgeView, LottieAnimationView likeAnimation, AppCompatImageView likeIcon, BelvotraProfilePictureView profilePicture, RecyclerView imageList, MsTextView contentText, MsTextView discussionText, MsTextView likeText, MsTextView postDateText, MsTextView userNameText, ConstraintLayout likeLayout) {
		this.rootView = rootView;
		this.badgeView = badgeView;
		this.imageLikeAnimation = likeAnimation;
		this.likeIcon = likeIcon;
		this.profilePicture = profilePicture;
		this.rvReviewImage = imageList;
		this.tvContent = contentText;
		this.discussionText = discussionText;
		this.likeText = likeText;
		this.postDateText = postDateText;
		this.tvUserName = userNameText;
		this.viewLike = likeLayout;
	}

	public static ReviewItemBinding bind(View view) {
		int id = R.id.badge_view;
		BelvotraBadgeLabelView badgeView = (BelvotraBadgeLabelView) ViewBindings.findChildViewById(view, id);
		if(badgeView != null) {
			id = R.id.barrier_badge;
			// Barriers and guidelines are cast only to test for null. A view of another type with
			// this ID would throw ClassCastException before any missing-view message.
			if((Barrier) ViewBindings.findChildViewById(view, id) != null) {
				id = R.id.gl_bottom;
				if((Guideline) ViewBindings.findChildViewById(view, id) != null) {
					id = R.id.gl_left;
					if((Guideline) ViewBindings.findChildViewById(view, id) != null) {
						id = R.id.gl_right;
						if((Guideline) ViewBindings.findChildViewById(view, id) != null) {
							id = R.id.gl_top;
							if((Guideline) ViewBindings.findChildViewById(view, id) != null) {
								id = R.id.image_like_animation;
								// Both the Lottie like animation and the static like icon are
								// required, and each is kept in its own field.
								LottieAnimationView likeAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
								if(likeAnimation != null) {
									id = R.id.image_like_icon;
									AppCompatImageView likeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
									if(likeIcon != null) {
										id = R.id.main_content_bottom_barrier;
										if((Barrier) ViewBindings.findChildViewById(view, id) != null) {
											id = R.id.profile_picture_view;
											BelvotraProfilePictureView profilePicture = (BelvotraProfilePictureView) ViewBindings.findChildViewById(view, id);
											if(profilePicture != null) {
												id = R.id.rv_review_image;
												RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(view, id);
												if(imageList != null) {
													id = R.id.tv_content;
													MsTextView contentText = (MsTextView) ViewBindings.findChildViewById(view, id);
													if(contentText != null) {
														id = R.id.tv_discussion;
														MsTextView discussionText = (MsTextView) ViewBindings.findChildViewById(view, id);
														if(discussionText != null) {
															id = R.id.tv_like;
															MsTextView likeText = (MsTextView) ViewBindings.findChildViewById(view, id);
															if(likeText != null) {
																id = R.id.tv_post_date;
																MsTextView postDateText = (MsTextView) ViewBindings.findChildViewById(view, id);
																if(postDateText != null) {
																	id = R.id.tv_user_name;
																	MsTextView userNameText = (MsTextView) ViewBindings.findChildViewById(view, id);
																	if(userNameText != null) {
																		id = R.id.view_bg_color;
																		// view_bg_color, view_shadow_bottom, view_shadow_top
																		// and view_spacing_top are taken as plain View, so
																		// any view type satisfies them.
																		if(ViewBindings.findChildViewById(view, id) != null) {
																			id = R.id.view_like;
																			ConstraintLayout likeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
																			if(likeLayout != null) {
																				id = R.id.view_shadow_bottom;
																				if(ViewBindings.findChildViewById(view, id) != null) {
																					id = R.id.view_shadow_top;
																					if(ViewBindings.findChildViewById(view, id) != null) {
																						id = R.id.view_spacing_top;
																						if(ViewBindings.findChildViewById(view, id) != null) {
																							// This line runs only when all twenty-one lookups
																							// succeed. The root is cast to ConstraintLayout only
																							// at this point, after its children were found.
																							return new ReviewItemBinding((ConstraintLayout) view, badgeView, likeAnimation, likeIcon, profilePicture, imageList, contentText, discussionText, likeText, postDateText, userNameText, likeLayout);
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
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// id is reassigned before every lookup, so here it names the first missing view. For
		// example, R.id.gl_left is reported when the left guideline is absent, even if later views
		// are missing too.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
