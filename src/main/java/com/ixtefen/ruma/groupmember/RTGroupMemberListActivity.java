/*
 * Lists the members of one group and lets the user open a member, remove one, or change a member's
 * admin status. groupId must already hold the group id when onCreate passes it to
 * MemberListController. Long-pressing a row builds a menu from the member's permission flags, and
 * each choice may go through a confirmation dialog before a local task starts with a loading
 * indicator shown. handleBroadcast hides that indicator on success and failure actions and applies
 * loaded lists, removals and admin-change results to memberListView.
 */
package com.ixtefen.ruma.groupmember;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.ArrayList;
import java.util.List;

public class RTGroupMemberListActivity extends BaseActionActivity {

    /**
     * Set by the subclass from the "groupId" extra before onCreate. It is also used to ignore
     * member lists loaded for other groups.
     */
    long groupId;

    private MemberListView memberListView;

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        registerReceiver("LoadGroupMembersTask.ACTION_LOAD_COMPLETE");
        registerReceiver("RemoveGroupMemberTask.ACTION_SUCCESS");
        registerReceiver("RemoveGroupMemberTask.ACTION_FAILURE");
        registerReceiver("ChangeGroupAdminTask.ACTION_SUCCESS");
        registerReceiver("ChangeGroupAdminTask.ACTION_FAILURE");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        String action = intent.getAction();
        switch (action) {
            case "LoadGroupMembersTask.ACTION_LOAD_COMPLETE": {
                long groupId = intent.getLongExtra("PARAM_GROUP_ID", 0);
                // Loads for any other group are dropped, so a result for a different group never
                // replaces this list.
                if (this.groupId == groupId) {
                    ArrayList<GroupMemberUIData> data = intent
                            .getParcelableArrayListExtra("PARAM_DATA");
                    memberListView.setData(data);
                }
                break;
            }

            case "RemoveGroupMemberTask.ACTION_SUCCESS": {
                // Every success and failure case hides the loading indicator that was shown when
                // the task started.
                hideLoading();
                long memberId = intent.getLongExtra("PARAM_MEMBER_ID", 0);
                // A missing PARAM_MEMBER_ID reads as 0 and removes nothing.
                if (memberId > 0) {
                    memberListView.removeMember(memberId);
                }
                break;
            }

            case "RemoveGroupMemberTask.ACTION_FAILURE": {
                hideLoading();
                String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
                // If the error message is empty or absent, the loading indicator is hidden and no
                // error is shown.
                if (!TextUtils.isEmpty(errMsg)) {
                    showError(errMsg);
                }
                break;
            }
            case "ChangeGroupAdminTask.ACTION_SUCCESS": {
                hideLoading();
                // After an admin change, the whole member list is replaced from PARAM_MEMBER_LIST
                // instead of one row being patched.
                ArrayList<GroupMemberUIData> data = intent
                        .getParcelableArrayListExtra("PARAM_MEMBER_LIST");
                memberListView.setData(data);
                break;
            }

            case "ChangeGroupAdminTask.ACTION_FAILURE": {
                hideLoading();
                String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
                if (!TextUtils.isEmpty(errMsg)) {
                    showError(errMsg);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        memberListView = MemberListViewFactory.build(this);
        memberListView.setOnInteractListener(new MemberListView.OnInteractListener() {
            @Override
            public void onItemClick(GroupMemberUIData data) {
                // Opens the member detail screen with the member's id and role; the 6 is passed
                // through unchanged.
                Navigator.GroupNavigator.openMemberDetail(RTGroupMemberListActivity.this, data.memberId, data.role,
                        6);
            }

            @Override
            public void onItemLongClick(GroupMemberUIData data) {
                RTGroupMemberListActivity.this.showMemberMenu(data);
            }
        });
        return memberListView;
    }

    private void showMemberMenu(final GroupMemberUIData data) {
        // No menu appears when the member can neither be removed nor have their admin status
        // changed.
        if (data.canChangeAdmin || data.canRemove) {
            List<String> itemList = new ArrayList<>(3);
            if (data.canChangeAdmin) {
                // role 5 is admin
                if (data.role == 5) {
                    itemList.add(getString(R.string.rt_remove_admin));
                } else {
                    itemList.add(getString(R.string.rt_set_as_admin));
                }
            }
            if (data.canRemove) {
                itemList.add(getString(R.string.rt_remove_from_group));
            }

            ConfirmDialog.DialogBuilder builder = new ConfirmDialog.DialogBuilder(this);
            builder.items(itemList).itemsCallback(new ConfirmDialog.ItemCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, int itemPosition, CharSequence text) {
                    // Positions follow the order in which items were added. With canChangeAdmin, 0
                    // is the admin toggle and 1 is removal, which exists only if canRemove is set;
                    // without it, 0 is removal. For example, an admin with both flags gets [remove
                    // admin, remove from group], and tapping position 1 calls confirmRemoveMember.
                    if (data.canChangeAdmin) {
                        switch (itemPosition) {
                            case 0:
                                // Revoking admin asks for confirmation first, while granting admin
                                // is submitted straight away.
                                if (data.role == 5) {
                                    confirmRevokeAdmin(data);
                                } else {
                                    submitAdminChange(data);
                                }
                                break;

                            case 1:
                                confirmRemoveMember(data);
                                break;
                        }
                    } else {
                        // 0 = remove member
                        switch (itemPosition) {
                            case 0:
                                confirmRemoveMember(data);
                                break;
                        }
                    }
                }
            }).show();
        }
    }

    private void submitAdminChange(GroupMemberUIData data) {
        // Role 5 means the task revokes admin from this member; any other role means it grants
        // admin.
        AdminChangeTask.AdminChangeBuilder builder = new AdminChangeTask.AdminChangeBuilder(groupId);
        if (data.role == 5) {
            builder.revokeAdmin(data.memberId);
        } else {
            builder.grantAdmin(data.memberId);
        }

        showLoading();
        executeLocalTask(builder.build());
    }

    private void confirmRevokeAdmin(final GroupMemberUIData data) {
        ConfirmDialog.DialogBuilder builder = new ConfirmDialog.DialogBuilder(this);
        builder.content(R.string.rt_confirm_revoke_admin).positiveText(R.string.rt_remove).negativeText(R.string.rt_cancel)
                .confirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        submitAdminChange(data);
                    }
                }).show();
    }

    private void confirmRemoveMember(final GroupMemberUIData data) {
        // Only roles 0 and 5 get a confirmation dialog. Any other role returns here without a
        // dialog, so that member is never removed through this path.
        String role;
        // 0: member, 5: admin
        switch (data.role) {
            case 0:
                // The member label is lowercased before it goes into the message, while the admin
                // label is used as is.
                role = stringProvider.getString(R.string.rt_member).toLowerCase();
                break;

            case 5:
                role = stringProvider.getString(R.string.rt_admin);
                break;

            default:
                return;
        }

        String msg = stringProvider.getString(R.string.rt_confirm_remove_member, role);

        ConfirmDialog.DialogBuilder builder = new ConfirmDialog.DialogBuilder(this);
        builder.content(msg).positiveText(R.string.rt_remove).negativeText(R.string.rt_cancel)
                .confirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        removeMember(data);
                    }
                }).show();
    }

    private void removeMember(GroupMemberUIData data) {
        showLoading();
        // Removal runs as a local task for this screen's groupId. The row disappears only when the
        // success broadcast arrives with the member id.
        executeLocalTask(new RemoveMemberTask(groupId, data.memberId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // groupId must be set before this line; the subclass does this by reading the extra before
        // it calls super.onCreate.
        setController(new MemberListController(groupId));
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_group_members);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
