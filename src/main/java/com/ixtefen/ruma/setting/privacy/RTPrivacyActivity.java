/*
 * Privacy settings screen that inflates its layout, sets a toolbar with a back arrow, and shows a
 * fixed message from each of its two action methods.
 */
package com.ixtefen.ruma.setting.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTPrivacyActivity extends BaseActionActivity{


    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_privacy, null);
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_privacy);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        // The navigation arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    void setupShadow() {
        showMessage("not implement");
    }

    void onBlockedUsers() {
        showMessage("not implement");
    }
}
