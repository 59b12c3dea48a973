/*
 * Subclass that attaches click handling to the parent's privacy screen once its content view is
 * set. onCreate makes this instance's notifier current, registers itself as the listener, and
 * restores the previous notifier after the parent onCreate, so a setContentView call made during
 * creation runs onViewChanged. Each setContentView overload notifies after the content is in
 * place. onViewChanged finds two rows by id and gives each row that is present a handler calling
 * one of the parent's action methods.
 */
package com.ixtefen.ruma.setting.privacy;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTPrivacyActivity_ extends RTPrivacyActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration targets the current notifier, so this one is swapped in for the duration of
        // creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_rt_privacy_clear_chat_history = hasViews.findViewById(R.id.rt_privacy_clear_chat_history);
        // Rows missing from the layout are skipped, so the layout may omit either one without a
        // crash.
        if (view_rt_privacy_clear_chat_history != null) {
            view_rt_privacy_clear_chat_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTPrivacyActivity_.this.onBlockedUsers();
                }
            });
        }
        View view_rt_privacy_blocked_user = hasViews.findViewById(R.id.rt_privacy_blocked_user);
        if (view_rt_privacy_blocked_user != null) {
            view_rt_privacy_blocked_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTPrivacyActivity_.this.setupShadow();
                }
            });
        }
    }

    /**
     * Below platform level 5 a first back press calls onBackPressed here; the event always
     * continues to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (SdkVersionHelper.getSdkInt() < 5
                        && event.getRepeatCount() == 0) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
