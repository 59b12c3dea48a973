/*
 * Subclass of RTQRCodeScanActivity that wires its views, options menu, activity results and launch
 * intent through AndroidAnnotations helpers. While onCreate runs, its own OnViewChangedNotifier is
 * current, so a setContentView call triggers onViewChanged. onViewChanged binds beamView and
 * scannerControl and attaches a click handler to the my-code view if one exists. The select-photo
 * menu item opens the gallery, and request code 1001 comes back to onPhotoPicked.
 * ScanIntentBuilder launches this class.
 */
package com.ixtefen.ruma.qrcode;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;
import com.google.zxing.BBQRScannerControl;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTQRCodeScanActivity_
		extends RTQRCodeScanActivity
		implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier is current only during onCreate. init_ registers this activity with it, and
		// the previous notifier is put back afterward.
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
		// Notifies only after the layout is in place, so the lookups in onViewChanged find the new
		// views.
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

	public static RTQRCodeScanActivity_.ScanIntentBuilder createIntentBuilder(Context context) {
		return new RTQRCodeScanActivity_.ScanIntentBuilder(context);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled here only below SDK 5; later versions go straight to the superclass.
		if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)
				&&(event.getRepeatCount() == 0))
		{
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Both views are cast with no null check. The layout must contain beam_view and
		// scan_control of these types, because the parent calls scannerControl directly; only
		// my_qr_code is optional.
		beamView = (QRcodeBeamView) hasViews.findViewById(R.id.beam_view);
		scannerControl = (BBQRScannerControl) hasViews.findViewById(R.id.scan_control);
		View myQrCodeView = hasViews.findViewById(R.id.my_qr_code);
		if (myQrCodeView!= null) {
			myQrCodeView.setOnClickListener(new View.OnClickListener() {


				@Override
				public void onClick(View view) {
					// setupShadow here opens RTQRCodeActivity_.
					RTQRCodeScanActivity_.this.setupShadow();
				}

			}
			);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.rt_qr_code_scan, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean processed;
		switch (item.getItemId()) {
			case R.id.rt_menu_select_photo:
				// The select-photo item is consumed here; other items go to the superclass.
				processed = true;
				pickPhoto();
				break;
			default:
				processed = super.onOptionsItemSelected(item);
				break;
		}
		return processed;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Only request code 1001 is handled; results with other codes stop after the
			// superclass call.
			case 1001:
				this.onPhotoPicked(resultCode, data);
				break;
			default:
				break;
		}
	}

	public static class ScanIntentBuilder
			extends ActivityIntentBuilder<RTQRCodeScanActivity_.ScanIntentBuilder>
	{

		private Fragment fragment;
		private androidx.fragment.app.Fragment supportFragment;

		public ScanIntentBuilder(Context context) {
			super(context, RTQRCodeScanActivity_.class);
		}

		@Override
		public void startForResult(int requestCode) {
			// Launcher order is support fragment, platform fragment, Activity context, then any
			// other context. Only the first three can deliver a result.
			if (supportFragment != null) {
				supportFragment.startActivityForResult(intent, requestCode);
			} else {
				if (fragment != null) {
					// lastOptions is passed only from JELLY_BEAN on, where that overload exists.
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
