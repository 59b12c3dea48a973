/*
 * A header strip with one loading icon that starts hidden: show makes it visible and starts a
 * stepped spin, and hide stops the animation and removes the icon from layout. The icon's height
 * is twice the grid header unit, plus a bottom margin.
 */
package com.ixtefen.android.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.util.Dimens;

public class RefreshableHeaderView extends FrameLayout {
	
	private static final int headerHeight = Dimens.GridSpacing.headerUnit * 2;

	private ImageView loadingIcon;
	private Animation loadingAnimation;
	
	public RefreshableHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public RefreshableHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public RefreshableHeaderView(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context) {
		loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.progress_anim);
		// Overrides whatever duration the animation resource defines, so one turn takes 400 ms.
		loadingAnimation.setDuration(400);
		loadingAnimation.setInterpolator(new Interpolator() {
			// steps the rotation in six discrete frames
			@Override
			public float getInterpolation(float input) {
				// Output steps through 0, 1/6, …, 5/6; for example, input 0.5 gives floor(3)/6 =
				// 0.5, input 0.99 gives floor(5.94)/6 = 5/6, and 1 is reached only at input 1.0.
				return (float) Math.floor(input * 6.0F) / 6.0F;
			}
		});
		
		loadingIcon = new ImageView(context);
		loadingIcon.setImageResource(R.drawable.rumatalk_loading_icon_small);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, headerHeight);
		lp.bottomMargin = Dimens.GridSpacing.bottomMargin;
		loadingIcon.setLayoutParams(lp);
		addView(loadingIcon);
		// GONE rather than INVISIBLE, so the hidden icon takes up no layout space.
		loadingIcon.setVisibility(GONE);
	}
	
	public void show() {
		loadingIcon.setVisibility(VISIBLE);
		loadingIcon.startAnimation(loadingAnimation);
	}
	
	public void hide() {
		// Clearing the animation first stops the running spin; setting GONE alone would leave the
		// animation attached.
		loadingIcon.clearAnimation();
		loadingIcon.setVisibility(GONE);
	}
}
