/*
 * Binds an error-invite bottom sheet whose root is a CoordinatorLayout. bind checks four IDs in
 * order and keeps the header, the message and the got-it button. It throws NullPointerException
 * naming the first absent ID.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorInviteBottomSheetBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    /**
     * Found under R.id.error_invite_header; inviteMessage comes from R.id.error_invite_message.
     */
    public final MsTextView inviteHeader;

    public final MsTextView inviteMessage;

    public final Button gotIt;

    public ErrorInviteBottomSheetBinding(CoordinatorLayout coordinatorLayout, MsTextView msTextView, MsTextView msTextView2, Button button) {
        this.rootView = coordinatorLayout;
        this.inviteHeader = msTextView;
        this.inviteMessage = msTextView2;
        this.gotIt = button;
    }

    public static ErrorInviteBottomSheetBinding bind(View view) {
        int id = R.id.error_invite_bottom_sheet;
        // The inner container must exist but is not kept.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.error_invite_header;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, id);
            if (msTextView != null) {
                id = R.id.error_invite_message;
                MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, id);
                if (msTextView2 != null) {
                    id = R.id.got_it;
                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        // The root is cast only after all four IDs are found.
                        return new ErrorInviteBottomSheetBinding((CoordinatorLayout) view, msTextView, msTextView2, button);
                    }
                }
            }
        }
        // For example, if got_it is missing, both text views were already found and id equals
        // R.id.got_it, so the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
