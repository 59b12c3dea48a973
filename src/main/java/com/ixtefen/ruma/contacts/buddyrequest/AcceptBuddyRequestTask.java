/*
 * Sends an accept for one sender's friend request through the shared request-list task, which
 * fills in the signed-in user and broadcasts the list the server returns.
 */
package com.ixtefen.ruma.contacts.buddyrequest;

/**
 * Accepts one user's friend request from the request list.
 */
public class AcceptBuddyRequestTask extends BuddyRequestListTask {

    public static class AcceptBuddyRequestsRequest extends BuddyRequestsRequest {
    }

    public AcceptBuddyRequestTask(long userId) {
        super("AcceptBuddyRequestTask.ACTION_ACCEPT_BUDDY_REQUEST_SUCCESS",
                "AcceptBuddyRequestTask.ACTION_ACCEPT_BUDDY_REQUEST_FAILED", request(userId));
    }

    /**
     * Puts the sender in requesterId; userId is left for the base task to fill in when it runs.
     */
    private static BuddyRequestsRequest request(long userId) {
        AcceptBuddyRequestsRequest request = new AcceptBuddyRequestsRequest();
        request.requesterId = userId;
        return request;
    }
}
