/*
 * Shows a thank-you screen after registration and lets the user share a bundled image. Sharing
 * decodes a drawable resource, hands it to a local task wrapped in a BitmapWrapper, and waits for
 * a save-success or save-failed broadcast. On success the saved file path becomes an image share
 * intent; on failure a toast is shown. The loading indicator shown when sharing starts is hidden
 * when a broadcast arrives. Toolbar navigation, system back and the close button all just finish
 * the activity.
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
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.common.task.BitmapWrapper;
import com.ixtefen.ruma.common.share.ShareIntentBuilder;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTStandaloneKARegistrationThankYouActivity extends BaseActionActivity {
    /**
     * Not assigned in this class; the subclass sets it when the content view is attached, and
     * onPostCreate dereferences it, so the layout must contain the view.
     */
    RTTextView backButton;

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.rt_activity_standalone_ka_registration_thank_you, null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // ORs in the underline flag so the flags already on the paint are kept.
        backButton.setPaintFlags(backButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        Analytics.trackKaRegistrationThankYou();
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(getString(R.string.rt_ka_registration_thank_you_title));
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishScreen();
            }
        });
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Both save outcomes are registered so that either result reaches handleBroadcast and
        // clears the loading indicator started in setupShadow.
        registerReceiver("SaveBitmapTask.ACTION_SAVE_SUCCESS");
        registerReceiver("SaveBitmapTask.ACTION_SAVE_FAILED");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);

        // Hidden before the switch, so it is cleared for every broadcast that reaches this method,
        // not only the two save results.
        hideLoading();
        switch(intent.getAction()) {
            case "SaveBitmapTask.ACTION_SAVE_SUCCESS":
                String path = intent.getStringExtra("SaveBitmapTask.EXTRA_LOCAL_PATH");
                try {
                    Intent intent1 = ShareIntentBuilder.createImageShareIntent(this, getString(R.string.rt_share_image), path);
                    startActivity(intent1);
                }catch (Exception ex) {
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
        finishScreen();
    }

    void setupShadow() {
        showLoading();
        // The image is decoded on each share tap, and the result comes back as one of the two
        // broadcasts registered in registerKickListener.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.rt_sharing_ka_registration);
        executeLocalTask(new BitmapWrapper(bitmap));
    }

    void onCloseClicked() {
        finishScreen();
    }

    private void finishScreen() {
        finish();
    }
}
