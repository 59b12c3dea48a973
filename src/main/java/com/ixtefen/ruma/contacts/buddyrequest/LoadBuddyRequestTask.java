/*
 * Fetches the received requests without changing them; the shared task broadcasts them on the load
 * actions, whose strings receivers must match exactly as spelled.
 */
package com.ixtefen.ruma.contacts.buddyrequest;

/**
 * Loads the signed-in user's received friend requests.
 */
public class LoadBuddyRequestTask extends BuddyRequestListTask {

    public static class LoadBuddyRequestsRequest extends BuddyRequestsRequest {
    }

    public LoadBuddyRequestTask() {
        super("LoadBuddyRequestTask.ACTION_LAOD_FRIEND_REQUEST_SUCCESS",
                "LoadBuddyRequestTask.ACTION_LAOD_FRIEND_REQUEST_FAILED", new LoadBuddyRequestsRequest());
    }
}
