/*
 * Shows the user's friend requests in a list and lets the user open a profile, accept or delete
 * one request, or clear them all. Each action runs a local task through executeLocalTask and shows
 * a loading indicator. The task's outcome arrives as a broadcast, and handleBroadcast switches on
 * its action string: it hides the indicator and then either redraws the list from the
 * PARAM_RECEIVED_REQUEST_LIST extra or shows PARAM_ERROR_MSG. The eight actions are registered in
 * registerKickListener, and onStop runs ReceiverUnregisterTask. The clear-all menu item exists
 * only while the adapter holds requests.
 */
package com.ixtefen.ruma.contacts.buddyrequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.RTRecyclerListView;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.DividerItemDecoration;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.ArrayList;

public class RTBuddyRequestActivity extends BaseActionActivity {

    RTRecyclerListView listView;

    BuddyRequestAdapter adapter;

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_friend_requests);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until a load broadcast arrives, the list shows its own loading state; handleBroadcast
        // later replaces it with content, the empty tip or the failed state.
        loadRequests();
        listView.showLoading();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        listView = new RTRecyclerListView(this);
        listView.recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.rt_list_divider_line)));
        adapter = new BuddyRequestAdapter();
        // itemListener is already set here, because field initializers run before any lifecycle
        // callback.
        adapter.setListener(itemListener);
        listView.recyclerView.setAdapter(adapter);
        return listView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The clear action is only offered while there are requests
        if (adapter != null && adapter.getItemCount() != 0) {
            getMenuInflater().inflate(R.menu.rt_clear_only, menu);
            return true;
        }
        // Returning false keeps the menu hidden. showRequests calls invalidateOptionsMenu, so this
        // check runs again after each list change.
        return false;
    }

    private BuddyRequestAdapter.BuddyRequestListener itemListener = new BuddyRequestAdapter.BuddyRequestListener() {
        @Override
        public void onItemClick(View view, BuddyRequestUIData data) {
            Navigator.profile.openUserProfile(RTBuddyRequestActivity.this, data.userId, data.source);
        }

        @Override
        public boolean onItemLongClick(View view, final BuddyRequestUIData data) {
            new ConfirmDialog.DialogBuilder(RTBuddyRequestActivity.this)
                    .setItems(R.array.popup_menu_delete)
                    .setItemCallback(new ConfirmDialog.ItemCallback() {
                        @Override
                        public void onItemSelected(MaterialDialog dialog, int position, CharSequence text) {
                            // Position 0 is the first entry of the popup_menu_delete array; any
                            // other position, or a null row, does nothing.
                            if (position == 0 && data != null) {
                                DeleteBuddyRequestTask task = new DeleteBuddyRequestTask(data.userId);
                                executeLocalTask(task);
                                showLoading();
                            }
                        }
                    })
                    .show();
            // Returning true consumes the long click.
            return true;
        }

        @Override
        public void onAcceptClick(View view, BuddyRequestUIData data) {
            if (data != null) {
                // Only the user id is sent; the refreshed list comes back in the accept success
                // broadcast.
                AcceptBuddyRequestTask task = new AcceptBuddyRequestTask(data.userId);
                executeLocalTask(task);
                showLoading();
            }
        }

        @Override
        public void onReplyClick(View view, BuddyRequestUIData data) {
            showMessage("onReplyClick");
        }
    };

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        // Switching on a String throws NullPointerException for a null action, so every delivered
        // intent must carry one. Each case string must match its registerReceiver call exactly.
        switch (intent.getAction()) {
            case "LoadBuddyRequestTask.ACTION_LAOD_FRIEND_REQUEST_SUCCESS":
                hideLoading();
                showRequests(intent.getParcelableArrayListExtra("PARAM_RECEIVED_REQUEST_LIST"));
                break;
            // Only a failed initial load marks the list itself as failed; a failed accept, clear
            // or delete keeps the current rows and just shows the error.
            case "LoadBuddyRequestTask.ACTION_LAOD_FRIEND_REQUEST_FAILED":
                hideLoading();
                listView.showFailed(R.string.rt_load_friend_request_failed);
                showMessage(intent.getStringExtra("PARAM_ERROR_MSG"));
                break;
            case "AcceptBuddyRequestTask.ACTION_ACCEPT_BUDDY_REQUEST_SUCCESS":
                hideLoading();
                showRequests(intent.getParcelableArrayListExtra("PARAM_RECEIVED_REQUEST_LIST"));
                break;
            case "AcceptBuddyRequestTask.ACTION_ACCEPT_BUDDY_REQUEST_FAILED":
                hideLoading();
                showMessage(intent.getStringExtra("PARAM_ERROR_MSG"));
                break;
            case "ClearAllRequestsTask.ACTION_CLEAR_ALL_REQUEST_SUCCESS":
                hideLoading();
                showRequests(intent.getParcelableArrayListExtra("PARAM_RECEIVED_REQUEST_LIST"));
                break;
            case "ClearAllRequestsTask.ACTION_CLEAR_ALL_REQUEST_FAILED":
                hideLoading();
                showMessage(intent.getStringExtra("PARAM_ERROR_MSG"));
                break;
            case "DeleteBuddyRequestTask.ACTION_DELETE_BUDDY_REQUEST_SUCCESS":
                hideLoading();
                showRequests(intent.getParcelableArrayListExtra("PARAM_RECEIVED_REQUEST_LIST"));
                break;
            case "DeleteBuddyRequestTask.ACTION_DELETE_BUDDY_REQUEST_FAILED":
                hideLoading();
                showMessage(intent.getStringExtra("PARAM_ERROR_MSG"));
                break;
            default:
                break;
        }
    }

    /**
     * A null list is ignored, which leaves the rows and the menu unchanged. Otherwise the adapter
     * is refilled and the list shows the empty tip for zero rows or the content. The menu is then
     * rebuilt, so onCreateOptionsMenu hides the clear item once the count drops to 0, for example
     * after clear-all returns an empty list.
     */
    private void showRequests(ArrayList<BuddyRequestUIData> requests) {
        if (requests != null) {
            adapter.setRequests(requests);
            adapter.notifyDataSetChanged();
            if (requests.size() == 0) {
                listView.showEmpty(R.string.rt_no_request_tips);
            } else {
                listView.showContent();
            }
            invalidateOptionsMenu();
        }
    }

    private void loadRequests() {
        executeLocalTask(new LoadBuddyRequestTask());
    }

    private void unregisterReceivers() {
        executeLocalTask(new ReceiverUnregisterTask());
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Each action here needs a case in handleBroadcast; otherwise its intent falls into the
        // default branch and nothing happens.
        registerReceiver("LoadBuddyRequestTask.ACTION_LAOD_FRIEND_REQUEST_SUCCESS");
        registerReceiver("LoadBuddyRequestTask.ACTION_LAOD_FRIEND_REQUEST_FAILED");
        registerReceiver("AcceptBuddyRequestTask.ACTION_ACCEPT_BUDDY_REQUEST_SUCCESS");
        registerReceiver("AcceptBuddyRequestTask.ACTION_ACCEPT_BUDDY_REQUEST_FAILED");
        registerReceiver("ClearAllRequestsTask.ACTION_CLEAR_ALL_REQUEST_SUCCESS");
        registerReceiver("ClearAllRequestsTask.ACTION_CLEAR_ALL_REQUEST_FAILED");
        registerReceiver("DeleteBuddyRequestTask.ACTION_DELETE_BUDDY_REQUEST_SUCCESS");
        registerReceiver("DeleteBuddyRequestTask.ACTION_DELETE_BUDDY_REQUEST_FAILED");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs ReceiverUnregisterTask each time the activity stops, as the counterpart to the
        // registrations in registerKickListener.
        unregisterReceivers();
    }

    /**
     * Asks for confirmation before clearing all requests. It is reached from the clear menu item
     * that RTBuddyRequestActivity_ handles, and only onConfirm starts ClearAllRequestsTask, whose
     * result comes back through handleBroadcast.
     */
    protected void setupShadow() {
        new ConfirmDialog.DialogBuilder(this)
                .setContent(R.string.rt_confirm_clear_all_request)
                .setPositiveText(R.string.rt_confirm)
                .setNegativeText(R.string.rt_cancel)
                .setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        ClearAllRequestsTask task = new ClearAllRequestsTask();
                        executeLocalTask(task);
                        showLoading();
                    }
                })
                .show();
    }

}
