/*
 * Wraps the load-more row of the notification list and exposes its single text view, which serves
 * as the button. inflate creates the row from more_notification_view and bind finds that one
 * child. The only missing view bind can report is notification_button_load_more.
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

/** View binding of layout/more_notification_view.xml (the load-more row of the notification list). */
public final class MoreNotificationViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MsTextView buttonLoadMore;

    public MoreNotificationViewBinding(ConstraintLayout rootView, MsTextView buttonLoadMore) {
        this.rootView = rootView;
        this.buttonLoadMore = buttonLoadMore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent false, the row gets no parent and is only returned. With true, it is
     * added to parent, which must then not be null.
     */
    public static MoreNotificationViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_notification_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreNotificationViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.notification_button_load_more;
            MsTextView buttonLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonLoadMore == null) {
                break missingId;
            }
            // The root is cast only after the child is found, so a missing button is reported
            // before a root of the wrong type could throw ClassCastException.
            return new MoreNotificationViewBinding((ConstraintLayout) rootView, buttonLoadMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
