/*
 * Binds a selectable contact row with a click area, name and phone texts, a selected indicator and
 * a profile photo. bind looks each one up in order and throws with the resource name of the first
 * one missing. Only after all are found does it cast the root to ConstraintLayout for the returned
 * binding.
 */
package contact.picker.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.contact_picker.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactSelectableItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so the layout may use any view type for the click area.
     */
    public final View clickArea;

    public final MsTextView contactNameText;

    public final MsTextView contactPhoneText;

    public final MsButton selectedIndicator;

    public final ImageView profilePhoto;

    public ContactSelectableItemBinding(ConstraintLayout rootView, View clickArea,
                                        MsTextView contactNameText, MsTextView contactPhoneText,
                                        MsButton selectedIndicator, ImageView profilePhoto) {
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.contactNameText = contactNameText;
        this.contactPhoneText = contactPhoneText;
        this.selectedIndicator = selectedIndicator;
        this.profilePhoto = profilePhoto;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ContactSelectableItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.clickAreaView;
            View clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }

            id = R.id.contactName;
            MsTextView contactNameText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (contactNameText == null) {
                break missingId;
            }

            id = R.id.contactPhoneNumber;
            MsTextView contactPhoneText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (contactPhoneText == null) {
                break missingId;
            }

            id = R.id.isSelectedIndicator;
            // The selected indicator is an MsButton, so the layout must declare a view of that
            // type under isSelectedIndicator for the cast to pass.
            MsButton selectedIndicator = (MsButton) ViewBindings.findChildViewById(rootView, id);
            if (selectedIndicator == null) {
                break missingId;
            }

            id = R.id.profilePhoto;
            ImageView profilePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (profilePhoto == null) {
                break missingId;
            }

            // The root cast happens last, after all five children were found, so a root of another
            // type fails here with ClassCastException.
            return new ContactSelectableItemBinding((ConstraintLayout) rootView, clickArea, contactNameText,
                    contactPhoneText, selectedIndicator, profilePhoto);
        }
        // Example: with profilePhoto absent, the four earlier checks pass and id holds
        // R.id.profilePhoto when the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
