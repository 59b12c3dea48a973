/*
 * Sends the user's photo list with one photo moved and broadcasts the outcome; a refused answer
 * and onFailure both answer with the same fail action.
 */
package com.ixtefen.ruma.profile.user;

import android.content.Intent;

import com.ixtefen.ruma.model.User;

import java.util.List;

/**
 * Moves the photo at oldIndex to newIndex: ACTION_AVATAR_REARRANGE_SUCCESS with the changed user,
 * or ACTION_AVATAR_REARRANGE_FAIL.
 */
public class RearrangeAvatarTask extends AvatarTask {

    private final int oldIndex;
    private final int newIndex;

    public RearrangeAvatarTask(User user, int oldIndex, int newIndex) {
        super(user);
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    @Override
    protected void execute() {
        List<String> icons = user.getIconList();
        // Both indices are checked against the current list; if either is out of range the order
        // is left as it is, but the list is still sent.
        if (oldIndex >= 0 && oldIndex < icons.size() && newIndex >= 0 && newIndex < icons.size()) {
            // Removing first shifts later entries down, so newIndex counts positions in the
            // shortened list: [a,b,c,d] moving 0 to 2 gives [b,c,a,d].
            icons.add(newIndex, icons.remove(oldIndex));
        }
        ProfileRequests.UserResponse response = sendIcons(icons);
        if (response.isSuccess()) {
            broadcast(new Intent("ACTION_AVATAR_REARRANGE_SUCCESS").putExtra(PARAM_USER_INFO, response.user));
        } else {
            broadcast("ACTION_AVATAR_REARRANGE_FAIL");
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast("ACTION_AVATAR_REARRANGE_FAIL");
    }
}
