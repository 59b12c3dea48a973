/*
 * Binds a layout whose root is a BelvotraYoutubePlayerView. bind rejects null with a
 * NullPointerException, casts the view once and stores the same object as both rootView and
 * player, so the two fields never differ.
 */
package app.binding6;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import id.belvotra.ui.widget.youtube.BelvotraYoutubePlayerView;

public final class YoutubePlayerBinding implements ViewBinding {
	public final BelvotraYoutubePlayerView rootView;
	public final BelvotraYoutubePlayerView player;

	public YoutubePlayerBinding(final BelvotraYoutubePlayerView rootView,
	                            final BelvotraYoutubePlayerView player) {
		this.rootView = rootView;
		this.player = player;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}

	public static YoutubePlayerBinding bind(final View view) {
		if(view == null) { throw new NullPointerException("rootView"); }
		final BelvotraYoutubePlayerView youtubePlayerView = (BelvotraYoutubePlayerView) view;
		return new YoutubePlayerBinding(youtubePlayerView, youtubePlayerView);
	}
}
