/*
 * Binds a contact row layout. bind requires a label view, a divider, a name text and a number
 * text, throws with the resource name of the first one missing, and keeps all but the divider as
 * fields.
 */
package contact.picker.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.contact_picker.R;
import id.belvotra.contact_picker.presentation.ContactLabelView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsTextView2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ContactLabelView contactLabelView;

    public final MsTextView contactNameText;

    public final MsTextView2 contactNumberText;

    public ContactItemBinding(ConstraintLayout rootView, ContactLabelView contactLabelView,
                              MsTextView contactNameText, MsTextView2 contactNumberText) {
        this.rootView = rootView;
        this.contactLabelView = contactLabelView;
        this.contactNameText = contactNameText;
        this.contactNumberText = contactNumberText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Returns a new binding on every call with no caching, so a recycled row is bound again each
     * time bind runs.
     */
    public static ContactItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.contact_label;
            ContactLabelView contactLabelView = (ContactLabelView) ViewBindings.findChildViewById(rootView, id);
            if (contactLabelView == null) {
                break missingId;
            }

            id = R.id.divider_item;
            // The divider is only checked for presence; a row without it still fails to bind,
            // though the binding exposes no field for it.
            View dividerItem = ViewBindings.findChildViewById(rootView, id);
            if (dividerItem == null) {
                break missingId;
            }

            id = R.id.text_contact_name;
            MsTextView contactNameText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (contactNameText == null) {
                break missingId;
            }

            id = R.id.text_contact_number;
            // The number uses MsTextView2 while the name uses MsTextView, so the casts require
            // those exact view types in the row layout.
            MsTextView2 contactNumberText = (MsTextView2) ViewBindings.findChildViewById(rootView, id);
            if (contactNumberText == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the root must be a
            // ConstraintLayout for the cast to succeed.
            return new ContactItemBinding((ConstraintLayout) rootView, contactLabelView, contactNameText,
                    contactNumberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
