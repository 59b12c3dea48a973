package com.ixtefen.ruma.groupmember.contacts;

import com.ixtefen.ruma.addfriends.MobileContactUIData;

/**
 * Adds a contact who is already on Ruma to the group (InviteRumpiUserJoinGroupTask.* actions).
 */
public class InviteRumpiUserTask extends GroupContactInviteTask {

    public InviteRumpiUserTask(long groupId, MobileContactUIData contact) {
        super("InviteRumpiUserJoinGroupTask", groupId, contact);
    }
}
