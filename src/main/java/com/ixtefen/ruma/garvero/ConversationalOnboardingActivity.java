/*
 * Web view screen that catches the back press. Instead of leaving at once, it shows a confirm
 * dialog with OK and Cancel. Only the OK callback finishes the activity, so Cancel leaves the user
 * on the page.
 */
package com.ixtefen.ruma.garvero;

import com.ixtefen.ruma.R;
import id.belvotra.mapansdk.WebViewActivity;
import com.ixtefen.ruma.widget.ConfirmDialog;

/**
 * Onboarding activity for garvero module.
 * <p>
 * Asks for confirmation before leaving the web view.
 */
public class ConversationalOnboardingActivity extends WebViewActivity {

    @Override
    public void onBackPressed() {
        new ConfirmDialog.DialogBuilder(this)
                .setMessageRes(R.string.rt_web_view_back_confirm)
                .setPositiveButton(R.string.rt_ok)
                .setNegativeButton(R.string.rt_cancel)
                .setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }).show();
    }
}
