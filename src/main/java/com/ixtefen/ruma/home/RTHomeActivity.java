/*
 * Shows the session's phone number, formatted, in a padded text view, and rereads it on every
 * resume so a number changed in the settings shows on return. The toolbar's settings item starts
 * the settings screen for a result, and only result 10 for that request finishes this screen.
 */
package com.ixtefen.ruma.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.UserSession;
import com.ixtefen.ruma.common.text.PhoneNumberFormatter;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.setting.RTSettingMainActivity_;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

/**
 * The signed-in user's home, where sign-in and sign-up end. It opens the settings, whose result
 * 10 (signed out) closes it.
 */
public class RTHomeActivity extends BaseActionActivity {

    private static final int REQUEST_SETTINGS = 1;
    private static final int RESULT_LOGGED_OUT = 10;

    RTTextView accountView;

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        accountView = new RTTextView(this);
        // 16dp in pixels, e.g. 32 at density 2.0 (Math.round of 32.0).
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        accountView.setPadding(padding, padding, padding, padding);
        return accountView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        accountView.setText(PhoneNumberFormatter.format(((UserSession) settings).getPhoneNumber()));
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_home);
        MenuItem item = toolbar.getMenu().add(R.string.rt_settings);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Started for a result under REQUEST_SETTINGS so onActivityResult can tell its
                // answer apart.
                RTSettingMainActivity_.intentBuilder(RTHomeActivity.this).startForResult(REQUEST_SETTINGS);
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as returning with back, keeps the home screen open.
        if (requestCode == REQUEST_SETTINGS && resultCode == RESULT_LOGGED_OUT) {
            finish();
        }
    }
}
