package com.ixtefen.ruma.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixtefen.ruma.framework.network.NetworkClient;

/**
 * Keeps the connection to the Ruma server. A push (ACTION_ON_RECEIVE_GCM_MESSAGE) means messages
 * wait on the server: the service connects, off the main thread, so the server can hand them on.
 */
public class MessageService extends Service {

    public static final String ACTION_ON_RECEIVE_GCM_MESSAGE =
            "com.ixtefen.ruma.message.MessageService.ACTION_ON_RECEIVE_GCM_MESSAGE";

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent != null && ACTION_ON_RECEIVE_GCM_MESSAGE.equals(intent.getAction())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    NetworkClient.getInstance(MessageService.this).connect();
                    stopSelf(startId);
                }
            }, "ruma-message").start();
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
