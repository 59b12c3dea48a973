package com.ixtefen.ruma.groupmember.contacts;

import com.ixtefen.ruma.addfriends.MobileContactUIData;

/**
 * Invites a contact into the group by phone number (InvitePhoneUserJoinGroupTask.* actions); a
 * number without an account answers NOT_EXIST_USER, and the screen then asks for a name.
 */
public class AddRumpiUserTask extends GroupContactInviteTask {

    public AddRumpiUserTask(long groupId, MobileContactUIData contact) {
        super("InvitePhoneUserJoinGroupTask", groupId, contact);
    }
}
