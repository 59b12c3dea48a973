/*
 * Passes BuddyPermissionTask this class's own success and failure action names, the target user id
 * and a new AcceptBuddyRequest. That request adds no fields to BuddyRequest; the base task fills
 * in the ids and sends it.
 */
package com.ixtefen.ruma.profile.user;

/**
 * Accepts the friend request the profile's user sent (the profile's accept button).
 */
public class AcceptBuddyRequestTask extends BuddyPermissionTask {

    public static final String ACTION_ACCEPT_BUDDY_REQUEST_SUCCESS = "AcceptBuddyRequestTaskForProfile.ACTION_ACCEPT_BUDDY_REQUEST_SUCCESS";
    public static final String ACTION_ACCEPT_BUDDY_REQUEST_FAILED = "AcceptBuddyRequestTaskForProfile.ACTION_ACCEPT_BUDDY_REQUEST_FAILED";

    public static class AcceptBuddyRequest extends ProfileRequests.BuddyRequest {
    }

    public AcceptBuddyRequestTask(long userId) {
        super(ACTION_ACCEPT_BUDDY_REQUEST_SUCCESS, ACTION_ACCEPT_BUDDY_REQUEST_FAILED, userId, new AcceptBuddyRequest());
    }
}
