/*
 * Wraps a list-item view tree rooted at a ConstraintLayout and exposes its click area, name and
 * phone text views, selection indicator button and profile image. bind looks up each of the five
 * ids beneath root in turn and throws NullPointerException naming the first one that is absent. It
 * then casts root and passes everything to the constructor.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

/**
 * View binding for a contact list item layout.
 */
public final class ContactItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Held as a plain View, so the layout may use any view class under clickAreaView.
     */
    public final View clickArea;
    public final MsTextView contactName;
    public final MsTextView contactPhoneNumber;
    public final MsButton selectedIndicator;
    public final ImageView profilePhoto;

    /**
     * Assigns fields as given with no null checks; only bind guarantees they are all present.
     */
    public ContactItemBinding(ConstraintLayout rootLayout, View clickArea,
            MsTextView contactName, MsTextView contactPhoneNumber, MsButton selectedIndicator,
            ImageView profilePhoto) {
        this.rootLayout = rootLayout;
        this.clickArea = clickArea;
        this.contactName = contactName;
        this.contactPhoneNumber = contactPhoneNumber;
        this.selectedIndicator = selectedIndicator;
        this.profilePhoto = profilePhoto;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The order of lookups decides which id is named when several are missing. A view of the wrong
     * class under an id raises ClassCastException from its cast instead.
     */
    public static ContactItemBinding bind(View root) {
        int id;
        View clickAreaView = ViewBindings.findChildViewById(root, R.id.clickAreaView);
        if (clickAreaView == null) {
            id = R.id.clickAreaView;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView contactNameView = (MsTextView) ViewBindings.findChildViewById(root, R.id.contactName);
        if (contactNameView == null) {
            id = R.id.contactName;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView contactPhoneNumberView = (MsTextView) ViewBindings.findChildViewById(root, R.id.contactPhoneNumber);
        if (contactPhoneNumberView == null) {
            id = R.id.contactPhoneNumber;
            throw new NullPointerException(missingId(root, id));
        }
        // The view under isSelectedIndicator must be an MsButton, unlike the MsTextView name and
        // phone views.
        MsButton selectedIndicatorView = (MsButton) ViewBindings.findChildViewById(root, R.id.isSelectedIndicator);
        if (selectedIndicatorView == null) {
            id = R.id.isSelectedIndicator;
            throw new NullPointerException(missingId(root, id));
        }
        ImageView profilePhotoView = (ImageView) ViewBindings.findChildViewById(root, R.id.profilePhoto);
        if (profilePhotoView == null) {
            id = R.id.profilePhoto;
            throw new NullPointerException(missingId(root, id));
        }
        // root is cast to ConstraintLayout only here, after all five children were found.
        return new ContactItemBinding(
                (ConstraintLayout) root,

        clickAreaView,


        contactNameView,


        contactPhoneNumberView,


        selectedIndicatorView,


        profilePhotoView


                );
    }

    /**
     * Returns "Missing required view with ID: " followed by the package:type/entry resource name,
     * so a missing name view gives a message ending ":id/contactName".
     */
    private static String missingId(View root, int id) {
        String name = root.getResources().getResourceName(id);
        return "Missing required view with ID: " + name;
    }
}
