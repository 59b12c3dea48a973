/*
 * Removes one photo from the user's photo list held by the task and sends the whole remaining list
 * to the server through AvatarTask.sendIcons. It then broadcasts either the user the server
 * returns or the error text.
 */
package com.ixtefen.ruma.profile.user;

import android.content.Intent;

import com.ixtefen.ruma.model.User;

import java.util.List;

/**
 * Removes the photo at position from the user's photos: ACTION_AVATAR_DELETE_SUCCESS with the
 * changed user, or ACTION_AVATAR_DELETE_FAIL with the error (PARAM_ERROR).
 */
public class DeleteAvatarTask extends AvatarTask {

    private final int position;

    public DeleteAvatarTask(User user, int position) {
        super(user);
        this.position = position;
    }

    @Override
    protected void execute() {
        List<String> icons = user.getIconList();
        // An out-of-range position leaves the list unchanged, and that unchanged list is still
        // sent.
        if (position >= 0 && position < icons.size()) {
            // An int argument selects List.remove(int), which removes by index: position 1 of [a,
            // b, c] leaves [a, c].
            icons.remove(position);
        }
        ProfileRequests.UserResponse response = sendIcons(icons);
        if (response.isSuccess()) {
            broadcast(new Intent("ACTION_AVATAR_DELETE_SUCCESS").putExtra(PARAM_USER_INFO, response.user));
        } else {
            broadcast(new Intent("ACTION_AVATAR_DELETE_FAIL").putExtra("PARAM_ERROR", getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent("ACTION_AVATAR_DELETE_FAIL").putExtra("PARAM_ERROR", getErrorMessage(e, null)));
    }
}
