/*
 * Wires RTGroupChatOptionActivity to its layout. It reads the group id from the launching intent,
 * and each time a content view is set it looks up the views, attaches click handlers and starts
 * the first load. onCreate installs this instance's notifier around init_ and super.onCreate, so
 * view-changed registrations made during creation reach this activity, and afterwards it puts the
 * previous notifier back. Each setContentView override fires onViewChanged, which ends in
 * setupShadow.
 */
package com.ixtefen.ruma.chatoption.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.widget.RTButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTGroupChatOptionActivity_ extends RTGroupChatOptionActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so groupId is already loaded if the content view is
        // set during creation, because setting it triggers setupShadow and its load task.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the outer notifier so that later registrations elsewhere do not land on this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadGroupIdFromExtras();

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content view change binds the fields and listeners again and restarts loading
        // through setupShadow.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API 5 the back key does not reach onBackPressed by itself; it is handled on
        // first press only.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are found by id, and a missing view leaves its field null; only the click targets
        // below are null-checked.
        notificationCheckBox = ((CheckBox) hasViews.findViewById(R.id.rt_cb_chat_option_notification));
        quitGroupButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_chat_option_quit_group));
        contentLayout = hasViews.findViewById(R.id.rt_layout_group_chat_option_content);
        alwaysOnTopCheckBox = ((CheckBox) hasViews.findViewById(R.id.rt_cb_chat_option_always_on_top));
        loadingView = ((DataLoadingView) hasViews.findViewById(R.id.rt_data_loading_view));
        clearHistoryButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_clear_group_history));
        quitTipsView = ((TextView) hasViews.findViewById(R.id.rt_tv_quit_group_tips));
        // The whole notification row takes the click, not the checkbox, and the checkbox changes
        // only when the update result is bound.
        View view_notification = hasViews.findViewById(R.id.rt_layout_chat_option_notification);
        if (view_notification != null) {
            view_notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNotificationToggled();
                }
            });
        }
        if (clearHistoryButton != null) {
            clearHistoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClearHistoryClicked();
                }
            });
        }
        if (quitGroupButton != null) {
            quitGroupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onQuitClicked();
                }
            });
        }
        View view_always_on_top = hasViews.findViewById(R.id.rt_layout_chat_option_always_on_top);
        if (view_always_on_top != null) {
            view_always_on_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAlwaysOnTopToggled();
                }
            });
        }
        View view_chat_gallery = hasViews.findViewById(R.id.rt_layout_chat_gallery);
        if (view_chat_gallery != null) {
            view_chat_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGalleryClicked();
                }
            });
        }
        // Runs last so that the loading view and the content view are bound before setupShadow
        // uses them.
        setupShadow();
    }

    private void loadGroupIdFromExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            // groupId is overwritten only when the key exists, so without the key the field stays
            // 0 and the clear and quit confirmations do nothing.
            if (extras_.containsKey("groupId")) {
                this.groupId = extras_.getLong("groupId");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps groupId in step with a replacement intent, and a new intent without the key leaves
        // the old id in place.
        loadGroupIdFromExtras();
    }
}
