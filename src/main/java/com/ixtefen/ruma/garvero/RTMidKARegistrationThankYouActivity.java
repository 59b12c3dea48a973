/*
 * Shows the thank-you screen after mid KA registration and hands back the callback value it was
 * started with. Back, the toolbar navigation and setupShadow all end in finishWithResult. The
 * caller therefore always receives RESULT_OK with the same callback extra.
 */
package com.ixtefen.ruma.garvero;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTMidKARegistrationThankYouActivity extends BaseActionActivity {

    /**
     * Set from the "callback" launch extra by the subclass, and stays null when that extra is
     * absent.
     */
    String callbackValue;

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.rt_activity_mid_ka_registration_thank_you, null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Analytics.trackMidKaRegistrationThankYouView();
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(getString(R.string.rt_ka_registration_thank_you_title));
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    void setupShadow() {
        finishWithResult();
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // Without a callback extra, a null string is stored under the key, so the caller still
        // finds the key.
        data.putExtra("callback", callbackValue);
        setResult(RESULT_OK, data);
        finish();
    }
}
