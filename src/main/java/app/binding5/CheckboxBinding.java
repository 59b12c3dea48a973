/*
 * Binds a layout whose ConstraintLayout root holds one checkbox. bind throws a
 * NullPointerException naming the checkbox resource when it is absent, and a ClassCastException if
 * the root is not a ConstraintLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.profile.R;

public final class CheckboxBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final CheckBox addressCheckBox;

   public CheckboxBinding(ConstraintLayout rootView, CheckBox addressCheckBox) {
      this.rootView = rootView;
      this.addressCheckBox = addressCheckBox;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Only the checkbox is checked; other children of the root are left unbound.
    */
   public static CheckboxBinding bind(View rootView) {
      int id = R.id.cbAddress;
      CheckBox addressCheckBox = (CheckBox)ViewBindings.findChildViewById(rootView, id);
      if (addressCheckBox != null) {
         return new CheckboxBinding((ConstraintLayout)rootView, addressCheckBox);
      } else {
         String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
