/*
 * Settings hub. Its public open methods launch the language, notification, password, privacy,
 * about and phone-number screens, and logout starts a LogoutTask behind a loading indicator. Two
 * logout broadcasts, registered alongside the base kick listener, clear the loading state. One
 * finishes the screen with result code 10; the other opens the set-password screen.
 */
package com.ixtefen.ruma.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.setting.notification.RTSettingNotificationActivity_;
import com.ixtefen.ruma.setting.password.RTSetPasswordActivity_;
import com.ixtefen.ruma.setting.phonenumber.RTChangePhoneNumberActivity_;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTSettingMainActivity extends BaseActionActivity {

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);

        // Loading is hidden for every broadcast delivered here, including ones that only the base
        // class handles.
        hideLoading();

        switch (intent.getAction()) {
            case "LogoutTask.ACTION_LOGOUT_SUCCESS":
                finishWithLogoutResult();
                break;
            case "LogoutTask.ACTION_LOGOUT_FAIL_SET_PASSWORD":
                openSetPasswordAfterLogoutFail();
                break;
        }
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        View root = LayoutInflater.from(this).inflate(R.layout.rt_activity_setting_main, null);
        return root;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(getResources().getString(R.string.rt_settings));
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
        // handleBroadcast sees these two actions only because they are registered here, and the
        // strings must match its case labels exactly.
        registerReceiver("LogoutTask.ACTION_LOGOUT_SUCCESS");
        registerReceiver("LogoutTask.ACTION_LOGOUT_FAIL_SET_PASSWORD");
    }

    public void openLanguage() {
        RTSettingLanguageActivity_.intentBuilder(this).start();
    }

    public void openNotificationSettings() {
        RTSettingNotificationActivity_.intent(this).start();
    }

    public void openSetPassword() {
        RTSetPasswordActivity_.intent(this).start();
    }

    public void logout() {
        // The event is tracked, the task is queued, and then loading is shown. Only a broadcast
        // reaching handleBroadcast clears the indicator.
        analytics.trackEvent("Logout", "Logout");
        executeTask(new LogoutTask());
        showLoading();
    }

    public void openPrivacy() {
        RTSettingPrivacyActivity_.intentBuilder(this).start();
    }

    public void openAbout() {
        RTSettingAboutActivity_.intentBuilder(this).start();
    }

    /**
     * Despite its name, this opens the change-phone-number screen.
     */
    public void setupShadow() {
        RTChangePhoneNumberActivity_.intentBuilder(this).start();
    }

    private void finishWithLogoutResult() {
        // Result code 10 goes to the activity that started this one for a result, with no data
        // intent attached.
        setResult(10);
        finish();
    }

    private void openSetPasswordAfterLogoutFail() {
        RTSetPasswordActivity_.intent(this).start();
    }
}
