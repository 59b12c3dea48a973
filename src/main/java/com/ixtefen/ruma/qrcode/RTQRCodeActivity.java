/*
 * Shows the user's own QR code. onCreate starts a QRCodePresenter task, and the screen stays in
 * its loading state until a "LoadQRCodeTask.ACTION_RESULT" broadcast delivers the bitmap and the
 * encrypted uid. saveQrCode hands the displayed bitmap and the uid to a SaveQRCodeTask, and two
 * other broadcasts report whether that save worked. encryptedUid is kept across instance-state
 * save and restore.
 */
package com.ixtefen.ruma.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTQRCodeActivity extends BaseActionActivity {

	ImageView qrCodeImage;

	DataLoadingView loadingView;

	View contentLayout3;

	private String encryptedUid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		executeLocalTask(new QRCodePresenter());
	}

	@Override
	protected void registerKickListener() {
		super.registerKickListener();
		// These three strings are the cases matched in handleBroadcast, so the two places must
		// stay in step.
		addBroadcastAction("LoadQRCodeTask.ACTION_RESULT");
		addBroadcastAction("ACTION_QR_SAVED");
		addBroadcastAction("ACTION_QR_SAVED_FAIL");
	}

	@Override
	protected void handleBroadcast(Intent action) {
		super.handleBroadcast(action);
		switch (action.getAction()) {
		case "LoadQRCodeTask.ACTION_RESULT":
			encryptedUid = action.getStringExtra("PARAM_ENCRYPTED_UID");

			Bitmap bitmap = action.getParcelableExtra("PARAM_BITMAP");
			qrCodeImage.setImageBitmap(bitmap);

			// show the final thing
			loadingView.hide();
			// Undoes setupShadow: the content is shown only after the bitmap has been set.
			contentLayout3.setVisibility(View.VISIBLE);
			break;
		case "ACTION_QR_SAVED":
			showToast(R.string.rt_qr_code_saved);
			break;
		case "ACTION_QR_SAVED_FAIL":
			showToast(R.string.rt_qr_code_save_fail);
			break;
		}
	}

	/**
	 * Puts the screen into its loading state, with content hidden and the loading view shown. It
	 * needs contentLayout3 and loadingView to be bound already, so it runs after they are looked
	 * up.
	 */
	void setupShadow() {
		contentLayout3.setVisibility(View.GONE);
		loadingView.showLoading();
	}

	@Override
	protected View createContentView(Bundle savedInstanceState) {
		return LayoutInflater.from(this).inflate(R.layout.rt_activity_qr_code, null);
	}

	@Override
	protected void setupToolbar(RTToolbar toolbar) {
		toolbar.setTitle(R.string.rt_my_qr_code);
		toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	protected void saveQrCode() {
		// Takes the bitmap back from the ImageView, where setImageBitmap stored it as a
		// BitmapDrawable.
		Bitmap bitmap = ((BitmapDrawable) qrCodeImage.getDrawable()).getBitmap();
		executeLocalTask(new SaveQRCodeTask(encryptedUid, bitmap));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under "key_uid" and read back in onRestoreInstanceState, so a recreated activity
		// can still save the code with its uid.
		outState.putString("key_uid", encryptedUid);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		encryptedUid = savedInstanceState.getString("key_uid");
	}
}
