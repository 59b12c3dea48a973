/*
 * Screen that looks up a user by a typed ID. searchById sends the trimmed input as a local task
 * and shows a loading indicator. The outcome comes back as one of three broadcasts registered in
 * registerKickListener. handleBroadcast hides the loading indicator and then opens the found user,
 * shows a not-found toast, or shows the error text. The search button's enabled state follows
 * whether the trimmed input is non-empty.
 */
package com.ixtefen.ruma.addfriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTToolbar;
import com.logging.core.Logger;

public class RTFindFriendByIdActivity extends BaseActionActivity {

    /**
     * Both views are assigned by the subclass in onViewChanged and stay null until the content
     * view is set.
     */
    RTEditText idInput;

    RTButton searchButton;

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);

        switch (intent.getAction()) {
            case "FindUserByRumpiIdTask.ACTION_SEARCH_BY_ID_SUCCESS":
                hideLoading();
                // A missing extra reads as 0L, and only positive IDs count as found, so a success
                // broadcast without an ID still shows the not-found toast.
                long userId = intent.getLongExtra("PARAM_USER_ID", 0L);
                int role = intent.getIntExtra("PARAM_ROLE", 0);
                if (userId > 0) {
                    // found
                    Navigator.GroupNavigator.open(
                            this, userId, role, 3);
                } else {
                    // not found
                    showToast(R.string.rt_user_not_found);
                }
                break;
            case "FindUserByRumpiIdTask.ACTION_NO_FOUND":
                hideLoading();
                showToast(R.string.rt_user_not_found);
                break;
            case "FindUserByRumpiIdTask.ACTION_SEARCH_BY_ID_FAIL":
                hideLoading();
                // The message shown is the error text from the broadcast extra.
                showError(intent.getStringExtra("PARAM_ERR_MSG"));
                break;
            default:
                break;
        }
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_find_friend_by_id, null);
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_find_by_id);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // These three actions must match the case labels in handleBroadcast, or their results are
        // never received.
        registerReceiver("FindUserByRumpiIdTask.ACTION_SEARCH_BY_ID_SUCCESS");
        registerReceiver("FindUserByRumpiIdTask.ACTION_NO_FOUND");
        registerReceiver("FindUserByRumpiIdTask.ACTION_SEARCH_BY_ID_FAIL");
    }

    /* Input Handling */
    void setupShadow() {
        // Enables search only for non-blank input: "  42 " enables it, while "   " trims to empty
        // and disables it.
        searchButton.setEnabled(hasInput());
    }

    void searchById() {
        String id = idInput.getText().toString().trim();
        try {
            IdSearchRequest request = new IdSearchRequest(id);
            // showLoading runs only after the task is queued. If building the request throws
            // NumberFormatException, neither call runs and the error is only logged, so the
            // loading indicator never appears.
            executeLocalTask(request);
            showLoading();
        } catch (NumberFormatException e) {
            Logger.error(e);
        }
    }

    /* Logic Handling */
    private boolean hasInput() {
        String id = idInput.getText().toString().trim();
        return !TextUtils.isEmpty(id);
    }
}
