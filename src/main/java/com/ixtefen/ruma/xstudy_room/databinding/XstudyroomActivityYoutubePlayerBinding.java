/*
 * Holds the root FrameLayout and the YouTubePlayerView of the xstudyroom_activity_youtube_player
 * layout. Both inflate overloads inflate the layout and pass the root to bind(). bind() looks up
 * the player by id and throws at once if it is missing; the constructor takes views already found.
 */
package com.ixtefen.ruma.xstudy_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xstudy_room.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * View binding of xstudyroom_activity_youtube_player: the course video player screen.
 */
public final class XstudyroomActivityYoutubePlayerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final YouTubePlayerView playerView;

    public XstudyroomActivityYoutubePlayerBinding(FrameLayout rootView, YouTubePlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    public static XstudyroomActivityYoutubePlayerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached, and no parent supplies its layout params.
        return inflate(inflater, null, false);
    }

    public static XstudyroomActivityYoutubePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand below, so root is
        // always the layout's own root rather than the parent. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.xstudyroom_activity_youtube_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static XstudyroomActivityYoutubePlayerBinding bind(View rootView) {
        YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
        if (playerView == null) {
            // The message gives the missing id's resource name, so a layout without playerView
            // fails here at bind time.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.playerView)));
        }
        // The cast requires the layout's root to be a FrameLayout.
        return new XstudyroomActivityYoutubePlayerBinding((FrameLayout) rootView, playerView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
