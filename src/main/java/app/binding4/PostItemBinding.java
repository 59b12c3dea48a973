/*
 * Binds a post item layout. bind walks eighteen child IDs in a fixed order under a
 * ConstraintLayout root and keeps thirteen of the found views, plus the root, in public final
 * fields. Five layout helpers must exist but are not kept: a Barrier, two BaselineLayouts, an
 * arrow image and the profile image container. The first absent ID ends the chain with a
 * NullPointerException naming it. A view of the wrong type fails with ClassCastException at its
 * cast instead.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.BaselineLayout;

import id.belvotra.autopost.ui.HorizontalProductRecommendationMediaListView;
import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, which toggles visibility of the views it references together; it
     * does not contain them as children.
     */
    public final Group communityNameContainer;

    public final TextView communityNameTitle;

    public final RecyclerView imageCarousal;

    public final TextView postUserName;

    public final ImageView postUserProfileBadge;

    public final ImageView postUserProfileImage;

    public final TextView postedSince;

    /**
     * bind only casts and stores this view; it is not configured here.
     */
    public final HorizontalProductRecommendationMediaListView productRecommendationMedia;

    /**
     * The layout must declare richLinkView as a ConstraintLayout, or the cast in bind fails.
     */
    public final ConstraintLayout richLinkView;

    public final BelvotraBadgeLabelView textBadgeLabel;

    public final TextView textContent;

    public final MsTextView textYukGarvero;

    /**
     * Plain View, so bind accepts any view type under view_dot.
     */
    public final View viewDot;

    /**
     * The two ConstraintLayout parameters are the root first and richLinkView second. Swapping
     * them in bind's call would still compile, so keep the argument order in step with this
     * signature.
     */
    public PostItemBinding(ConstraintLayout constraintLayout, Group group, TextView textView, RecyclerView recyclerView, TextView textView2, ImageView imageView, ImageView imageView2, TextView textView3, HorizontalProductRecommendationMediaListView horizontalProductRecommendationMediaListView, ConstraintLayout constraintLayout2, BelvotraBadgeLabelView belvotraBadgeLabelView, TextView textView4, MsTextView msTextView, View view) {
        this.rootView = constraintLayout;
        this.communityNameContainer = group;
        this.communityNameTitle = textView;
        this.imageCarousal = recyclerView;
        this.postUserName = textView2;
        this.postUserProfileBadge = imageView;
        this.postUserProfileImage = imageView2;
        this.postedSince = textView3;
        this.productRecommendationMedia = horizontalProductRecommendationMediaListView;
        this.richLinkView = constraintLayout2;
        this.textBadgeLabel = belvotraBadgeLabelView;
        this.textContent = textView4;
        this.textYukGarvero = msTextView;
        this.viewDot = view;
    }

    /**
     * Each lookup reassigns id first so the final exception names the ID that failed. When several
     * IDs are missing, the earliest in this chain is reported.
     */
    public static PostItemBinding bind(View view) {
        int id = R.id.barrier_user_name;
        // barrier_user_name and then baseline are checked for presence only.
        if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.baseline;
            // The cast targets Material's BaselineLayout, so a layout using another class under
            // this ID fails here.
            if (((BaselineLayout) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.community_name_container;
                Group group = (Group) ViewBindings.findChildViewById(view, id);
                if (group != null) {
                    id = R.id.community_name_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.imageCarousal;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.post_to_community_arrow;
                            // post_to_community_arrow must exist but is not kept.
                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.post_user_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.post_user_profile_badge;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.post_user_profile_image;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView2 != null) {
                                            id = R.id.post_user_profile_image_container;
                                            // The profile image container is required only for
                                            // presence.
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.postedSince;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = R.id.productRecommendationMedia;
                                                    HorizontalProductRecommendationMediaListView horizontalProductRecommendationMediaListView = (HorizontalProductRecommendationMediaListView) ViewBindings.findChildViewById(view, id);
                                                    if (horizontalProductRecommendationMediaListView != null) {
                                                        id = R.id.richLinkView;
                                                        // This local is richLinkView, not the root; the root
                                                        // is cast from view in the constructor call below.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout != null) {
                                                            id = R.id.right_baseline;
                                                            // right_baseline is also presence-only and uses the
                                                            // same BaselineLayout cast.
                                                            if (((BaselineLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                                id = R.id.textBadgeLabel;
                                                                BelvotraBadgeLabelView belvotraBadgeLabelView = (BelvotraBadgeLabelView) ViewBindings.findChildViewById(view, id);
                                                                if (belvotraBadgeLabelView != null) {
                                                                    id = R.id.textContent;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView4 != null) {
                                                                        id = R.id.textYukGarvero;
                                                                        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (msTextView != null) {
                                                                            id = R.id.view_dot;
                                                                            View findViewByIdRecursive = ViewBindings.findChildViewById(view, id);
                                                                            if (findViewByIdRecursive != null) {
                                                                                // Reached only after all eighteen lookups return
                                                                                // non-null; view is cast to ConstraintLayout here.
                                                                                return new PostItemBinding((ConstraintLayout) view, group, textView, recyclerView, textView2, imageView, imageView2, textView3, horizontalProductRecommendationMediaListView, constraintLayout, belvotraBadgeLabelView, textView4, msTextView, findViewByIdRecursive);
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
        // For example, if textContent is absent but every earlier ID was found, id equals
        // R.id.textContent and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
