/*
 * Shows the privacy settings layout with a back arrow that finishes the screen. Row taps come from
 * RTSettingPrivacyActivity_: the clear-history button shows the rt_clear_chat_history message, and
 * the blocked-users row calls setupShadow.
 */
package com.ixtefen.ruma.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTSettingPrivacyActivity extends BaseActionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        View root = LayoutInflater.from(this).inflate(R.layout.rt_activity_setting_privacy, null);
        return root;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_privacy);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    void setupShadow() {
    }

    /**
     * Package-private, like setupShadow, so the click listeners in RTSettingPrivacyActivity_,
     * which is in the same package, can call it.
     */
    void clearChatHistory() {
        showMessage(R.string.rt_clear_chat_history);
    }
}
