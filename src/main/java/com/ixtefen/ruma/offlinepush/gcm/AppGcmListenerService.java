/*
 * Passes each incoming GCM push on to MessageService by starting it with a fixed action. The
 * bundle's "message" value is only logged and the intent carries no extras, so the service gets no
 * payload from here.
 */
package com.ixtefen.ruma.offlinepush.gcm;

import android.content.Intent;
import android.os.Bundle;

import com.logging.core.Logger;
import com.ixtefen.ruma.message.MessageService;
import com.google.android.gms.gcm.GcmListenerService;

public class AppGcmListenerService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle bundle) {
        super.onMessageReceived(from, bundle);
        String message = bundle.getString("message");
        Logger.debug("Received gcm From: " + from);
        Logger.debug("Received gcm Message: " + message);
        Intent service = new Intent(this, MessageService.class);
        service.setAction("com.ixtefen.ruma.message.MessageService.ACTION_ON_RECEIVE_GCM_MESSAGE");
        startService(service);
    }
}
