/*
 * Shows a group's chat options (notification, always on top, clear history, quit) and runs each of
 * them through a background task whose result comes back as a broadcast. setupShadow hides the
 * content and starts a load task, and the load result goes to bindUIData, which fills the controls
 * or shows a failure. User actions show a loading state and start a task without changing the
 * controls themselves. The matching broadcast then binds the returned data, hides loading, and may
 * set the activity result or finish. Each action handled in handleBroadcast must also be
 * registered in registerKickListener for it to arrive.
 */
package com.ixtefen.ruma.chatoption.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.message.chat.gallery.ChatPicTimeLine;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTGroupChatOptionActivity extends BaseActionActivity {
    long groupId;
    View contentLayout;
    CheckBox notificationCheckBox;
    CheckBox alwaysOnTopCheckBox;
    RTButton clearHistoryButton;
    RTButton quitGroupButton;
    TextView quitTipsView;
    DataLoadingView loadingView;

    /**
     * The last data bound, which is null before the first load result and after a failed one, and
     * in either case onQuitClicked does nothing.
     */
    private GroupChatOptionUIData uiData;

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        // Dispatches on the action string, and each case matches an action registered in
        // registerKickListener, so a new task result needs a case here and a registration there.
        switch (intent.getAction()) {
            case "LoadGroupChatOptionTask.ACTION_RESULT":
                bindUIData((GroupChatOptionUIData) intent.getParcelableExtra("PARAM_DATA"));
                break;
            case "SetGroupChatOptionTask.FAILED":
                showMessage(intent.getStringExtra("PARAM_ERR_MSG"));
                // falls through: the returned data is still bound to the UI
            case "SetGroupChatOptionTask.SUCCESS": {
                hideLoading();
                GroupChatOptionUIData data = intent.getParcelableExtra("PARAM_DATA");
                bindUIData(data);
                if (data != null) {
                    // Reports the mute state to the caller as the inverse of notificationEnabled,
                    // so notificationEnabled false gives PARAM_IS_MUTE true, and the extra is put
                    // on the activity's own launching intent.
                    setResult(Activity.RESULT_OK, getIntent().putExtra("PARAM_IS_MUTE", !data.notificationEnabled));
                }
                break;
            }
            case "ClearGroupMessagesResponseTask.ACTION_SUCCESS": {
                long groupId = intent.getLongExtra("PARAM_GROUP_ID", 0);
                // A result for another group is ignored, so the loading state stays up until this
                // activity's group matches.
                if (this.groupId == groupId) {
                    clearHistoryButton.setEnabled(false);
                    hideLoading();
                }
                break;
            }
            case "ClearGroupMessagesResponseTask.ACTION_FAILURE":
                showToast(R.string.rt_unknown_error);
                hideLoading();
                break;
            case "QuitGroupTask.ACITON_SUCCESS":
                // Result code 100 tells the caller that the user left the group, and then the
                // screen closes.
                setResult(100);
                finish();
                break;
            case "QuitGroupTask.ACITON_FAILURE": {
                hideLoading();
                String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
                // A missing or empty message shows nothing, and only the loading state is hidden.
                if (!TextUtils.isEmpty(errMsg)) {
                    showMessage(errMsg);
                }
                break;
            }
        }
    }


    @Override
    protected View createContentView(Bundle bundle) {
        return getLayoutInflater().inflate(R.layout.rt_activity_group_chat_option, null);
    }

    /**
     * Hides the options and shows the loading view until the load result arrives; it uses groupId,
     * so groupId must already be set when the views are bound.
     */
    void setupShadow() {
        contentLayout.setVisibility(View.GONE);
        loadingView.showLoading();
        executeLocalTask(new LoadGroupChatOptionTask(groupId));
    }

    private void bindUIData(GroupChatOptionUIData uiData) {
        this.uiData = uiData;
        // A null result, from a failed load or update, hides the options and shows the failure
        // state.
        if (uiData == null) {
            contentLayout.setVisibility(View.GONE);
            loadingView.showFailed(R.string.rt_unknown_error);
        } else {
            notificationCheckBox.setChecked(uiData.notificationEnabled);
            alwaysOnTopCheckBox.setChecked(uiData.alwaysOnTop);
            clearHistoryButton.setEnabled(uiData.clearHistoryEnabled);
            if (!uiData.clearHistoryEnabled) {
                // A disabled clear history button is also drawn in the sub-title colour.
                clearHistoryButton.setTextColor(getResources().getColor(R.color.text_sub_title));
            }
            // There are three outcomes: able to quit and delete shows the quit-and-delete text
            // with no tips, able to quit only shows the plain quit text plus the tips, and unable
            // to quit hides both whatever canDeleteGroup says.
            if (uiData.canQuitGroup) {
                if (uiData.canDeleteGroup) {
                    quitGroupButton.setText(R.string.rt_quit_and_delete_group);
                    quitTipsView.setVisibility(View.GONE);
                } else {
                    quitGroupButton.setText(R.string.rt_quit_group);
                    quitTipsView.setVisibility(View.VISIBLE);
                }
                quitGroupButton.setVisibility(View.VISIBLE);
            } else {
                quitGroupButton.setVisibility(View.GONE);
                quitTipsView.setVisibility(View.GONE);
            }
            loadingView.hide();
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        registerReceiver("LoadGroupChatOptionTask.ACTION_RESULT");
        registerReceiver("SetGroupChatOptionTask.SUCCESS");
        registerReceiver("SetGroupChatOptionTask.FAILED");
        registerReceiver("ClearGroupMessagesResponseTask.ACTION_SUCCESS");
        registerReceiver("ClearGroupMessagesResponseTask.ACTION_FAILURE");
        registerReceiver("QuitGroupTask.ACITON_SUCCESS");
        registerReceiver("QuitGroupTask.ACITON_FAILURE");
    }

    void onNotificationToggled() {
        // Sends the opposite of the box's current state and leaves the box alone. For example, a
        // checked box asks for notifications off, and the box unchecks only when the update
        // broadcast binds the returned data.
        showLoading();
        executeLocalTask(new SetGroupChatOptionTask
                .Builder(groupId)
                .setNotificationEnabled(!notificationCheckBox.isChecked())
                .build());
    }

    void onAlwaysOnTopToggled() {
        showLoading();
        SetGroupChatOptionTask.Builder builder = new SetGroupChatOptionTask.Builder(groupId);
        // Works like the notification toggle: the requested value is the inverse of the current
        // check state, and the box changes only when the result broadcast is bound.
        builder.setAlwaysOnTop(!alwaysOnTopCheckBox.isChecked());
        executeLocalTask(builder.build());
    }

    void onClearHistoryClicked() {
        new ConfirmDialog.DialogBuilder(this)
                .setMessage(R.string.rt_confirm_delete_buddy_chat_history)
                .setPositiveText(R.string.rt_confirm)
                .setNegativeText(R.string.rt_cancel)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // groupId 0 means that no id was read from the extras, so confirming does
                        // nothing.
                        if (groupId != 0) {
                            showLoading();
                            executeLocalTask(new ClearGroupMessagesTask(groupId));
                        }
                    }
                }).show();
    }

    void onQuitClicked() {
        if (uiData == null) {
            return;
        }
        // The confirmation text follows canDeleteGroup, the same flag that bindUIData uses to word
        // the quit button.
        int titleId = uiData.canDeleteGroup ? R.string.rt_confirm_quit_and_delete_group : R.string.rt_confirm_quit_group;
        new ConfirmDialog.DialogBuilder(this)
                .setMessage(titleId)
                .setPositiveText(R.string.rt_confirm)
                .setNegativeText(R.string.rt_cancel)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        if (groupId != 0) {
                            showLoading();
                            QuitGroupTask task = new QuitGroupTask(groupId);
                            executeLocalTask(task);
                        }
                    }
                }).show();

    }

    void onGalleryClicked() {
        ChatPicTimeLine.start(this, getString(R.string.rt_chat_gallery), 1024, groupId);
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_chat_settings);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        // The toolbar back arrow acts like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
