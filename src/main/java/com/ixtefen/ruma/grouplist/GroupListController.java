/*
 * Fetches the user's groups, turns each server row into a GroupUIData for the list screen, and
 * broadcasts them. The answer type named by LoadGroupsRequest is what the cast in execute relies
 * on. Every outcome uses the single ACTION_LOAD_COMPLETE action. The presence of PARAM_DATA marks
 * success, and its absence marks a refusal or an exception.
 */
package com.ixtefen.ruma.grouplist;

import android.content.Intent;

import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's groups from the server: LoadGroupsTask.ACTION_LOAD_COMPLETE with the rows
 * (PARAM_DATA), or without them when the server refused or did not answer.
 */
public class GroupListController extends BaseTask {

    public static final String ACTION_LOAD_COMPLETE = "LoadGroupsTask.ACTION_LOAD_COMPLETE";

    public static class LoadGroupsRequest extends BaseRequest {
        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return LoadGroupsResponse.class;
        }
    }

    public static class GroupItem {
        public long groupId;
        public String groupName;
        public String iconUrl;
        public int memberCount;
        public int unreadCount;
        public int status;
    }

    public static class LoadGroupsResponse extends BaseResponse {
        public List<GroupItem> groups;
    }

    @Override
    protected void execute() {
        LoadGroupsResponse response = (LoadGroupsResponse) send(new LoadGroupsRequest());
        Intent result = new Intent(ACTION_LOAD_COMPLETE);
        // A successful answer always carries PARAM_DATA, as an empty list when the server sent no
        // groups, so "no groups" stays distinct from a failed load.
        if (response.isSuccess()) {
            ArrayList<GroupUIData> rows = new ArrayList<>();
            if (response.groups != null) {
                for (GroupItem item : response.groups) {
                    GroupUIData row = new GroupUIData();
                    row.groupId = item.groupId;
                    row.groupName = item.groupName;
                    row.iconUrl = item.iconUrl;
                    // Both the raw URL and its derived Uri are kept, so any later icon change must
                    // set both, as GroupListView.updateGroupIcon does.
                    row.iconUri = AvatarUriHelper.toUri(item.iconUrl);
                    row.memberCount = item.memberCount;
                    row.unreadCount = item.unreadCount;
                    row.status = item.status;
                    rows.add(row);
                }
            }
            result.putParcelableArrayListExtra("PARAM_DATA", rows);
        }
        broadcast(result);
    }

    @Override
    protected void onFailure(Exception e) {
        // This sends the same action with no extras, which a receiver cannot tell apart from a
        // refusal by the server.
        broadcast(ACTION_LOAD_COMPLETE);
    }
}
