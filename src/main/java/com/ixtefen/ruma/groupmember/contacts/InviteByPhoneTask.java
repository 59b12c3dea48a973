package com.ixtefen.ruma.groupmember.contacts;

import com.ixtefen.ruma.addfriends.MobileContactUIData;

/**
 * Registers a phone number that has no account yet, under the name given, and invites it into
 * the group (RegisterAndInvitePhoneUserJoinGroup.* actions).
 */
public class InviteByPhoneTask extends GroupContactInviteTask {

    public InviteByPhoneTask(long groupId, String name, MobileContactUIData contact) {
        super("RegisterAndInvitePhoneUserJoinGroup", groupId, contact);
        request.name = name;
        request.register = true;
    }
}
