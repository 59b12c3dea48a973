package com.ixtefen.ruma.addfriends;

import com.ixtefen.ruma.profile.user.BuddyPermissionTask;
import com.ixtefen.ruma.profile.user.ProfileRequests;

/**
 * Sends a friend request with its message to a user; the source says where the user was found
 * (3 id search, 4 QR scan, 5 recommended or contacts, 6 and 7 a group).
 */
public class AddFriendTask extends BuddyPermissionTask {

    public static final String ACTION_SEND_BUDDY_REQUEST_SUCCESS = "SendBuddyRequestTask.ACTION_SEND_BUDDY_REQUEST_SUCCESS";
    public static final String ACTION_SEND_BUDDY_REQUEST_FAILED = "SendBuddyRequestTask.ACTION_SEND_BUDDY_REQUEST_FAILED";

    public static class SendBuddyRequest extends ProfileRequests.BuddyRequest {
        public int source;
        public String message;
    }

    public AddFriendTask(long userId, int source, String message) {
        super(ACTION_SEND_BUDDY_REQUEST_SUCCESS, ACTION_SEND_BUDDY_REQUEST_FAILED, userId, request(source, message));
    }

    private static SendBuddyRequest request(int source, String message) {
        SendBuddyRequest request = new SendBuddyRequest();
        request.source = source;
        request.message = message;
        return request;
    }
}
