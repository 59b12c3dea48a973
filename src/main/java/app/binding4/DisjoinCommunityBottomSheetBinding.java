/*
 * Inflates or binds the disjoin-community bottom sheet layout. Both inflate overloads end in bind,
 * which requires five IDs under a CoordinatorLayout root but keeps only the disjoin text view,
 * exposed as disjoinButton.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DisjoinCommunityBottomSheetBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    /**
     * Found under R.id.disjoin; it is typed as MsTextView, not Button.
     */
    public final MsTextView disjoinButton;

    public DisjoinCommunityBottomSheetBinding(CoordinatorLayout coordinatorLayout, MsTextView msTextView) {
        this.rootView = coordinatorLayout;
        this.disjoinButton = msTextView;
    }

    public static DisjoinCommunityBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static DisjoinCommunityBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, and parent still supplies that root's layout params. The root is then added by
        // hand if requested, so bind always receives the sheet root.
        View root = inflater.inflate(R.layout.disjoin_community_bottom_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DisjoinCommunityBottomSheetBinding bind(View view) {
        int id = R.id.disjoin;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, id);
        if (msTextView != null) {
            id = R.id.disjoin_community_bottom_sheet;
            // This container, both guidelines and tap_rectangle are only checked for presence;
            // none is kept.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.left_guide_line;
                if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.tap_rectangle;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.top_guide_line;
                        if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                            // The root is cast here, so a root that is not a CoordinatorLayout
                            // fails with ClassCastException.
                            return new DisjoinCommunityBottomSheetBinding((CoordinatorLayout) view, msTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
