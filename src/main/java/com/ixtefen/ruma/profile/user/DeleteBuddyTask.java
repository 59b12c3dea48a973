package com.ixtefen.ruma.profile.user;

/**
 * Removes a user from the signed-in user's friends (profile menu, buddy chat options).
 */
public class DeleteBuddyTask extends BuddyPermissionTask {

    public static final String ACTION_DELETE_BUDDY_SUCCESS = "DeleteBuddyTask.ACTION_DELETE_BUDDY_SUCCESS";
    public static final String ACTION_DELETE_BUDDY_FAILED = "DeleteBuddyTask.ACTION_DELETE_BUDDY_FAILED";

    public static class DeleteBuddyRequest extends ProfileRequests.BuddyRequest {
    }

    public DeleteBuddyTask(long userId) {
        super(ACTION_DELETE_BUDDY_SUCCESS, ACTION_DELETE_BUDDY_FAILED, userId, new DeleteBuddyRequest());
    }
}
