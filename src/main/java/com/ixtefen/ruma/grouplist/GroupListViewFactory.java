package com.ixtefen.ruma.grouplist;

import android.content.Context;

/**
 * Builds the group list screen's view.
 */
public final class GroupListViewFactory {

    private GroupListViewFactory() {
    }

    public static GroupListView build(Context context) {
        return new GroupListView(context);
    }
}
