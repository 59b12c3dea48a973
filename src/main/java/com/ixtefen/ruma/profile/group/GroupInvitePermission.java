package com.ixtefen.ruma.profile.group;

/**
 * The user's invite rights in a group, as the server's permission flags: adding members at all,
 * inviting by link, inviting from the phone's contacts, and revoking the invite link.
 */
public class GroupInvitePermission {

    public static final int FLAG_ADD_MEMBER = 1;
    public static final int FLAG_INVITE_VIA_LINK = 2;
    public static final int FLAG_INVITE_VIA_CONTACTS = 4;
    public static final int FLAG_REVOKE_LINK = 8;

    private int permission;

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public boolean hasPermission() {
        return (permission & FLAG_ADD_MEMBER) != 0;
    }

    public boolean canInviteViaLink() {
        return (permission & FLAG_INVITE_VIA_LINK) != 0;
    }

    public boolean canInviteViaContacts() {
        return (permission & FLAG_INVITE_VIA_CONTACTS) != 0;
    }

    public boolean canRevoke() {
        return (permission & FLAG_REVOKE_LINK) != 0;
    }

    /* The group profile's rights (flag values made up). */
    public static final int FLAG_EDIT_ICONS = 16;
    public static final int FLAG_EDIT_NAME = 32;
    public static final int FLAG_EDIT_DESCRIPTION = 64;
    public static final int FLAG_VIEW_ALL_MEMBERS = 128;

    public void setFlags(int flags) {
        setPermission(flags);
    }

    public boolean canEditIcons() {
        return (permission & FLAG_EDIT_ICONS) != 0;
    }

    public boolean canEditName() {
        return (permission & FLAG_EDIT_NAME) != 0;
    }

    public boolean canEditDescription() {
        return (permission & FLAG_EDIT_DESCRIPTION) != 0;
    }

    public boolean canViewAllMembers() {
        return (permission & FLAG_VIEW_ALL_MEMBERS) != 0;
    }
}
