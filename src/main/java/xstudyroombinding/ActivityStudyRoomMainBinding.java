/*
 * Wraps a layout whose root is itself a FragmentContainerView, so there are no child views to look
 * up: bind only checks the root and casts it.
 */
package xstudyroombinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of xstudyroom_activity_study_room_main: the root holds the course list.
 */
public final class ActivityStudyRoomMainBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    private ActivityStudyRoomMainBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    public static ActivityStudyRoomMainBinding bind(View rootView) {
        // The check is explicit because casting null would not fail, and getRoot would later
        // return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityStudyRoomMainBinding((FragmentContainerView) rootView);
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
