/*
 * Finds three required children of a delivery-place layout, the place hint, the location pin and
 * the quick delivery description, and keeps all three on one binding together with the root. The
 * root is stored as a plain View with no cast, so any View type can serve as the root. The first
 * missing id stops bind with a NullPointerException naming it.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class ConfirmDeliveryPlaceBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;

    public final MsTextView deliveryPlaceHint;

    public final ImageView locationPin;

    public final MsTextView quickDeliveryDescription;

    /**
     * The parameter order puts locationPin before deliveryPlaceHint, which is not the field order;
     * the two MsTextView parameters have the same type, so swapping them compiles but binds the
     * wrong views.
     */
    public ConfirmDeliveryPlaceBinding(View rootView, ImageView locationPin,
                                       MsTextView deliveryPlaceHint, MsTextView quickDeliveryDescription) {
        this.rootView = rootView;
        this.deliveryPlaceHint = deliveryPlaceHint;
        this.locationPin = locationPin;
        this.quickDeliveryDescription = quickDeliveryDescription;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static ConfirmDeliveryPlaceBinding bind(View rootView) {
        int id = R.id.confirm_delivery_place_hint;
        MsTextView deliveryPlaceHint = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (deliveryPlaceHint != null) {
            id = R.id.locationPinPoint;
            ImageView locationPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (locationPin != null) {
                id = R.id.quick_delivery_description_hint;
                MsTextView quickDeliveryDescription = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                if (quickDeliveryDescription != null) {
                    return new ConfirmDeliveryPlaceBinding(rootView, locationPin,
                            deliveryPlaceHint, quickDeliveryDescription);
                }
            }
        }

        // Example: if the pin is missing, id still equals R.id.locationPinPoint, so the message
        // ends with id/locationPinPoint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
