/*
 * Clears the received requests by sending a request whose requesterId stays 0; the shared task
 * broadcasts the list the server returns, or the error.
 */
package com.ixtefen.ruma.contacts.buddyrequest;

/**
 * Deletes all received friend requests.
 */
public class ClearAllRequestsTask extends BuddyRequestListTask {

    public static class ClearBuddyRequestsRequest extends BuddyRequestsRequest {
    }

    public ClearAllRequestsTask() {
        super("ClearAllRequestsTask.ACTION_CLEAR_ALL_REQUEST_SUCCESS",
                "ClearAllRequestsTask.ACTION_CLEAR_ALL_REQUEST_FAILED", new ClearBuddyRequestsRequest());
    }
}
