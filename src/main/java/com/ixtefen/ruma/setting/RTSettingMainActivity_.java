/*
 * Subclass in the AndroidAnnotations pattern that wires the settings rows to the parent's actions.
 * During onCreate it installs its own notifier and registers as a listener. Every setContentView
 * overload fires that notifier, and onViewChanged then finds seven row views by id and gives each
 * a click listener. These call openLanguage, openNotificationSettings, openSetPassword, logout,
 * openPrivacy, openAbout and setupShadow. The nested builder starts this subclass and can launch
 * it from a fragment or for a result.
 */
package com.ixtefen.ruma.setting;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTSettingMainActivity_ extends RTSettingMainActivity
        implements HasViews, OnViewChangedListener {

    /**
     * One notifier per activity, and only this activity registers with it.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap brackets super.onCreate: any registration made inside it goes to this notifier,
        // and the previous notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the super call puts the new content in place before onViewChanged
        // searches for the rows. Setting the content again runs onViewChanged again and replaces
        // the click listeners on the rows it finds.
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    public static RTSettingMainActivity_.MainIntentBuilder intentBuilder(Context context) {
        return new RTSettingMainActivity_.MainIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only platform levels below 5 take this path. There a first back press (repeat count 0)
        // calls onBackPressed, the same call the parent's toolbar arrow makes, and the key still
        // goes on to default handling.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each row is optional: a null lookup skips it, so a layout without one of these ids has
        // no handler for that row.
        View languageView = hasViews.findViewById(R.id.rt_setting_main_language);
        if (languageView != null) {
            languageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSettingMainActivity_.this.openLanguage();
                }
            });
        }
        View notificationsView = hasViews.findViewById(R.id.rt_setting_main_notifications);
        if (notificationsView != null) {
            notificationsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSettingMainActivity_.this.openNotificationSettings();
                }
            });
        }
        View passwordView = hasViews.findViewById(R.id.rt_setting_main_password);
        if (passwordView != null) {
            passwordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSettingMainActivity_.this.openSetPassword();
                }
            });
        }
        // A tap here starts logout, and loading stays on screen until one of the logout broadcasts
        // arrives.
        View logoutView = hasViews.findViewById(R.id.rt_setting_main_logout);
        if (logoutView != null) {
            logoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSettingMainActivity_.this.logout();
                }
            });
        }
        View privacyView = hasViews.findViewById(R.id.rt_setting_main_privacy);
        if (privacyView != null) {
            privacyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSettingMainActivity_.this.openPrivacy();
                }
            });
        }
        View aboutView = hasViews.findViewById(R.id.rt_setting_main_about);
        if (aboutView != null) {
            aboutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSettingMainActivity_.this.openAbout();
                }
            });
        }
        // The phone-number row calls setupShadow, which opens the change-phone-number screen.
        View phoneNumberView = hasViews.findViewById(R.id.rt_setting_main_phone_number);
        if (phoneNumberView != null) {
            phoneNumberView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSettingMainActivity_.this.setupShadow();
                }
            });
        }
    }

    public static class MainIntentBuilder
            extends ActivityIntentBuilder<RTSettingMainActivity_.MainIntentBuilder> {

        /**
         * When one of these is set, startForResult launches from that fragment, so the fragment
         * receives the result.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public MainIntentBuilder(Context context) {
            super(context, RTSettingMainActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Picks the first of support fragment, platform fragment, Activity context or plain
            // context. lastOptions is left out for the support fragment and before JELLY_BEAN, and
            // a plain-context launch carries no request code.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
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
