/*
 * Shows the thank-you screen after group registration, with an underlined back link and a share
 * button. Sharing decodes a bundled image, runs it through a local task behind a loading
 * indicator, and then reacts to the save-success or save-failure broadcast. Success starts a share
 * intent and failure shows a toast. Every exit path finishes without setting a result.
 */
package com.ixtefen.ruma.garvero;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.logging.core.Logger;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.share.ShareIntentBuilder;
import com.ixtefen.ruma.common.task.BitmapWrapper;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTGroupRegistrationThankYouActivity extends BaseActionActivity {

    /**
     * Bound by the subclass when the content view is set. onPostCreate dereferences it, so the
     * layout needs an rt_btn_back view.
     */
    RTTextView backButton;

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.rt_activity_group_registration_thank_you, null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        backButton.setPaintFlags(backButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        Analytics.trackGroupRegistrationThankYouView();
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(getString(R.string.rt_group_registration_thank_you_title));
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Both actions must be registered here for handleBroadcast to receive the save outcome.
        registerReceiver("SaveBitmapTask.ACTION_SAVE_SUCCESS");
        registerReceiver("SaveBitmapTask.ACTION_SAVE_FAILED");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        // Hides the loading indicator for every broadcast handled here, not only the two save
        // actions.
        hideLoading();
        switch (intent.getAction()) {
            case "SaveBitmapTask.ACTION_SAVE_SUCCESS":
                String localPath = intent.getStringExtra("SaveBitmapTask.EXTRA_LOCAL_PATH");
                // If the share activity fails to start, for example because no app handles the
                // intent, the exception is logged instead of crashing the screen.
                try {
                    startActivity(ShareIntentBuilder.createImageShareIntent(this, getString(R.string.rt_share_image), localPath));
                } catch (Exception ex) {
                    Logger.logException(ex);
                }
                break;
            case "SaveBitmapTask.ACTION_SAVE_FAILED":
                showToast(R.string.rt_share_image_fail);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    void setupShadow() {
        // The loading indicator shown here is hidden only in handleBroadcast, so it stays visible
        // until a broadcast arrives.
        showLoading();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rt_sharing_group_registration);
        executeLocalTask(new BitmapWrapper(bitmap));
    }

    void goBack() {
        close();
    }

    /**
     * Finishes without setResult, so a caller waiting for a result receives RESULT_CANCELED.
     */
    private void close() {
        finish();
    }
}
