/*
 * Binds a suggested-friend row: name and title texts, a follow text view and the row's root. bind
 * looks up the name, title and follow views by id in that order and throws with the first missing
 * id. contentLayout is the root itself, cast between the title and follow lookups. A wrong root
 * type therefore surfaces as ClassCastException only when the name and title exist.
 */
package id.belvotra.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

/** View binding of layout/suggested_friend_result_view.xml (a row of the suggested friends list). */
public final class SuggestedFriendProfileViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * briteRiaName and briteRiaTitle come from suggested_friend_result_name and
     * suggested_friend_result_title. The field names match those of LeaderProfileViewBinding
     * rather than the ids.
     */
    public final MsTextView briteRiaName;
    public final MsTextView briteRiaTitle;
    public final ConstraintLayout contentLayout;
    /**
     * A text view that serves as the follow button.
     */
    public final MsTextView followBtn;

    public SuggestedFriendProfileViewBinding(ConstraintLayout rootView, MsTextView briteRiaName, MsTextView briteRiaTitle, ConstraintLayout contentLayout, MsTextView followBtn) {
        this.rootView = rootView;
        this.briteRiaName = briteRiaName;
        this.briteRiaTitle = briteRiaTitle;
        this.contentLayout = contentLayout;
        this.followBtn = followBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SuggestedFriendProfileViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout used is suggested_friend_result_view, whose name differs from the class name.
        View root = inflater.inflate(R.layout.suggested_friend_result_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SuggestedFriendProfileViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.suggested_friend_result_name;
            MsTextView briteRiaName = ViewBindings.findChildViewById(rootView, id);
            if (briteRiaName == null) {
                break missingId;
            }
            id = R.id.suggested_friend_result_title;
            MsTextView briteRiaTitle = ViewBindings.findChildViewById(rootView, id);
            if (briteRiaTitle == null) {
                break missingId;
            }
            // contentLayout and rootView end up as the same ConstraintLayout. Because this cast
            // runs before followBtn is checked, a missing follow view is never reported when the
            // root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.suggested_friend_result_follow;
            MsTextView followBtn = ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }
            return new SuggestedFriendProfileViewBinding((ConstraintLayout) rootView, briteRiaName, briteRiaTitle, contentLayout, followBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
