package com.ixtefen.ruma.profile.user;

/**
 * The signed-in user's permission on a profile, one int: the role in the low byte (1 own profile,
 * 2 friend, 4 stranger, 8 anonymous) and the friend request state (256 request sent, 512 request
 * received). Own profiles are editable; friends see the details and get an alias; strangers see
 * the name and photos and can send or accept a request.
 */
public class UserPermissions {

    public static final int ROLE_SELF = 1;
    public static final int ROLE_BUDDY = 2;
    public static final int ROLE_STRANGER = 4;
    public static final int ROLE_ANONYMOUS = 8;

    private int permission;

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public int getRole() {
        return permission & 0xFF;
    }

    public int getRequestState() {
        return permission & 0x300;
    }

    public boolean isEditable() {
        return getRole() == ROLE_SELF;
    }

    public boolean canEditPhotos() {
        return isEditable();
    }

    public boolean canEditBirthday() {
        return isEditable();
    }

    public boolean canEditSignature() {
        return isEditable();
    }

    public boolean canEditAlias() {
        return getRole() == ROLE_BUDDY;
    }

    public boolean canDelete() {
        return getRole() == ROLE_BUDDY;
    }

    public boolean isAliasVisible() {
        return getRole() == ROLE_BUDDY;
    }

    public boolean isAnonymous() {
        return getRole() == ROLE_ANONYMOUS;
    }

    public boolean isNameVisible() {
        return !isAnonymous();
    }

    public boolean isRumpiVisible() {
        return getRole() == ROLE_SELF || getRole() == ROLE_BUDDY;
    }

    public boolean isBirthdayVisible() {
        return getRole() == ROLE_SELF || getRole() == ROLE_BUDDY;
    }

    public boolean hasBirthday() {
        return isBirthdayVisible();
    }

    public boolean isSignatureVisible() {
        return getRole() == ROLE_BUDDY || getRole() == ROLE_STRANGER;
    }

    public boolean isDetailsVisible() {
        return getRole() == ROLE_SELF || getRole() == ROLE_BUDDY;
    }

    public boolean isSchoolVisible() {
        return isDetailsVisible();
    }

    public boolean isProfileVisible() {
        return !isAnonymous();
    }

    public boolean isBottomBarVisible() {
        return getRole() == ROLE_BUDDY || getRole() == ROLE_STRANGER;
    }
}
