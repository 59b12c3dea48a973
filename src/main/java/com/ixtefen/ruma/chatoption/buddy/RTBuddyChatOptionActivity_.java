/*
 * Subclass that is the activity actually started: it reads the buddy id and role from the intent,
 * binds the option views, attaches click handlers to the rows and buttons, and then starts loading
 * the options. The extras are read before super.onCreate, so buddyId and role are set by the time
 * any content view triggers onViewChanged. setIntent reads them again.
 */
package com.ixtefen.ruma.chatoption.buddy;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.widget.RTButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTBuddyChatOptionActivity_ extends RTBuddyChatOptionActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current during super.onCreate, so the listener registered
        // next and any view set in that window report to viewNotifier. The old notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so the fields are ready before setupShadow queues the load
        // task with buddyId.
        readIntentExtras();
    }

    /**
     * Every content change calls onViewChanged, which rebinds the fields and calls setupShadow
     * again, starting a fresh load.
     */
    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first back press calls onBackPressed directly, and the key still
        // goes to super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Views missing from the layout stay null. Clicks are set on the whole notification and
     * always-on-top rows, not on the checkboxes, and the toggle methods read the box state.
     * setupShadow runs last and needs contentLayout2 and loadingView to exist.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        clearHistoryButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_chat_option_clear_history));
        alwaysOnTopCheckBox = ((CheckBox) hasViews.findViewById(R.id.rt_cb_chat_option_always_on_top));
        loadingView = ((DataLoadingView) hasViews.findViewById(R.id.rt_data_loading_view));
        contentLayout2 = hasViews.findViewById(R.id.rt_layout_buddy_chat_option_content);
        notificationCheckBox = ((CheckBox) hasViews.findViewById(R.id.rt_cb_chat_option_notification));
        deleteFriendButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_chat_option_delete_friend));
        if (clearHistoryButton != null) {
            clearHistoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTBuddyChatOptionActivity_.this.showClearHistoryDialog();
                }
            });
        }
        View view_rt_layout_chat_option_notification = hasViews.findViewById(R.id.rt_layout_chat_option_notification);
        if (view_rt_layout_chat_option_notification != null) {
            view_rt_layout_chat_option_notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTBuddyChatOptionActivity_.this.toggleNotification();
                }
            });
        }
        if (deleteFriendButton != null) {
            deleteFriendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTBuddyChatOptionActivity_.this.showDeleteBuddyDialog();
                }
            });
        }
        View view_rt_layout_chat_gallery = hasViews.findViewById(R.id.rt_layout_chat_gallery);
        if (view_rt_layout_chat_gallery != null) {
            view_rt_layout_chat_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTBuddyChatOptionActivity_.this.openChatGallery();
                }
            });
        }
        View view_rt_layout_chat_option_always_on_top = hasViews.findViewById(R.id.rt_layout_chat_option_always_on_top);
        if (view_rt_layout_chat_option_always_on_top != null) {
            view_rt_layout_chat_option_always_on_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTBuddyChatOptionActivity_.this.toggleAlwaysOnTop();
                }
            });
        }
        setupShadow();
    }

    /**
     * containsKey keeps the current value when a key is absent, so a new intent without "role"
     * leaves the old role in place. With no extras at all, nothing changes.
     */
    private void readIntentExtras() {
        Bundle args_ = getIntent().getExtras();
        if (args_ != null) {
            if (args_.containsKey("userId")) {
                buddyId = args_.getLong("userId");
            }
            if (args_.containsKey("role")) {
                role = args_.getInt("role");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }
}
