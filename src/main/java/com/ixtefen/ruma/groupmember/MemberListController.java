/*
 * Loads one group's members and broadcasts them as GroupMemberUIData rows, tagged with the group
 * id so a receiver can tell which group the answer belongs to. GroupMembersResponse and its toRows
 * conversion are also used by AdminChangeTask, whose request names the same response type. Every
 * outcome uses the single ACTION_LOAD_COMPLETE action, and rows are attached only when the server
 * reports success.
 */
package com.ixtefen.ruma.groupmember;

import android.content.Intent;

import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a group's members from the server: LoadGroupMembersTask.ACTION_LOAD_COMPLETE with the
 * group id (PARAM_GROUP_ID) and the rows (PARAM_DATA), without rows when nothing answered.
 */
public class MemberListController extends BaseTask {

    public static final String ACTION_LOAD_COMPLETE = "LoadGroupMembersTask.ACTION_LOAD_COMPLETE";

    public static class LoadGroupMembersRequest extends BaseRequest {
        public long groupId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return GroupMembersResponse.class;
        }
    }

    public static class MemberItem {
        public long memberId;
        public String name;
        public String avatarUrl;
        public boolean isOnline;
        public int joinTime;
        public int lastSeen;
        /**
         * Copied unchanged into the rows; MemberListView shows the value 5 as admin and any other
         * value as member.
         */
        public int role;
        public boolean canRemove;
        public boolean canChangeAdmin;
    }

    /** The members of a group, as the load and the admin change answer them. */
    public static class GroupMembersResponse extends BaseResponse {
        public List<MemberItem> members;

        /**
         * Package-private, so AdminChangeTask in the same package can call it. It builds a new row
         * for each server item, copies each field and derives avatarUri from avatarUrl. A null
         * members list gives an empty list, never null.
         */
        ArrayList<GroupMemberUIData> toRows() {
            ArrayList<GroupMemberUIData> rows = new ArrayList<>();
            if (members != null) {
                for (MemberItem item : members) {
                    GroupMemberUIData row = new GroupMemberUIData();
                    row.memberId = item.memberId;
                    row.name = item.name;
                    row.avatarUrl = item.avatarUrl;
                    row.avatarUri = AvatarUriHelper.toUri(item.avatarUrl);
                    row.isOnline = item.isOnline;
                    row.joinTime = item.joinTime;
                    row.lastSeen = item.lastSeen;
                    row.role = item.role;
                    row.canRemove = item.canRemove;
                    row.canChangeAdmin = item.canChangeAdmin;
                    rows.add(row);
                }
            }
            return rows;
        }
    }

    private final long groupId;

    public MemberListController(long groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void execute() {
        LoadGroupMembersRequest request = new LoadGroupMembersRequest();
        request.groupId = groupId;
        GroupMembersResponse response = (GroupMembersResponse) send(request);
        // The group id is attached before the success check, so both outcomes carry it.
        Intent result = new Intent(ACTION_LOAD_COMPLETE).putExtra("PARAM_GROUP_ID", groupId);
        if (response.isSuccess()) {
            // A successful answer with no members still yields an empty PARAM_DATA list, which
            // stays distinct from a missing one.
            result.putParcelableArrayListExtra("PARAM_DATA", response.toRows());
        }
        broadcast(result);
    }

    @Override
    protected void onFailure(Exception e) {
        // Carries the group id but no PARAM_DATA, the same as a refusal from the server.
        broadcast(new Intent(ACTION_LOAD_COMPLETE).putExtra("PARAM_GROUP_ID", groupId));
    }
}
