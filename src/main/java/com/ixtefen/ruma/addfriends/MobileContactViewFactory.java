package com.ixtefen.ruma.addfriends;

import android.content.Context;

/**
 * Builds the phone-contact list of the add-friend and add-member screens.
 */
public final class MobileContactViewFactory {

    private MobileContactViewFactory() {
    }

    public static MobileContactListView create(Context context) {
        return new MobileContactListView(context);
    }
}
