/*
 * Binds one delivery-tracking row. bind looks up eight child ids in order and keeps six of them:
 * the date, time, message and title texts plus the arrow and points images. guideline1 and
 * viewDividerSequence are only checked for presence and are then dropped. The root is cast to
 * ConstraintLayout only after every lookup has succeeded. A missing id stops bind with a
 * NullPointerException that names it.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class DeliveryTrackingBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Set from the View passed to bind; it is the layout that all six stored children were found
     * under.
     */
    public final ConstraintLayout rootView;

    public final MsTextView deliveryDate;

    public final MsTextView deliveryTime;

    public final ImageView trackingArrow;

    public final MsTextView trackingMessage;

    public final ImageView trackingPoints;

    public final MsTextView trackingTitle;

    /**
     * The arguments follow the field order, date, time, arrow, message, points, title, which bind
     * also uses; four of them are MsTextView, so a misordered call still compiles.
     */
    public DeliveryTrackingBinding(ConstraintLayout rootView, MsTextView deliveryDate,
                                   MsTextView deliveryTime, ImageView trackingArrow,
                                   MsTextView trackingMessage, ImageView trackingPoints,
                                   MsTextView trackingTitle) {
        this.rootView = rootView;
        this.deliveryDate = deliveryDate;
        this.deliveryTime = deliveryTime;
        this.trackingArrow = trackingArrow;
        this.trackingMessage = trackingMessage;
        this.trackingPoints = trackingPoints;
        this.trackingTitle = trackingTitle;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static DeliveryTrackingBinding bind(View rootView) {
        int id = R.id.delivery_tracking_date;
        MsTextView deliveryDate = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (deliveryDate != null) {
            id = R.id.delivery_tracking_time;
            MsTextView deliveryTime = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (deliveryTime != null) {
                // Checked so that a layout missing this guideline is rejected, but not stored,
                // because no field exposes it.
                id = R.id.guideline1;
                Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline1 != null) {
                    id = R.id.tracking_arrow;
                    ImageView trackingArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (trackingArrow != null) {
                        id = R.id.tracking_message;
                        MsTextView trackingMessage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                        if (trackingMessage != null) {
                            id = R.id.tracking_points;
                            ImageView trackingPoints = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (trackingPoints != null) {
                                id = R.id.tracking_title;
                                MsTextView trackingTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                if (trackingTitle != null) {
                                    // Like guideline1, this divider must exist but is not kept;
                                    // its lookup has no cast, so any View type passes.
                                    id = R.id.viewDividerSequence;
                                    View viewDividerSequence = ViewBindings.findChildViewById(rootView, id);
                                    if (viewDividerSequence != null) {
                                        // The ConstraintLayout cast comes last, so a missing child
                                        // is always reported before a wrong root type would be.
                                        return new DeliveryTrackingBinding((ConstraintLayout) rootView,
                                                deliveryDate, deliveryTime, trackingArrow, trackingMessage,
                                                trackingPoints, trackingTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if tracking_arrow is absent, the walk stops with id equal to
        // R.id.tracking_arrow, and the message ends with id/tracking_arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
