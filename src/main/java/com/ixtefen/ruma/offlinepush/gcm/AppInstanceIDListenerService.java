/*
 * When the GCM instance ID token is refreshed, sends an app broadcast that only receivers holding
 * the named message permission can receive.
 */
package com.ixtefen.ruma.offlinepush.gcm;

import android.content.Intent;

import com.logging.core.Logger;
import com.google.android.gms.iid.InstanceIDListenerService;

public class AppInstanceIDListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        Logger.debug("Refresh gcm token");
        Intent intent = new Intent("com.ixtefen.ruma.ACTION_REFRESH_GCM_TOKEN");
        sendBroadcast(intent, "com.ixtefen.ruma.permission.message");
    }
}
