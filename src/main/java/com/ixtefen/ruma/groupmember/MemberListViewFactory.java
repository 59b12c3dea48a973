package com.ixtefen.ruma.groupmember;

import android.content.Context;

/**
 * Builds the group member list screen's view.
 */
public final class MemberListViewFactory {

    private MemberListViewFactory() {
    }

    public static MemberListView build(Context context) {
        return new MemberListView(context);
    }
}
