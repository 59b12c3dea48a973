/*
 * Shows the user's recommended friends in a list and lets them open a profile or remove
 * recommendations. Loading and clearing run as local tasks whose results come back as broadcasts.
 * handleBroadcast passes each returned list to updateList, which refills the adapter, switches
 * between the content and empty views, and refreshes the options menu. onCreate calls
 * recyclerView.showLoading right after super.onCreate, so it relies on createContentView having
 * assigned recyclerView during that call.
 */
package com.ixtefen.ruma.contacts.recommend;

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

import java.util.List;

public class RTRecommendedFriendsActivity extends BaseActionActivity implements RecommendedFriendsAdapter.FriendActionListener {

    private RTRecyclerListView recyclerView;
    private RecommendedFriendsAdapter adapter;

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        // The activity listens to its own adapter, so taps on rows come back to openProfile and
        // showItemMenu.
        adapter = new RecommendedFriendsAdapter();
        adapter.setFriendActionListener(this);

        recyclerView = new RTRecyclerListView(this);
        // Puts a drawable divider line between rows; the adapter is set on the inner RecyclerView
        // that RTRecyclerListView wraps.
        recyclerView.recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.rt_list_divider_line)));
        recyclerView.recyclerView.setAdapter(adapter);

        return recyclerView;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_recommended_friends);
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
        // The task's result does not come back here but as the LOAD_COMPLETE broadcast, so the
        // loading state stays on until handleBroadcast replaces it through updateList.
        executeLocalTask(new LoadRecommendedFriendsTask());
        recyclerView.showLoading();
    }

    /**
     * Runs ReleaseRecommendationsTask, and it runs each time onStop fires.
     */
    private void cancelPendingTasks() {
        executeLocalTask(new ReleaseRecommendationsTask());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The clear menu appears only when the adapter has rows; returning false shows no menu.
        // updateList calls invalidateOptionsMenu, so going from 3 rows to 0 removes the clear
        // item.
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        getMenuInflater().inflate(R.menu.rt_clear_only, menu);
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelPendingTasks();
    }

    /**
     * Asks before clearing every recommendation; it is reached through the clear menu item in
     * onOptionsItemSelected.
     */
    void setupShadow() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_confirm_clear_all_friend_recommendation)
                .positiveText(R.string.rt_confirm)
                .negativeText(R.string.rt_cancel)
                .confirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        executeLocalTask(new ClearRecommendationTask.Builder().all().build());
                        // The loading state set here is removed by hideLoading when CLEAR_COMPLETE
                        // arrives.
                        showLoading();
                    }
                }).show();
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // These action strings must match the case labels in handleBroadcast exactly, or the
        // broadcast is ignored.
        registerReceiver("LoadRecommendedFriendsTask.ACTION_LOAD_COMPLETE");
        registerReceiver("SyncMobileContactsTask.ACTION_RECOMMEND_LIST_UPDATED");
        registerReceiver("ClearRecommendationTask.ACTION_CLEAR_COMPLETE");
    }

    /**
     * A null list keeps the current rows, but the empty or content view and the menu are still
     * re-evaluated.
     */
    private void updateList(List<RecommendedFriendInfo> friendInfos) {
        if (friendInfos != null) {
            adapter.setItems(friendInfos);
        }
        if (adapter.getItemCount() == 0) {
            recyclerView.showEmpty(R.string.rt_no_recommendations_tip);
        } else {
            recyclerView.showContent();
        }
        invalidateOptionsMenu();
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        switch (intent.getAction()) {
            case "LoadRecommendedFriendsTask.ACTION_LOAD_COMPLETE":
                // The load result is read from the PARAM_RESULT extra, while both other actions
                // use PARAM_DATA.
                updateList(intent.<RecommendedFriendInfo>getParcelableArrayListExtra("PARAM_RESULT"));
                hideLoading();
                break;
            case "ClearRecommendationTask.ACTION_CLEAR_COMPLETE":
                updateList(intent.<RecommendedFriendInfo>getParcelableArrayListExtra("PARAM_DATA"));
                hideLoading();
                break;
            // A contacts sync can update the list without this screen having shown loading, so
            // hideLoading is not called here.
            case "SyncMobileContactsTask.ACTION_RECOMMEND_LIST_UPDATED":
                updateList(intent.<RecommendedFriendInfo>getParcelableArrayListExtra("PARAM_DATA"));
                break;
        }
    }

    @Override
    public void openProfile(final RecommendedFriendInfo info) {
        // Passes the row's mutual friend count and request source along with the user id to the
        // profile screen.
        Navigator.GroupNavigator.openProfile(this, info.userId,
                info.mutualFriendCount, info.requestSource);
    }

    @Override
    public void showItemMenu(final RecommendedFriendInfo info) {
        new ConfirmDialog.DialogBuilder(this)
                .items(R.array.popup_menu_delete)
                .itemCallback(new ConfirmDialog.ItemCallback() {
                    @Override
                    public void onItemSelected(MaterialDialog dialog, int which, CharSequence text) {
                        // Only the first entry of popup_menu_delete does anything: it clears the
                        // recommendation for this one user and shows loading until CLEAR_COMPLETE
                        // arrives.
                        if (which == 0 && info != null) {
                            executeLocalTask(new ClearRecommendationTask.Builder().forUser(info.userId).build());
                            showLoading();
                        }
                    }
                }).show();
    }
}
