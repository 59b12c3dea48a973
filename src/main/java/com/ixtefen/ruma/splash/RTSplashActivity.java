package com.ixtefen.ruma.splash;

import android.content.Intent;
import android.os.Bundle;

import com.ixtefen.ruma.boarding.RTBoardingActivity_;
import com.ixtefen.ruma.framework.BaseActivity;
import com.ixtefen.ruma.home.RTHomeActivity;

/**
 * The start for a user who may not be signed in: boarding (login or sign-up) without a session,
 * else home. It closes once it has routed.
 */
public class RTSplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (appState.getUserId() == 0L) {
            RTBoardingActivity_.intentBuilder(this).start();
        } else {
            startActivity(new Intent(this, RTHomeActivity.class));
        }
        finish();
    }

    @Override
    protected boolean isKickReceiverEnabled() {
        return false;
    }
}
