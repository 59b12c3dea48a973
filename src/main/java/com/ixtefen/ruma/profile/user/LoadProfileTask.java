/*
 * Fetches another user's profile for the signed-in user and turns it into UserProfileUIData with
 * the permission from the same answer, adding a formatted birthday line when one is present. A
 * refused answer, an answer with no user and a thrown exception all end in the same failure
 * broadcast through fail().
 */
package com.ixtefen.ruma.profile.user;

import android.content.Intent;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Loads a user's profile and the signed-in user's permission on it: ACTION_LOAD_USER_PROFILE_REFRESH
 * with PARAM_USER_DATA, or ACTION_LOAD_USER_PROFILE_FAIL with PARAM_ERR_MSG.
 */
public class LoadProfileTask extends BaseTask {

    public static final String ACTION_LOAD_USER_PROFILE_REFRESH = "LoadUserProfileTask.ACTION_LOAD_USER_PROFILE_REFRESH";
    public static final String ACTION_LOAD_USER_PROFILE_FAIL = "LoadUserProfileTask.ACTION_LOAD_USER_PROFILE_FAIL";

    public static class LoadUserProfileRequest extends BaseRequest {
        public long userId;
        public long targetId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return ProfileRequests.UserResponse.class;
        }
    }

    private final long targetId;

    public LoadProfileTask(long targetId) {
        this.targetId = targetId;
    }

    @Override
    protected void execute() {
        LoadUserProfileRequest request = new LoadUserProfileRequest();
        request.userId = getSession().getUserId();
        request.targetId = targetId;
        ProfileRequests.UserResponse response = (ProfileRequests.UserResponse) send(request);
        // A successful answer without a user is handled as a failure, so the screen never receives
        // data that lacks a user.
        if (response.isSuccess() && response.user != null) {
            UserProfileUIData data = new UserProfileUIData();
            data.setUser(response.user);
            data.setPermission(response.permission);
            // Zero or below means no birthday; birthdayLabel and birthdayValue are then not set
            // here.
            if (response.user.birthday > 0) {
                int date = response.user.birthday;
                data.birthdayLabel = getContext().getString(R.string.rt_birthday);
                // The birthday is one yyyymmdd integer. For 19990307: / 10000 gives 1999, / 100 %
                // 100 gives 3 and % 100 gives 7, formatted as 1999-03-07. Locale.US keeps the
                // digits ASCII.
                data.birthdayValue = String.format(java.util.Locale.US, "%04d-%02d-%02d",
                        date / 10000, date / 100 % 100, date % 100);
            }
            broadcast(new Intent(ACTION_LOAD_USER_PROFILE_REFRESH).putExtra("PARAM_USER_DATA", data));
        } else {
            fail(response, null);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        fail(null, e);
    }

    /**
     * Either argument may be null; getErrorMessage receives both.
     */
    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_LOAD_USER_PROFILE_FAIL).putExtra("PARAM_ERR_MSG", getErrorMessage(e, response)));
    }
}
