/*
 * Shows a public account's profile in up to two steps: first from the User row cached in the local
 * database, then from the server, whose copy is written back into that table. Both go through
 * refresh(), which wraps the user in PublicAccountProfileUIData and broadcasts it. A receiver can
 * get a refresh followed by a failure when a cached row existed but the server refused.
 */
package com.ixtefen.ruma.profile.pa;

import android.content.Intent;

import com.ixtefen.ruma.framework.db.DbHelper;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.me.LoadUserTask;
import com.ixtefen.ruma.model.User;
import com.j256.ormlite.dao.Dao;

/**
 * Loads a public account's profile: the copy the local database holds first, then the server's,
 * which replaces it. Each answers LoadPublicAccountProfileTask.ACTION_REFRESH with PARAM_DATA; a
 * refused or unanswered request answers ACTION_FAILURE with the error text (PARAM_ERR_MSG).
 */
public class PublicAccountProfileRequest extends BaseTask {

    public static final String ACTION_REFRESH = "LoadPublicAccountProfileTask.ACTION_REFRESH";
    public static final String ACTION_FAILURE = "LoadPublicAccountProfileTask.ACTION_FAILURE";
    public static final String PARAM_DATA = "PARAM_DATA";
    public static final String PARAM_ERR_MSG = "PARAM_ERR_MSG";

    private final long userId;

    public PublicAccountProfileRequest(long userId) {
        this.userId = userId;
    }

    @Override
    protected void execute() throws Exception {
        Dao<User, Long> users = DbHelper.getInstance(getContext()).getDao(User.class);
        // queryForId gives null when the account was never cached; then only the server's result
        // is shown.
        User local = users.queryForId(userId);
        if (local != null) {
            refresh(local);
        }
        LoadUserTask.LoadUserResponse response =
                (LoadUserTask.LoadUserResponse) send(new LoadUserTask.LoadUserRequest(userId));
        if (response.isSuccess() && response.user != null) {
            // The id is set to the requested one before storing, so createOrUpdate writes the row
            // that the local lookup reads.
            response.user.id = userId;
            users.createOrUpdate(response.user);
            refresh(response.user);
        } else {
            broadcast(new Intent(ACTION_FAILURE).putExtra(PARAM_ERR_MSG, getErrorMessage(null, response)));
        }
    }

    /**
     * Both the cached user and the server's user are broadcast through here with the same userId.
     */
    private void refresh(User user) {
        PublicAccountProfileUIData data = new PublicAccountProfileUIData();
        data.userId = userId;
        data.fillFromUser(user);
        broadcast(new Intent(ACTION_REFRESH).putExtra(PARAM_DATA, data));
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(ACTION_FAILURE).putExtra(PARAM_ERR_MSG, getErrorMessage(e, null)));
    }
}
