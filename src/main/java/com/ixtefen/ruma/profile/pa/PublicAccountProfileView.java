/*
 * A vertical layout, built in code, holding the avatar, the name, subtitle and description rows,
 * and a progress bar, in that order. The owner calls bindProfile and setSubtitle as data arrives
 * and hideLoading when the indicator should go. Nothing in this view hides the indicator on its
 * own.
 */
package com.ixtefen.ruma.profile.pa;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.widget.RTTextView;

/**
 * The public account profile: avatar, name, subtitle and description, with a loading indicator
 * until the first profile arrives. Built by PublicAccountProfileViewFactory.
 */
public class PublicAccountProfileView extends LinearLayout {

    private final ImageView avatarView;
    private final RTTextView nameView;
    private final RTTextView subtitleView;
    private final RTTextView descriptionView;
    private final ProgressBar loadingView;

    public PublicAccountProfileView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 16 dp converted to pixels and rounded: at a density of 2.0 that is 32 px on each side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        avatarView = new ImageView(context);
        avatarView.setId(R.id.rt_iv_pa_avatar);
        avatarView.setImageResource(R.drawable.ic_avatar_belvotra_circle);
        // The avatar is a fixed 72 dp square, 144 px at density 2.0. The circle placeholder is
        // shown until an image is bound.
        int avatarSize = Math.round(72 * getResources().getDisplayMetrics().density);
        addView(avatarView, new LayoutParams(avatarSize, avatarSize));
        nameView = new RTTextView(context);
        addView(nameView);
        subtitleView = new RTTextView(context);
        addView(subtitleView);
        descriptionView = new RTTextView(context);
        addView(descriptionView);
        loadingView = new ProgressBar(context);
        addView(loadingView);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void bindProfile(Uri avatarUri, String description, String name) {
        // The same circle drawable set at construction is passed to the helper along with the uri.
        AvatarUriHelper.loadImage(avatarUri, R.drawable.ic_avatar_belvotra_circle, avatarView);
        descriptionView.setText(description);
        nameView.setText(name);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }
}
