/*
 * Deletes one sender's request through the shared request-list task, which sends it with the
 * signed-in user and broadcasts the server's remaining list or an error.
 */
package com.ixtefen.ruma.contacts.buddyrequest;

/**
 * Deletes one user's friend request without accepting it.
 */
public class DeleteBuddyRequestTask extends BuddyRequestListTask {

    public static class DeleteBuddyRequestsRequest extends BuddyRequestsRequest {
    }

    public DeleteBuddyRequestTask(long userId) {
        super("DeleteBuddyRequestTask.ACTION_DELETE_BUDDY_REQUEST_SUCCESS",
                "DeleteBuddyRequestTask.ACTION_DELETE_BUDDY_REQUEST_FAILED", request(userId));
    }

    /**
     * Puts the sender in requesterId; userId is filled in by the base task when it runs.
     */
    private static BuddyRequestsRequest request(long userId) {
        DeleteBuddyRequestsRequest request = new DeleteBuddyRequestsRequest();
        request.requesterId = userId;
        return request;
    }
}
