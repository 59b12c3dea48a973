/*
 * Add-friend menu screen that inflates its layout and offers three entry points: QR scanning,
 * search by ID and phone contacts. Each entry starts its activity through that activity's builder,
 * and the back icon finishes the screen.
 */
package com.ixtefen.ruma.addfriends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.qrcode.RTQRCodeScanActivity_;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTAddFriendActivity extends BaseActionActivity {

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        // Inflating with a null parent drops the root's XML layout parameters; the base activity
        // receives the bare view.
        return LayoutInflater.from(this)
                             .inflate(R.layout.rt_activity_add_friend, null);
    }

    protected void openQrScanner() {
        RTQRCodeScanActivity_.createIntentBuilder(this).start();
    }

    protected void setupShadow() {
        // Starts the find-by-ID screen; the subclass binds it to the search-by-ID view.
        RTFindFriendByIdActivity_.builder(this).start();
    }

    protected void openMobileContacts() {
        RTMobileContactsActivity_.builder(this).start();
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_add_friends);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
