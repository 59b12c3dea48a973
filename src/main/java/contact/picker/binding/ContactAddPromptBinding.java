/*
 * Binds the add-contact prompt layout, which other bindings here nest as their not-found view.
 * bind checks four children in order and stops at the first absent one, throwing with that child's
 * resource name. Otherwise it returns the references with the root cast to LinearLayout.
 */
package contact.picker.binding;

import android.view.View;
import android.widget.LinearLayout;

import id.belvotra.contact_picker.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactAddPromptBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MsButton addContactButton;

    public final MsButton maybeLaterButton;

    public final MsTextView descriptionText;

    public final LinearLayout contentLayout;

    public final MsTextView titleText;

    public ContactAddPromptBinding(LinearLayout rootView, MsButton addContactButton,
                                   MsButton maybeLaterButton, MsTextView descriptionText,
                                   LinearLayout contentLayout, MsTextView titleText) {
        this.rootView = rootView;
        this.addContactButton = addContactButton;
        this.maybeLaterButton = maybeLaterButton;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ContactAddPromptBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnAddContact;
            MsButton addContactButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
            if (addContactButton == null) {
                break missingId;
            }

            id = R.id.btnMaybeLater;
            MsButton maybeLaterButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
            if (maybeLaterButton == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            MsTextView descriptionText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // contentLayout is the root itself, not a looked-up child, so it needs no null check
            // and refers to the same object as rootView.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.titleTv;
            MsTextView titleText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root was already cast when contentLayout was set, so a root of another type has
            // failed there with ClassCastException before this point.
            return new ContactAddPromptBinding((LinearLayout) rootView, addContactButton,
                    maybeLaterButton, descriptionText, contentLayout, titleText);
        }
        // id still holds the id of whichever of the four lookups came back null, for example
        // R.id.titleTv when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
