/*
 * Routes each app launch to one destination: onCreate passes the launch intent to
 * handleLaunchIntent, which opens the home screen unless handleViewIntent handles a deeplink VIEW
 * intent. A handled deeplink either opens the splash screen, when appState reports user id 0, or
 * starts the back stack that DeepLinkParser builds from the URI. The activity finishes right after
 * routing.
 */
package com.ixtefen.ruma.launch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.TaskStackBuilder;
import android.text.TextUtils;

import com.logging.core.Logger;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.framework.BaseActivity;
import com.ixtefen.ruma.home.RTHomeActivity;
import com.ixtefen.ruma.splash.RTSplashActivity;

import java.util.List;

/**
 * @desc entry activity when open the app, routes to the home page or a deeplink page.
 */
public class RTLaunchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleLaunchIntent(getIntent());
        // finish runs after the target activity has been started, so pressing back from that
        // target does not return to this empty launcher screen.
        finish();
    }

    /**
     * 1. 如果是从RecentApp中启动 -- 直接跳HomeActivity
     * 2. 如果Intent是deeplink的VIEW Intent并且处理成功 -- 直接跳对应Activity
     * 3. 如果不是上述情况 -- 直接跳HomeActivity
     */
    private void handleLaunchIntent(Intent intent) {
        // The checks short-circuit left to right, so a null intent is rejected before getAction is
        // read. Any false return from handleViewIntent also falls back to the home screen.
        if (isLaunchedFromRecent() || intent == null || TextUtils.isEmpty(intent.getAction()) || !handleViewIntent(intent)) {
            launchHome();
        }
    }

    /**
     * 处理deeplink的VIEW Intent:
     * appState.getUserId() == 0L 时打开RTSplashActivity, 否则依次打开deeplink对应的页面
     *
     * @return 是否已处理该Intent
     */
    public boolean handleViewIntent(Intent intent) {

        if (!Intent.ACTION_VIEW.equals(intent.getAction())) {
            return false;
        }

        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }

        Logger.info("Launch uri=" + uri);
        // Only URIs whose scheme and host both match these exact strings are handled. Any other
        // VIEW link falls back to the home screen.
        if (!"exampleapp".equals(uri.getScheme()) || !"app.exampleapp.example".equals(uri.getHost())) {
            return false;
        }

        if (appState.getUserId() == 0L) {
            Intent i = new Intent(this, RTSplashActivity.class);

            startActivity(i);
            return true;
        }

        List<Intent> intents = DeepLinkParser.parse(uri);
        if (CollectionUtils.isEmpty(intents)) {
            return false;
        }

        // Intents are added in list order, so the last parsed intent ends up on top and back
        // navigation walks through the earlier ones.
        TaskStackBuilder builder = TaskStackBuilder.create(this);

        for (Intent i : intents) {
            builder.addNextIntent(i);
        }

        builder.startActivities();
        return true;
    }

    private void launchHome() {

        Intent intent = new Intent(RTLaunchActivity.this, RTHomeActivity.class);
        startActivity(intent);
    }

    @Override
    protected boolean isLaunchedFromRecent() {

        // The history flag is set when the task is reopened from recents, so the original launch's
        // deeplink intent is not replayed and home is opened instead.
        boolean isLaunchedFromRecent = ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) ? true : false;
        Logger.info("launch from recent:" + isLaunchedFromRecent);
        return isLaunchedFromRecent;
    }
}
