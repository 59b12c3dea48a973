/*
 * Binds a contact row with a ConstraintLayout root. It finds the name, number, type and photo
 * views by id and stores all four alongside the root. Any absent id ends bind with a
 * NullPointerException naming it, and a root of another type fails the cast with
 * ClassCastException.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView contactName;

  @NonNull
  public final MsTextView phoneNumber;

  @NonNull
  public final MsTextView phoneType;

  @NonNull
  public final ImageView profilePhoto;

  /**
   * The photo comes first and the root second, unlike the field order, so direct callers must pass
   * arguments in exactly this order.
   */
  public ContactItemBinding(@NonNull ImageView profilePhoto, @NonNull ConstraintLayout rootView,
      @NonNull MsTextView contactName, @NonNull MsTextView phoneNumber,
      @NonNull MsTextView phoneType) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.phoneNumber = phoneNumber;
    this.phoneType = phoneType;
    this.profilePhoto = profilePhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every view looked up here is kept, so a new required view needs a lookup, a field and a
    // constructor parameter together. The photo is checked last, so it is reported only when the
    // three text views are present.
    missingId: {
      id = R.id.contact_name;
      MsTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.phone_number;
      MsTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_type;
      MsTextView phoneType = ViewBindings.findChildViewById(rootView, id);
      if (phoneType == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      return new ContactItemBinding(profilePhoto, (ConstraintLayout) rootView,
          contactName, phoneNumber, phoneType
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
