/*
 * Holds typed references to the views of an address card whose root is a ConstraintLayout: an add
 * button, an icon and three text views. The static bind looks up each child by ID in a fixed
 * order. It builds the binding only when all five are found. The first lookup that returns null
 * ends the chain and throws a NullPointerException naming that ID's resource. getRoot returns the
 * same view bind received.
 */
package app.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.profile.R;
import id.belvotra.ui.MsTextView;

public final class AddressCardBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final Button addButton;
   public final ImageView iconImage;
   public final MsTextView descText;
   public final MsTextView titleText;
   public final MsTextView editText;

   public AddressCardBinding(ConstraintLayout rootView, Button addButton, ImageView iconImage, MsTextView descText, MsTextView titleText, MsTextView editText) {
      this.rootView = rootView;
      this.addButton = addButton;
      this.iconImage = iconImage;
      this.descText = descText;
      this.titleText = titleText;
      this.editText = editText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static AddressCardBinding bind(View rootView) {
      int id = R.id.btn_add_address;
      Button addButton = (Button)ViewBindings.findChildViewById(rootView, id);
      if (addButton != null) {
         // The root must be a ConstraintLayout: this cast runs as soon as the add button is found,
         // so any other root type fails with ClassCastException instead of the missing-view error.
         ConstraintLayout layout = (ConstraintLayout)rootView;
         id = R.id.iv_icon_address;
         ImageView iconImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (iconImage != null) {
            id = R.id.tv_address_desc;
            MsTextView descText = (MsTextView)ViewBindings.findChildViewById(rootView, id);
            if (descText != null) {
               id = R.id.tv_address_title;
               MsTextView titleText = (MsTextView)ViewBindings.findChildViewById(rootView, id);
               if (titleText != null) {
                  id = R.id.tv_edit_address;
                  MsTextView editText = (MsTextView)ViewBindings.findChildViewById(rootView, id);
                  if (editText != null) {
                     return new AddressCardBinding(layout, addButton, iconImage, descText, titleText, editText);
                  }
               }
            }
         }
      }

      // id is reassigned just before each lookup, so on failure it still holds the ID that came
      // back null; if only the icon is missing, the message names the icon's resource.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
