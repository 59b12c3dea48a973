/*
 * Binds a delivery-tracking list screen. bind requires four children: a title, an empty-state
 * text, the RecyclerView and a tracking view. It keeps only the empty-state text and the list,
 * which a caller can show or hide as alternatives. The root is cast to ConstraintLayout after all
 * lookups succeed.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class DeliveryTrackingListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final MsTextView emptyData;

    /**
     * Filled from the constructor parameter deliveryList, so the field name and the parameter name
     * differ.
     */
    public final RecyclerView rvDelivery;

    public DeliveryTrackingListBinding(ConstraintLayout rootView,
                                       MsTextView emptyData, RecyclerView deliveryList) {
        this.rootView = rootView;
        this.emptyData = emptyData;
        this.rvDelivery = deliveryList;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static DeliveryTrackingListBinding bind(View rootView) {
        // The title must be present but is not stored; it fails the bind only when it is missing
        // or is not an MsTextView.
        int id = R.id.deliveryTrackingTitle;
        MsTextView deliveryTrackingTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (deliveryTrackingTitle != null) {
            id = R.id.emptyData;
            MsTextView emptyData = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyData != null) {
                id = R.id.rvDelivery;
                RecyclerView deliveryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (deliveryList != null) {
                    id = R.id.viewDeliveryTracking;
                    View viewDeliveryTracking = ViewBindings.findChildViewById(rootView, id);
                    if (viewDeliveryTracking != null) {
                        // The root cast happens only here, so a missing child is reported before a
                        // wrong root type.
                        return new DeliveryTrackingListBinding((ConstraintLayout) rootView,
                                emptyData, deliveryList);
                    }
                }
            }
        }

        // Example: a layout without viewDeliveryTracking passes the first three checks and ends
        // with a message naming id/viewDeliveryTracking.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
