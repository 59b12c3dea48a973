/*
 * Shows the notification, sound and vibration switches and sends each tap to a background task
 * instead of flipping the check box locally. A tap builds an UpdateNotificationSettingRequest
 * carrying the inverse of the current box state, shows a spinner and runs it with
 * executeLocalTask. The result comes back as a SUCCESS or FAILED broadcast, and both paths redraw
 * every box from the values held by sessionManager. The sound and vibration rows are shown and
 * enabled only while notifications are on.
 */
package com.ixtefen.ruma.setting.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.message.task.UpdateNotificationSettingRequest;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTSettingNotificationActivity extends BaseActionActivity {

    CheckBox notificationCheckBox;
    CheckBox soundCheckBox;
    CheckBox vibrationCheckBox;
    View soundGroup;
    View vibrationGroup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, since the check box and group fields stay null until a
        // content view has been set.
        refreshViews();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_setting_notification, null);
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Both actions must be registered here, or handleBroadcast never receives the task result
        // and the spinner stays up.
        registerReceiver("UpdateNotificationSettingsTask.SUCCESS");
        registerReceiver("UpdateNotificationSettingsTask.FAILED");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        // Hidden before the switch so that either outcome, and any other registered action, clears
        // the spinner.
        hideLoading();
        switch (intent.getAction()){
            case "UpdateNotificationSettingsTask.SUCCESS":
                refreshViews();
                break;
            case "UpdateNotificationSettingsTask.FAILED":
                showError(intent.getStringExtra("PARAM_ERR_MSG"));
                // Redrawing after a failure puts the box back to the stored value, since the tap
                // never changed it locally.
                refreshViews();
                break;
        }
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_notifications);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    void setupShadow(){
        showLoading();
        // Sends the opposite of what the box shows. For example, a checked box sends false. The
        // box itself is only updated when refreshViews runs after the broadcast.
        executeLocalTask(new UpdateNotificationSettingRequest.NotificationSettingRequestBuilder().setNotification(!notificationCheckBox.isChecked()).build());
    }

    void toggleSound(){
        // When notifications are off the tap is ignored, and refreshViews has already hidden this
        // row.
        if(sessionManager.isNotificationEnabled()){
            showLoading();
            executeLocalTask(new UpdateNotificationSettingRequest.NotificationSettingRequestBuilder().setSound(!soundCheckBox.isChecked()).build());
        }
    }

    void toggleVibration(){
        if(sessionManager.isNotificationEnabled()){
            showLoading();
            executeLocalTask(new UpdateNotificationSettingRequest.NotificationSettingRequestBuilder().setVibration(!vibrationCheckBox.isChecked()).build());
        }
    }

    /**
     * Reads only from sessionManager, so the screen always mirrors the stored settings rather than
     * the last tap.
     */
    private void refreshViews(){
        boolean notificationEnabled = sessionManager.isNotificationEnabled();
        notificationCheckBox.setChecked(notificationEnabled);
        soundCheckBox.setChecked(sessionManager.isSoundEnabled());
        vibrationCheckBox.setChecked(sessionManager.isVibrationEnabled());
        if(notificationEnabled){
            soundCheckBox.setEnabled(true);
            vibrationCheckBox.setEnabled(true);
            vibrationGroup.setVisibility(View.VISIBLE);
            soundGroup.setVisibility(View.VISIBLE);
        }else {
            soundCheckBox.setEnabled(false);
            vibrationCheckBox.setEnabled(false);
            vibrationGroup.setVisibility(View.GONE);
            soundGroup.setVisibility(View.GONE);
        }
    }

}
