/*
 * Inflates or binds the player screen's layout and exposes the root and the player view as fields.
 * Both inflate overloads end in bind, and that is where the required player view is checked.
 */
package youtubebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.widget.youtube.BelvotraYoutubePlayerView;
import id.belvotra.youtube.R;

/**
 * View binding of youtube_activity, the player screen of BaseYoutubePlayerActivity: a FrameLayout
 * holding the player view.
 */
public final class YoutubeActivityBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final BelvotraYoutubePlayerView youtubePlayerView;

    public YoutubeActivityBinding(FrameLayout rootView, BelvotraYoutubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
    }

    public static YoutubeActivityBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    public static YoutubeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but inflate never attaches the root. Attaching is
        // done by addView below only when asked, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.youtube_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static YoutubeActivityBinding bind(View rootView) {
        // Fails at once when the layout has no view with this id, and names the id by its resource
        // name.
        BelvotraYoutubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, R.id.youtubePlayerView);
        if (youtubePlayerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.youtubePlayerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new YoutubeActivityBinding((FrameLayout) rootView, youtubePlayerView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
