/*
 * Wraps an inflated post-title layout: bind checks for the required child views under a
 * LinearLayout root and keeps the title text view beside the root, or throws a
 * NullPointerException naming the first one absent.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class FeedPostTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MsTextView postTitle;

    public FeedPostTitleBinding(@NonNull LinearLayout rootView, @NonNull MsTextView postTitle) {
        this.rootView = rootView;
        this.postTitle = postTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedPostTitleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.separator;
            // The separator is checked but not kept, so a layout without it still fails to bind;
            // findChildViewById looks below rootView, so an id on the root itself does not count.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.social_feed_post_title;
            MsTextView socialFeedPostTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (socialFeedPostTitle == null) {
                break missingId;
            }

            // The cast assumes the root passed in is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FeedPostTitleBinding((LinearLayout) rootView, socialFeedPostTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
