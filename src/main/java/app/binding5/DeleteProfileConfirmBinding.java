/*
 * Inflates and binds a confirmation screen whose LinearLayout root holds a single confirm button.
 * Both inflate overloads end in bind, which throws a NullPointerException naming the button's
 * resource when it is absent.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.profile.R;
import id.belvotra.ui.MsButton;

public final class DeleteProfileConfirmBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final MsButton confirmButton;

   public DeleteProfileConfirmBinding(LinearLayout rootView, MsButton confirmButton) {
      this.rootView = rootView;
      this.confirmButton = confirmButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflates detached with no parent; adding the returned root to a hierarchy is left to the
    * caller.
    */
   public static DeleteProfileConfirmBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent must be non-null when attachToParent is true; the root is inflated against parent for
    * its layout params and then added with addView.
    */
   public static DeleteProfileConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.delete_profile_confirm, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static DeleteProfileConfirmBinding bind(View rootView) {
      int id = R.id.buttonCtaDeleteProfileConfirmed;
      MsButton confirmButton = (MsButton)ViewBindings.findChildViewById(rootView, id);
      if (confirmButton != null) {
         return new DeleteProfileConfirmBinding((LinearLayout)rootView, confirmButton);
      } else {
         // The message names the confirm button's resource, the only view this bind checks.
         String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
