/*
 * Shows a full-screen onboarding page for money garvero creation. Leaving it by the back key or by
 * finishOnboarding marks its tooltip as shown through the "tooltips" service, so both exits record
 * that the page was seen.
 */
package com.ixtefen.ruma.garvero;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActivity;
import com.ixtefen.ruma.framework.service.ServiceHandle;
import com.ixtefen.ruma.widget.RTFontSupplier;
import com.ixtefen.ruma.widget.RTTextView;

public class RTCreateMoneyGarveroOnboardingActivity extends BaseActivity {
    RTTextView titleView;
    ImageView illustrationView;

    @Override
    public void onBackPressed() {
        // The registry's result is cast to ServiceHandle; marking happens before
        // super.onBackPressed finishes the activity.
        final ServiceHandle handle = (ServiceHandle) serviceRegistry.getService("tooltips");
        handle.markShown("TOOLTIPSID_CREATE_MONEY_GARVERO_ONBOARDING");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform requires requestWindowFeature before setContentView, so this order must
        // stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.rt_activity_create_money_garvero_onboarding);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        RTFontSupplier fs = new RTFontSupplier();
        titleView.setTypeface(fs.getTypeface(this, 4));
    }

    void finishOnboarding() {
        // Going through onBackPressed keeps the tooltip marking in one place for both exits.
        onBackPressed();
    }

}
