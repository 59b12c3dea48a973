// Stand-in for Xiaomi MiPush's PushMessageReceiver (com.xiaomi.mipush.sdk), which no registry
// here serves. A broadcast carrying a MiPushMessage or MiPushCommandMessage extra is handed to
// the matching callback; there is no Xiaomi push service behind it.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The library's receiver gets its messages from the Xiaomi push service, but this stub takes them
 * only from broadcasts carrying the extras below. These extra names are the stub's own, not the
 * library's.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String EXTRA_MESSAGE = "mipush_message";
    public static final String EXTRA_COMMAND = "mipush_command";
    public static final String EXTRA_KIND = "mipush_kind";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        Object command = intent.getSerializableExtra(EXTRA_COMMAND);
        if (message instanceof MiPushMessage) {
            MiPushMessage pushMessage = (MiPushMessage) message;
            if ("clicked".equals(kind)) {
                onNotificationMessageClicked(context, pushMessage);
            } else if ("arrived".equals(kind)) {
                onNotificationMessageArrived(context, pushMessage);
            } else if ("pass_through".equals(kind)) {
                onReceivePassThroughMessage(context, pushMessage);
            } else {
                onReceiveMessage(context, pushMessage);
            }
        } else if (command instanceof MiPushCommandMessage) {
            MiPushCommandMessage commandMessage = (MiPushCommandMessage) command;
            if ("register".equals(commandMessage.getCommand())) {
                onReceiveRegisterResult(context, commandMessage);
            }
            onCommandResult(context, commandMessage);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveMessage(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
