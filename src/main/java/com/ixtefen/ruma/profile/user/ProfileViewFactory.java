package com.ixtefen.ruma.profile.user;

import android.content.Context;

/**
 * Builds the user profile's content view.
 */
public final class ProfileViewFactory {

    private ProfileViewFactory() {
    }

    public static ProfileView create(Context context) {
        return new ProfileView(context);
    }
}
