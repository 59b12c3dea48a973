/*
 * Subclass in the AndroidAnnotations pattern that hooks the privacy rows to the parent. Its
 * notifier is current during onCreate, so this activity registers with it as a listener. Each
 * setContentView overload then notifies, and onViewChanged binds the clear-history button to
 * clearChatHistory and the blocked-users row to setupShadow. The nested builder starts this
 * subclass and can launch it from a fragment or for a result.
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

public final class RTSettingPrivacyActivity_ extends RTSettingPrivacyActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Each instance has its own notifier, so one activity's notifications never reach another
     * activity's listeners.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped in before registerListener and super.onCreate and
        // swapped back afterwards. The listener registered here therefore lands only on this
        // activity's notifier.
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
        // The notification follows the super call, so the rows can be found in the new content.
        super.setContentView(layoutResID);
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

    public static RTSettingPrivacyActivity_.PrivacyIntentBuilder intentBuilder(Context context) {
        return new RTSettingPrivacyActivity_.PrivacyIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform level 5, a back press with repeat count 0 also calls onBackPressed. In
        // every case the event then reaches the default onKeyDown.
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
        // A missing id returns null and is skipped, leaving that row without a click handler.
        View clearHistoryView = hasViews.findViewById(R.id.rt_btn_set_clear_chat_history);
        if (clearHistoryView != null) {
            clearHistoryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSettingPrivacyActivity_.this.clearChatHistory();
                }
            });
        }
        View blockedUsersView = hasViews.findViewById(R.id.rt_setting_privacy_blocked_users);
        if (blockedUsersView != null) {
            blockedUsersView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The blocked-users row is routed to setupShadow in the parent.
                    RTSettingPrivacyActivity_.this.setupShadow();
                }
            });
        }
    }

    public static class PrivacyIntentBuilder
            extends ActivityIntentBuilder<RTSettingPrivacyActivity_.PrivacyIntentBuilder> {

        /**
         * Launch origins read by startForResult. When either is set, the result goes to that
         * fragment instead of an activity.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public PrivacyIntentBuilder(Context context) {
            super(context, RTSettingPrivacyActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // The order of choice is support fragment, then platform fragment, then an Activity
            // through ActivityCompat, then any other context. lastOptions is passed on JELLY_BEAN
            // and later, and ActivityCompat takes it on every level. A context that is not an
            // Activity starts without a result, so requestCode goes unused there.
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
