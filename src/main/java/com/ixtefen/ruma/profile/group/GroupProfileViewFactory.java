/*
 * Creates the group profile content view from a context, through a private, uninstantiable factory
 * class.
 */
package com.ixtefen.ruma.profile.group;

import android.content.Context;

/**
 * Builds the group profile's content view.
 */
public final class GroupProfileViewFactory {

    private GroupProfileViewFactory() {
    }

    public static GroupProfileView create(Context context) {
        return new GroupProfileView(context);
    }
}
