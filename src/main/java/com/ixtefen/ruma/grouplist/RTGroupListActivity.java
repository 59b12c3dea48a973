/*
 * Shows the user's groups in a list and keeps that list current from broadcasts.
 * registerKickListener subscribes to load, create, rename and icon-change actions, and
 * handleBroadcast routes each one to groupListView, either replacing the whole list or patching
 * one group by id. createContentView builds groupListView, so it must run before any broadcast
 * reaches handleBroadcast. A tap opens the group chat in select mode and the group detail screen
 * otherwise, and the toolbar search filters the list as the text changes.
 */
package com.ixtefen.ruma.grouplist;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.groupcreate.RTCreateGroupActivity_;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.ArrayList;

public class RTGroupListActivity extends BaseActionActivity {

    /**
     * Read from the "selectMode" intent extra by the subclass before onCreate runs, and it decides
     * what a tap on a row opens.
     */
    boolean isSelectMode;

    private GroupListView groupListView;

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Each action registered here needs a matching case in handleBroadcast; otherwise the
        // broadcast is received but falls into the default branch and is ignored.
        registerReceiver("LoadGroupsTask.ACTION_LOAD_COMPLETE");
        registerReceiver("RearrangeGroupIconTask.ACTION_GROUP_ICON_UPDATED");
        registerReceiver("UploadGroupIconTask.ACTION_GROUP_ICON_UPDATED");
        registerReceiver("DeleteGroupIconTask.ACTION_GROUP_ICON_UPDATED");
        registerReceiver("ChangeGroupIconTask.ACTION_GROUP_ICON_UPDATED");
        registerReceiver("UpdateGroupInfoTask.ACTION_GROUP_NAME_UPDATED");
        registerReceiver("CreateGroupTask.ACTION_GROUP_LIST_UPDATED");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        switch (intent.getAction()) {
            case "LoadGroupsTask.ACTION_LOAD_COMPLETE": {
                // A full load replaces the list contents with the parcelled GroupUIData list
                // carried in PARAM_DATA.
                ArrayList<GroupUIData> data = intent.getParcelableArrayListExtra("PARAM_DATA");
                groupListView.setData(data);
                break;
            }

            case "CreateGroupTask.ACTION_GROUP_LIST_UPDATED": {
                ArrayList<GroupUIData> data = intent.getParcelableArrayListExtra("PARAM_DATA");
                groupListView.setData(data);
                break;
            }

            case "UpdateGroupInfoTask.ACTION_GROUP_NAME_UPDATED": {
                // A missing PARAM_GROUP_ID reads as 0, which fails the > 0 check, so no row is
                // renamed.
                long groupId = intent.getLongExtra("PARAM_GROUP_ID", 0);
                if (groupId > 0) {
                    String groupName = intent.getStringExtra("PARAM_GROUP_NAME");
                    groupListView.updateGroupName(groupId, groupName);
                }
                break;
            }

            case "RearrangeGroupIconTask.ACTION_GROUP_ICON_UPDATED": {
                long groupId = intent.getLongExtra("PARAM_GROUP_ID", 0);
                if (groupId > 0) {
                    // All four icon actions are handled the same way: the new PARAM_ICON_URL is
                    // applied to the row whose group id matches, and an id of 0 is skipped.
                    String iconUrl = intent.getStringExtra("PARAM_ICON_URL");
                    groupListView.updateGroupIcon(groupId, iconUrl);
                }
                break;

            }
            case "UploadGroupIconTask.ACTION_GROUP_ICON_UPDATED": {
                long groupId = intent.getLongExtra("PARAM_GROUP_ID", 0);
                if (groupId > 0) {
                    String iconUrl = intent.getStringExtra("PARAM_ICON_URL");
                    groupListView.updateGroupIcon(groupId, iconUrl);
                }
                break;
            }
            case "DeleteGroupIconTask.ACTION_GROUP_ICON_UPDATED": {
                long groupId = intent.getLongExtra("PARAM_GROUP_ID", 0);
                if (groupId > 0) {
                    String iconUrl = intent.getStringExtra("PARAM_ICON_URL");
                    groupListView.updateGroupIcon(groupId, iconUrl);
                }
                break;
            }
            case "ChangeGroupIconTask.ACTION_GROUP_ICON_UPDATED": {
                long groupId = intent.getLongExtra("PARAM_GROUP_ID", 0);
                if (groupId > 0) {
                    String iconUrl = intent.getStringExtra("PARAM_ICON_URL");
                    groupListView.updateGroupIcon(groupId, iconUrl);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        groupListView = GroupListViewFactory.build(this);
        groupListView.setOnInteractListener(new GroupListView.OnInteractListener() {
            @Override
            public void onItemClick(GroupUIData data) {
                // In select mode a tap opens that group's chat and passes its id and name;
                // otherwise it opens the group detail screen with the id only.
                if (isSelectMode) {
                    Navigator.ChatNavigator.openGroupChat(RTGroupListActivity.this, data.groupId,
                            data.groupName);
                } else {
                    Navigator.GroupNavigator.openGroupDetail(RTGroupListActivity.this, data.groupId);
                }
            }

            @Override
            public void onItemLongClick(GroupUIData data) {
            }
        });
        return groupListView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setController(new GroupListController());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rt_group_list, menu);
        final MenuItem searchItem = menu.findItem(R.id.rt_menu_search);
        // The action view is the SearchView from the menu resource. Each text change refilters the
        // list immediately, and submit returns false so the default handling applies.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint(getString(R.string.rt_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                groupListView.filter(s);
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search passes null to clear the filter, then collapses the action
                // view.
                groupListView.filter(null);
                MenuItemCompat.collapseActionView(searchItem);
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rt_menu_create_group) {
            // The create-group item starts the group creation screen and consumes the event; any
            // other item falls through to the superclass.
            RTCreateGroupActivity_.intentBuilder(this).start();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_groups);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow behaves like the system back button.
                onBackPressed();
            }
        });
    }

}
