/*
 * Subclass of RTQRCodeActivity that binds its views, options menu and launch intent through
 * AndroidAnnotations helpers. During onCreate it makes its own OnViewChangedNotifier current, so
 * each setContentView overload can fire onViewChanged. onViewChanged looks up the image, loading
 * and content views by id and then calls setupShadow. The options menu sends the
 * rt_menu_my_qr_code_options item to saveQrCode. QRCodeIntentBuilder starts this class and picks a
 * support fragment, a platform fragment, an Activity or a plain context as the launcher.
 */
package com.ixtefen.ruma.qrcode;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.DataLoadingView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTQRCodeActivity_
		extends RTQRCodeActivity
		implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier is current only while onCreate runs. init_ registers this activity with it
		// through registerOnViewChangedListener, and the previous notifier is put back afterward.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each overload notifies only after the content is set, so the findViewById calls in
		// onViewChanged see the new layout.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static RTQRCodeActivity_.QRCodeIntentBuilder createIntentBuilder(Context context) {
		return new RTQRCodeActivity_.QRCodeIntentBuilder(context);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is handled here only on SDK versions below 5; on later versions the event
		// goes straight to the superclass.
		if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)
				&&(event.getRepeatCount() == 0))
		{
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// setupShadow is called only after all three fields are assigned, because it uses
		// contentLayout3 and loadingView.
		contentLayout3 = hasViews.findViewById(R.id.rt_layout_content);
		qrCodeImage = (ImageView) hasViews.findViewById(R.id.rt_iv_qr_code);
		loadingView = (DataLoadingView) hasViews.findViewById(R.id.rt_data_loading_view);
		setupShadow();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.rt_my_qr_code, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean processed;
		switch (item.getItemId()) {
			case R.id.rt_menu_my_qr_code_options:
				// Returning true marks the save item as consumed; any other item falls through to
				// the superclass.
				processed = true;
				saveQrCode();
				break;
			default:
				processed = super.onOptionsItemSelected(item);
				break;
		}
		return processed;
	}

	public static class QRCodeIntentBuilder
			extends ActivityIntentBuilder<RTQRCodeActivity_.QRCodeIntentBuilder>
	{

		private Fragment fragment;
		private androidx.fragment.app.Fragment supportFragment;

		public QRCodeIntentBuilder(Context context) {
			super(context, RTQRCodeActivity_.class);
		}

		@Override
		public void startForResult(int requestCode) {
			// Launcher priority is support fragment, then platform fragment, then an Activity
			// context, then any other context.
			if (supportFragment != null) {
				supportFragment.startActivityForResult(intent, requestCode);
			} else {
				if (fragment != null) {
					// The overload that takes an options Bundle exists only from JELLY_BEAN on, so
					// older versions start without lastOptions.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						fragment.startActivityForResult(intent, requestCode, lastOptions);
					} else {
						fragment.startActivityForResult(intent, requestCode);
					}
				} else {
					if (context instanceof Activity) {
						ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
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

	}

}
