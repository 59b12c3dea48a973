/*
 * Wires RTSettingNotificationActivity to its layout and starts it through an intent builder.
 * onCreate installs this instance's OnViewChangedNotifier while the parent runs, so that setting
 * the content view calls onViewChanged. onViewChanged binds the check boxes and rows by id and
 * attaches the click listeners that call setupShadow, toggleSound and toggleVibration.
 * IntentBuilder chooses which object launches the activity for a result.
 */
package com.ixtefen.ruma.setting.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTSettingNotificationActivity_ extends RTSettingNotificationActivity implements HasViews, OnViewChangedListener {

    /**
     * Each instance has its own notifier, so listeners registered during one activity's creation
     * are not notified for another.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before init_ registers this activity, and the previous one is
        // restored afterwards. Registration therefore lands on this instance's notifier only for
        // the duration of onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies listeners after the view is set, so the fields are
        // rebound whenever the content is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RTSettingNotificationActivity_.IntentBuilder intent(Context context) {
        return new RTSettingNotificationActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 the back key is not routed to onBackPressed by the platform, so it
        // is called here on the first press only. A repeat count of 0 skips auto-repeat events.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The field assignments come first, so the listener blocks below and refreshViews can use
        // them. Any id missing from the layout leaves its field null.
        vibrationCheckBox = ((CheckBox) hasViews.findViewById(R.id.rt_setting_vibration));
        soundCheckBox = ((CheckBox) hasViews.findViewById(R.id.rt_setting_sound));
        vibrationGroup = hasViews.findViewById(R.id.rt_setting_vibration_group);
        soundGroup = hasViews.findViewById(R.id.rt_setting_sound_group);
        notificationCheckBox = ((CheckBox) hasViews.findViewById(R.id.rt_setting_notification));
        View view_vibration_group = vibrationGroup;
        if (view_vibration_group != null) {
            // The listener sits on the whole row rather than on the check box, so a tap anywhere
            // in the row starts the request.
            view_vibration_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleVibration();
                }
            });
        }
        // The notification row is only needed for its listener, so it is looked up but not stored
        // in a field.
        View view_notification_group = hasViews.findViewById(R.id.rt_setting_notification_group);
        if (view_notification_group != null) {
            view_notification_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupShadow();
                }
            });
        }
        View view_sound_group = soundGroup;
        if (view_sound_group != null) {
            view_sound_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleSound();
                }
            });
        }
    }

    public static class IntentBuilder extends ActivityIntentBuilder<RTSettingNotificationActivity_.IntentBuilder> {

        private androidx.fragment.app.Fragment supportFragment_;
        private android.app.Fragment fragment_;

        public IntentBuilder(Context context) {
            super(context,RTSettingNotificationActivity_.class);
        }

        /**
         * Launch precedence: support fragment, then platform fragment, then an Activity context.
         * Options are passed only on API 16 and later. A non-Activity context cannot receive a
         * result, so it falls back to a plain startActivity and the requestCode is dropped.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment_ != null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }
    }
}
