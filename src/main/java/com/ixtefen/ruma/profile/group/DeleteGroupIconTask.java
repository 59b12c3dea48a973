package com.ixtefen.ruma.profile.group;

/**
 * Removes the group's icon at index: ACTION_DELETE_SUCCESS or ACTION_DELETE_FAIL.
 */
public class DeleteGroupIconTask extends GroupIconTask {

    public static class DeleteGroupIconRequest extends GroupIconRequest {
        public int index;
    }

    private final int index;

    public DeleteGroupIconTask(long groupId, int index) {
        super(groupId, "DeleteGroupIconTask.ACTION_DELETE_SUCCESS", "DeleteGroupIconTask.ACTION_DELETE_FAIL");
        this.index = index;
    }

    @Override
    protected void execute() {
        DeleteGroupIconRequest request = new DeleteGroupIconRequest();
        request.index = index;
        sendAndReport(request);
    }
}
