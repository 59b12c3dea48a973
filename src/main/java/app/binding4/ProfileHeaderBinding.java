/*
 * Binds a profile header that shows follower and following counts with their titles, a badge and a
 * profile title. bind checks eleven child IDs in order and keeps six of the found views plus the
 * root. If an ID is absent, it throws NullPointerException naming the first missing one. The root
 * is kept as a plain View with no cast, so its type is not constrained the way the other roots
 * are.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {

    /**
     * Stored exactly as passed to bind, with no cast to a layout type.
     */
    public final View rootView;

    /**
     * Pairs with followerCountTitle; followingCount and followingCountTitle form the second pair.
     */
    public final MsTextView followerCount;

    public final MsTextView followerCountTitle;

    public final MsTextView followingCount;

    public final MsTextView followingCountTitle;

    public final ImageView profileBadge;

    public final MsTextView profileTitle;

    public ProfileHeaderBinding(View view, MsTextView msTextView, MsTextView msTextView2, MsTextView msTextView3, MsTextView msTextView4, ImageView imageView, MsTextView msTextView5) {
        this.rootView = view;
        this.followerCount = msTextView;
        this.followerCountTitle = msTextView2;
        this.followingCount = msTextView3;
        this.followingCountTitle = msTextView4;
        this.profileBadge = imageView;
        this.profileTitle = msTextView5;
    }

    public static ProfileHeaderBinding bind(View view) {
        int id = R.id.badge_barrier;
        // badge_barrier and dummy_view are checked only for presence.
        if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.dummy_view;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.follower_count;
                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, id);
                if (msTextView != null) {
                    id = R.id.follower_count_separator;
                    // The follower and following separators are looked up as plain View and only
                    // need to exist.
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.follower_count_title;
                        MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, id);
                        if (msTextView2 != null) {
                            id = R.id.following_count;
                            MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, id);
                            if (msTextView3 != null) {
                                id = R.id.following_count_separator;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.following_count_title;
                                    MsTextView msTextView4 = (MsTextView) ViewBindings.findChildViewById(view, id);
                                    if (msTextView4 != null) {
                                        id = R.id.profile_badge;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView != null) {
                                            id = R.id.profile_badge_rectangle;
                                            // profile_badge_rectangle is required but not kept.
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.profile_title;
                                                MsTextView msTextView5 = (MsTextView) ViewBindings.findChildViewById(view, id);
                                                if (msTextView5 != null) {
                                                    // view is passed through unchanged, so unlike the
                                                    // other bindings no ClassCastException can come from
                                                    // the root's type.
                                                    return new ProfileHeaderBinding(view, msTextView, msTextView2, msTextView3, msTextView4, imageView, msTextView5);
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
        // For example, if the views up to profile_badge exist but profile_badge_rectangle does
        // not, id is R.id.profile_badge_rectangle and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
