/*
 * Shows and changes per-buddy chat settings: muting notifications, pinning to top, clearing
 * history and removing the friend. Each action shows loading and runs a local task, and the
 * results come back as broadcasts that handleBroadcast turns into UI updates, finishing, or an
 * error. The checkboxes show the state the task reports back, not what was tapped. Every returned
 * notification state also sets RESULT_OK with a mute flag for the caller.
 */
package com.ixtefen.ruma.chatoption.buddy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.message.chat.gallery.ChatPicTimeLine;
import com.ixtefen.ruma.profile.user.DeleteBuddyTask;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTBuddyChatOptionActivity extends BaseActionActivity {
  /**
   * Read from the "userId" and "role" extras. It stays 0 when absent, which the clear and delete
   * dialogs check.
   */
  long buddyId;
  int role;

  View contentLayout2;

  CheckBox notificationCheckBox;

  CheckBox alwaysOnTopCheckBox;

  RTButton clearHistoryButton;

  RTButton deleteFriendButton;

  DataLoadingView loadingView;

  @Override
  protected View createContentView(Bundle savedInstanceState) {
    return getLayoutInflater().inflate(R.layout.rt_activity_buddy_chat_option, null);
  }

  /**
   * Hides the content and shows loading until LoadBuddyChatOptionTask answers. showOptions then
   * shows either the options or a failure message.
   */
  void setupShadow() {
    contentLayout2.setVisibility(View.GONE);
    loadingView.showLoading();
    executeLocalTask(new LoadBuddyChatOptionTask(buddyId));
  }

  @Override
  protected void setupToolbar(RTToolbar toolbar) {
    toolbar.setTitle(R.string.rt_chat_settings);
    toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);

    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @Override
  protected void registerKickListener() {
    super.registerKickListener();

    // Each action registered here needs a matching case in handleBroadcast.
    registerReceiver("LoadBuddyChatOptionTask.ACTION_RESULT");

    registerReceiver("SetBuddyChatOptionTask.SUCCESS");
    registerReceiver("SetBuddyChatOptionTask.FAILED");

    registerReceiver("ClearBuddyMessagesResponseTask.ACTION_SUCCESS");
    registerReceiver("ClearBuddyMessagesResponseTask.ACTION_FAILURE");

    registerReceiver("DeleteBuddyTask.ACTION_DELETE_BUDDY_SUCCESS");
    registerReceiver("DeleteBuddyTask.ACTION_DELETE_BUDDY_FAILED");
  }

  @Override
  protected void handleBroadcast(Intent intent) {
    super.handleBroadcast(intent);

    switch (intent.getAction()) {
      case "LoadBuddyChatOptionTask.ACTION_RESULT": {
        BuddyChatOptionUIData buddyChatOptionUIData =
            intent.getParcelableExtra("PARAM_DATA");
        showOptions(buddyChatOptionUIData);
        break;
      }
      case "SetBuddyChatOptionTask.SUCCESS": {
        BuddyChatOptionUIData data =
            intent.getParcelableExtra("PARAM_DATA");
        showOptions(data);

        hideLoading();

        if (data != null) {
          // Returns the new state to the caller on the activity's own intent. PARAM_IS_MUTE is the
          // inverse of notificationEnabled, so notifications off gives true.
          setResult(Activity.RESULT_OK, getIntent().putExtra("PARAM_IS_MUTE", !data.notificationEnabled));
        }

        break;
      }
      case "SetBuddyChatOptionTask.FAILED": {
        // Each failure reads its own extra key: "PARAM_ERR_MSG" here and "PARAM_ERROR_MSG" for a
        // failed delete. Each key must match its sender.
        String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
        showErrorMessage(errMsg);

        BuddyChatOptionUIData data =
            intent.getParcelableExtra("PARAM_DATA");
        showOptions(data);
        hideLoading();

        // a failed update still reports the state it returned
        if (data != null) {
          setResult(Activity.RESULT_OK, getIntent().putExtra("PARAM_IS_MUTE", !data.notificationEnabled));
        }
        break;
      }
      case "ClearBuddyMessagesResponseTask.ACTION_SUCCESS": {
        // The button stays disabled until a later load or update reports clearHistoryEnabled.
        clearHistoryButton.setEnabled(false);

        hideLoading();
        break;
      }
      case "ClearBuddyMessagesResponseTask.ACTION_FAILURE": {
        showToast(R.string.rt_unknown_error);
        hideLoading();
        break;
      }
      case "DeleteBuddyTask.ACTION_DELETE_BUDDY_SUCCESS": {
        // A successful removal closes this screen without setting a result.
        finish();
        break;
      }

      case "DeleteBuddyTask.ACTION_DELETE_BUDDY_FAILED": {
        String errMsg = intent.getStringExtra("PARAM_ERROR_MSG");
        showErrorMessage(errMsg);

        hideLoading();
        break;
      }
    }
  }

  /**
   * A null value covers both a failed load and a broadcast without the extra: the content stays
   * hidden and the loading view shows the generic error. With data, the checkboxes and the clear
   * button mirror it, and the delete button is hidden only for role 3.
   */
  private void showOptions(BuddyChatOptionUIData data) {
    if (data == null) {
      contentLayout2.setVisibility(View.GONE);
      loadingView.showFailed(R.string.rt_unknown_error);
    } else {
      notificationCheckBox.setChecked(data.notificationEnabled);
      alwaysOnTopCheckBox.setChecked(data.alwaysOnTop);
      clearHistoryButton.setEnabled(data.clearHistoryEnabled);

      loadingView.hide();
      contentLayout2.setVisibility(View.VISIBLE);

      if (role == 3) {
        deleteFriendButton.setVisibility(View.GONE);
      } else {
        deleteFriendButton.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Sends the opposite of the current check state. The box changes only when the result broadcast
   * calls showOptions, so after a failure it shows whatever state the task returns.
   */
  void toggleNotification() {
    showLoading();
    executeLocalTask(new SetBuddyChatOptionTask.Builder(buddyId).notification(!notificationCheckBox.isChecked()).build());
  }

  /**
   * Follows the same request-then-reflect pattern for always-on-top.
   */
  void toggleAlwaysOnTop() {
    showLoading();
    executeLocalTask(new SetBuddyChatOptionTask.Builder(buddyId).alwaysOnTop(!alwaysOnTopCheckBox.isChecked()).build());
  }

  void showClearHistoryDialog() {
    new ConfirmDialog.DialogBuilder(this).content(R.string.rt_confirm_delete_buddy_chat_history)
        .positiveText(R.string.rt_confirm)
        .negativeText(R.string.rt_cancel)
        .callback(new ConfirmDialog.ConfirmCallback() {
          @Override
          public void onConfirm() {
            // With no buddy id, confirming does nothing and no loading is shown.
            if (buddyId != 0L) {
              showLoading();
              executeLocalTask(new ClearBuddyMessagesResponseTask(buddyId));
            }
          }
        })
        .show();
  }

  void showDeleteBuddyDialog() {
    new ConfirmDialog.DialogBuilder(this).content(R.string.rt_confirm_delete_buddy)
        .positiveText(R.string.rt_confirm)
        .negativeText(R.string.rt_cancel)
        .callback(new ConfirmDialog.ConfirmCallback() {
          @Override
          public void onConfirm() {
            // Unlike clearing, a missing buddy id here shows the delete-failed message.
            if (buddyId == 0L) {
              showErrorMessage(getString(R.string.rt_delete_buddy_failed));
            } else {
              showLoading();
              DeleteBuddyTask deleteTask = new DeleteBuddyTask(buddyId);
              executeLocalTask(deleteTask);
            }
          }
        })
        .show();
  }

  void openChatGallery() {
    ChatPicTimeLine.start(this, getString(R.string.rt_chat_gallery), 512, buddyId);
  }
}
