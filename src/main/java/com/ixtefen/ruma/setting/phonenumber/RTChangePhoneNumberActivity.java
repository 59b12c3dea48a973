/*
 * Shows the signed-in user's formatted phone number and decides which dialog the change-number
 * button opens once the user record has loaded. onCreate starts a LoadUserTask for the current
 * user id. Its result comes back as the LoadUserTask.ACTION_RESULT broadcast registered in
 * registerKickListener, where handleBroadcast hides the loading view and records whether the
 * user's role counts as linked. onChangeNumberClicked reads that flag: linked users get a
 * contact-HQ notice, and others get a confirm dialog that opens the sign-up flow.
 */
package com.ixtefen.ruma.setting.phonenumber;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.UserSession;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.me.LoadUserTask;
import com.ixtefen.ruma.message.helper.PhoneLinkChecker;
import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.signup.RTSignUpOneActivity_;
import com.ixtefen.ruma.common.text.PhoneNumberFormatter;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.DialogContentView;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTChangePhoneNumberActivity extends BaseActionActivity {

    DataLoadingView loadingView;
    RTTextView phoneNumberView;

    /**
     * False until the load result arrives, so a tap before then takes the unlink path; it also
     * stays false when the result carries no user.
     */
    private boolean isPhoneLinked;

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(getResources().getString(R.string.rt_change_phone_number));
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadUserTask loadUserTask = new LoadUserTask(settings.getUserId());
        executeLocalTask(loadUserTask);
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_change_phone_number, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a number changed in a screen opened from here
        // shows on return; settings must be a UserSession or this cast throws.
        String phoneNumber = PhoneNumberFormatter.format(((UserSession) settings).getPhoneNumber());
        phoneNumberView.setText(phoneNumber);
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        switch (intent.getAction()) {
            case "LoadUserTask.ACTION_RESULT":
                loadingView.hide();
                User user = intent.getParcelableExtra("PARAM_USER");
                isPhoneLinked = user != null && PhoneLinkChecker.isLinked(user.role);
                break;
        }
    }

    /**
     * Runs after the subclass has bound the views; the spinner stays up until the load result
     * broadcast hides it.
     */
    void setupShadow() {
        loadingView.showLoading();
    }

    void onChangeNumberClicked() {
        if (isPhoneLinked) {
            showContactHqDialog();
        } else {
            showUnlinkPhoneDialog();
        }
    }

    void showUnlinkPhoneDialog() {
        DialogContentView contentView = new DialogContentView(this);
        contentView.textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rumatalk_unlink_phone_icon, 0, 0);
        contentView.textView.setText(R.string.rt_change_number_tips);
        new ConfirmDialog.DialogBuilder(this)
                .setContentView(contentView)
                .setPositiveButton(R.string.rt_confirm)
                .setNegativeButton(R.string.rt_cancel)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // This screen is not finished here, so it is resumed, and re-reads the
                        // number, when the sign-up screen closes.
                        RTSignUpOneActivity_.intentBuilder(RTChangePhoneNumberActivity.this).mode(1).start();
                    }
                })
                .show();
    }

    void showContactHqDialog() {
        DialogContentView contentView = new DialogContentView(this);
        contentView.textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rumatalk_icon_contact_hq, 0, 0);
        contentView.textView.setText(R.string.rt_contact_ruma_hq);
        new ConfirmDialog.DialogBuilder(this)
                .setContentView(contentView)
                .setPositiveButton(R.string.rt_ok)
                .show();
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Without this registration the load result never reaches handleBroadcast and the loading
        // view is never hidden.
        registerReceiver("LoadUserTask.ACTION_RESULT");
    }
}
