/*
 * Binds one notification row: a profile image, a badge, and title, body, time and secondary-action
 * texts, all inside a ConstraintLayout root. inflate builds the row from notification_item_view
 * and hands it to bind. bind checks the six children in order and throws at the first one absent.
 * The container field is not a child lookup but the root view itself, so container and rootView
 * are the same object.
 */
package id.belvotra.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

/** View binding of layout/notification_item_view.xml (one notification row). */
public final class NotificationItemViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final ImageView imageProfile;
    public final ImageView imageBadge;
    public final MsTextView textTitle;
    public final MsTextView textBody;
    public final MsTextView textTime;
    /**
     * The secondary action is a text view, not a Button widget, so click handling is set on the
     * text view.
     */
    public final MsTextView buttonSecondaryAction;

    public NotificationItemViewBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView imageProfile, ImageView imageBadge, MsTextView textTitle, MsTextView textBody, MsTextView textTime, MsTextView buttonSecondaryAction) {
        this.rootView = rootView;
        this.container = container;
        this.imageProfile = imageProfile;
        this.imageBadge = imageBadge;
        this.textTitle = textTitle;
        this.textBody = textBody;
        this.textTime = textTime;
        this.buttonSecondaryAction = buttonSecondaryAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NotificationItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is image_profile, image_badge, title, body, time, then secondary_action.
     * For example, a row lacking only the badge and time views reports
     * notification_item_image_badge.
     */
    public static NotificationItemViewBinding bind(View rootView) {
        int id;
        missingId: {
            // container is cast before any lookup. A root that is not a ConstraintLayout therefore
            // throws ClassCastException before missing children are checked, unlike the other
            // bindings, which do their checks first.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.notification_item_image_profile;
            ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageProfile == null) {
                break missingId;
            }
            id = R.id.notification_item_image_badge;
            ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
            if (imageBadge == null) {
                break missingId;
            }
            id = R.id.notification_item_title;
            MsTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.notification_item_body;
            MsTextView textBody = ViewBindings.findChildViewById(rootView, id);
            if (textBody == null) {
                break missingId;
            }
            id = R.id.notification_item_time;
            MsTextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }
            id = R.id.notification_item_secondary_action;
            MsTextView buttonSecondaryAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondaryAction == null) {
                break missingId;
            }
            // rootView is cast a second time here, and both casts give the object already held in
            // container.
            return new NotificationItemViewBinding((ConstraintLayout) rootView, container, imageProfile, imageBadge, textTitle, textBody, textTime, buttonSecondaryAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
