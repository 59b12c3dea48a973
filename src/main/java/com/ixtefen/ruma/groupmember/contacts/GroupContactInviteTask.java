package com.ixtefen.ruma.groupmember.contacts;

import android.content.Intent;

import com.ixtefen.ruma.addfriends.MobileContactUIData;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Asks the server to bring a phone contact into a group, and reports under the action prefix its
 * screen registers: PREFIX.SUCCESS with the contact's new state (PREFIX.PARAM_DATA),
 * PREFIX.EDIT_ALIAS when the server asks for a name for the contact, PREFIX.NOT_EXIST_USER when
 * the number has no Ruma account yet, or PREFIX.FAILED with the error (PREFIX.PARAM_ERR_MSG).
 */
abstract class GroupContactInviteTask extends BaseTask {

    /** Result codes of the invite answer (made up: the Ruma server is not part of the project). */
    static final int RESULT_USER_NOT_FOUND = 6;
    static final int RESULT_EDIT_ALIAS = 7;

    public static class InviteContactRequest extends BaseRequest {
        public long groupId;
        public long userId;
        public String phoneNumber;
        public String name;
        public boolean register;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return InviteContactResponse.class;
        }
    }

    public static class InviteContactResponse extends BaseResponse {
        public long userId;
        public int status;
    }

    private final String prefix;
    private final MobileContactUIData contact;
    protected final InviteContactRequest request = new InviteContactRequest();

    GroupContactInviteTask(String prefix, long groupId, MobileContactUIData contact) {
        this.prefix = prefix;
        this.contact = contact;
        request.groupId = groupId;
        request.userId = contact.userId;
        request.phoneNumber = contact.phoneNumber;
        request.name = contact.name;
    }

    @Override
    protected void execute() {
        InviteContactResponse response = (InviteContactResponse) send(request);
        if (response.isSuccess() || response.result == RESULT_EDIT_ALIAS) {
            if (response.userId > 0) {
                contact.userId = response.userId;
            }
            contact.status = response.status;
            broadcast(new Intent(prefix + (response.isSuccess() ? ".SUCCESS" : ".EDIT_ALIAS"))
                    .putExtra(prefix + ".PARAM_DATA", contact));
        } else if (response.result == RESULT_USER_NOT_FOUND) {
            broadcast(new Intent(prefix + ".NOT_EXIST_USER").putExtra(prefix + ".PARAM_DATA", contact));
        } else {
            broadcast(new Intent(prefix + ".FAILED").putExtra(prefix + ".PARAM_ERR_MSG", getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(prefix + ".FAILED").putExtra(prefix + ".PARAM_ERR_MSG", getErrorMessage(e, null)));
    }
}
