package com.ixtefen.ruma.message.task;

import android.content.Intent;

import com.ixtefen.ruma.framework.SessionManager;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Changes the user's message notification switches: the server is told first, and only what it
 * accepted is kept in the session. Switches the builder leaves unset keep their value.
 */
public class UpdateNotificationSettingRequest extends BaseTask {

    public static final String ACTION_SUCCESS = "UpdateNotificationSettingsTask.SUCCESS";
    public static final String ACTION_FAILED = "UpdateNotificationSettingsTask.FAILED";

    public static class NotificationSettingBody extends BaseRequest {
        public long userId;
        public boolean notification;
        public boolean sound;
        public boolean vibration;

        @Override
        public String getCommand() {
            return "UpdateNotificationSetting";
        }

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    public static class NotificationSettingRequestBuilder {
        private Boolean notification;
        private Boolean sound;
        private Boolean vibration;

        public NotificationSettingRequestBuilder setNotification(boolean enabled) {
            notification = enabled;
            return this;
        }

        public NotificationSettingRequestBuilder setSound(boolean enabled) {
            sound = enabled;
            return this;
        }

        public NotificationSettingRequestBuilder setVibration(boolean enabled) {
            vibration = enabled;
            return this;
        }

        public UpdateNotificationSettingRequest build() {
            return new UpdateNotificationSettingRequest(notification, sound, vibration);
        }
    }

    private final Boolean notification;
    private final Boolean sound;
    private final Boolean vibration;

    UpdateNotificationSettingRequest(Boolean notification, Boolean sound, Boolean vibration) {
        this.notification = notification;
        this.sound = sound;
        this.vibration = vibration;
    }

    @Override
    protected void execute() {
        SessionManager session = getSession();
        NotificationSettingBody body = new NotificationSettingBody();
        body.userId = session.getUserId();
        body.notification = notification != null ? notification : session.isNotificationEnabled();
        body.sound = sound != null ? sound : session.isSoundEnabled();
        body.vibration = vibration != null ? vibration : session.isVibrationEnabled();
        BaseResponse response = send(body);
        if (!response.isSuccess()) {
            fail(response, null);
            return;
        }
        session.setNotificationEnabled(body.notification);
        session.setSoundEnabled(body.sound);
        session.setVibrationEnabled(body.vibration);
        broadcast(ACTION_SUCCESS);
    }

    @Override
    protected void onFailure(Exception e) {
        fail(null, e);
    }

    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_FAILED).putExtra("PARAM_ERR_MSG", getErrorMessage(e, response)));
    }
}
