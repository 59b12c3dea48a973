/*
 * Adds view-change notification and an intent builder to RTChatSelectActivity using the
 * AndroidAnnotations support classes. onCreate installs this activity's notifier as the global one
 * only while the parent's onCreate runs, so listeners registered then attach here. Each
 * setContentView overload notifies those listeners after the content is set.
 * ChatSelectIntentBuilder launches this class and picks how to start it from what it was given.
 */
package com.ixtefen.ruma.select;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTChatSelectActivity_
		extends RTChatSelectActivity
		implements HasViews {

	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The earlier notifier is put back after super.onCreate, so only registrations made during
		// creation belong to this activity.
		final OnViewChangedNotifier oldNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
		restoreState(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(oldNotifier);
	}

	/**
	 * Has no body, so nothing from the bundle is restored here.
	 */
	private void restoreState(Bundle savedInstanceState) {
	}

	/**
	 * Notifying after the base call lets listeners find views in the new content.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		viewNotifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewNotifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewNotifier.notifyViewChanged(this);
	}

	public static ChatSelectIntentBuilder intentBuilder(Context context) {
		return new ChatSelectIntentBuilder(context);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only below SDK level 5 is a first, non-repeated back press turned into onBackPressed
		// here; the base handling still runs afterwards in every case.
		if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	public static class ChatSelectIntentBuilder
			extends ActivityIntentBuilder<ChatSelectIntentBuilder> {

		private Fragment fragment;
		private androidx.fragment.app.Fragment supportFragment;

		public ChatSelectIntentBuilder(Context context) {
			super(context, RTChatSelectActivity_.class);
		}

		/**
		 * Prefers a support fragment, then a platform fragment, then an Activity context. Any
		 * other context starts the activity without a result, so requestCode goes unused, and
		 * launch options are passed only from Jelly Bean on.
		 */
		@Override
		public void startForResult(int requestCode) {
			if (supportFragment != null) {
				supportFragment.startActivityForResult(intent, requestCode);
			} else if (fragment != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					fragment.startActivityForResult(intent, requestCode, lastOptions);
				} else {
					fragment.startActivityForResult(intent, requestCode);
				}
			} else if (context instanceof Activity) {
				Activity activity = (Activity) context;
				androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					context.startActivity(intent, lastOptions);
				} else {
					context.startActivity(intent);
				}
			}
		}
	}
}
