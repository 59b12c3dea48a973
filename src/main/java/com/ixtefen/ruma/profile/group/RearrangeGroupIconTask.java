/*
 * Asks the server to move one of a group's icons from oldIndex to newIndex. The base GroupIconTask
 * gets the group id and both action names, and execute() hands the request to the inherited
 * sendAndReport.
 */
package com.ixtefen.ruma.profile.group;

/**
 * Moves the group's icon at oldIndex to newIndex: ACTION_SUCCESS or ACTION_FAILURE.
 */
public class RearrangeGroupIconTask extends GroupIconTask {

    public static class RearrangeGroupIconRequest extends GroupIconRequest {
        public int oldIndex;
        public int newIndex;
    }

    private final int oldIndex;
    private final int newIndex;

    public RearrangeGroupIconTask(long groupId, int oldIndex, int newIndex) {
        super(groupId, "RearrangeGroupIconTask.ACTION_SUCCESS", "RearrangeGroupIconTask.ACTION_FAILURE");
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    @Override
    protected void execute() {
        // The request is built only when the task runs, from the two positions fixed at
        // construction.
        RearrangeGroupIconRequest request = new RearrangeGroupIconRequest();
        request.oldIndex = oldIndex;
        request.newIndex = newIndex;
        sendAndReport(request);
    }
}
