/*
 * Handles a broadcast by first passing the intent to GalleryResources.processIntent, then fanning
 * an install-referrer broadcast out to the other receivers in this package that are registered for
 * that action. Each is created by reflection and given the same context and intent.
 */
package com.zalbedor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.logging.core.Logger;

import java.util.List;

public class BAInstallBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            GalleryResources.processIntent(context, "", intent);
        }
        List<ResolveInfo> list = null;
        try {
            // If the query throws, the message is logged and the list stays null, so no fan-out
            // happens.
            list = context.getPackageManager().queryBroadcastReceivers(new Intent("com.android.vending.INSTALL_REFERRER"), 0);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        if (list != null) {
            for (ResolveInfo pkg : list) {
                String action = intent.getAction();
                if (pkg.activityInfo != null && pkg.activityInfo.packageName.equals(context.getPackageName())) {
                    // Skips its own class so it does not instantiate and call itself again.
                    if ("com.android.vending.INSTALL_REFERRER".equals(action) && !getClass().getName().equals(pkg.activityInfo.name)) {
                        Logger.d("distribute broadcast to class: " + pkg.activityInfo.name);
                        try {
                            // Needs a public no-argument constructor; any failure is logged and
                            // the loop moves on to the next receiver.
                            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(pkg.activityInfo.name).newInstance();
                            receiver.onReceive(context, intent);
                        } catch (Throwable th) {
                            Logger.d("distribute broadcast error in class " + pkg.activityInfo.name);
                        }
                    }
                }
            }
        }
    }
}
