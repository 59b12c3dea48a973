/*
 * Binds a location row made of one text view under a ConstraintLayout root. bind looks up that
 * single child and stores it with the root, or throws naming its id when it is absent. getRoot
 * exposes the root.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsTextView;

public final class LocationItemBinding implements ViewBinding {

    public final ConstraintLayout root;


    public final MsTextView locationText;

    public LocationItemBinding(ConstraintLayout root, MsTextView locationText) {
        this.root = root;
        this.locationText = locationText;
    }

    public static LocationItemBinding bind(View view) {

        int id;
        missingId:
        {
            id = R.id.locationTv;
            MsTextView locationTv = (MsTextView) ViewBindings.findChildViewById(view, R.id.locationTv);
            if (locationTv == null) {
                break missingId;
            }

            // Reached only when the text view was found, so locationText is never null in a built
            // binding.
            return new LocationItemBinding((ConstraintLayout) view, locationTv);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
