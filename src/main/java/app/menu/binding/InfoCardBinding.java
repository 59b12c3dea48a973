/*
 * Binds an info card layout whose root is a LinearLayout. bind() looks up the body text, the
 * action button, the illustration image and the title by id under the given view. Only when all
 * four are found does it wrap them, with the root, in an InfoCardBinding.
 */
package app.menu.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import id.belvotra.menutile.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.widget.BelvotraTextView;
import androidx.viewbinding.ViewBindings;

public final class InfoCardBinding implements androidx.viewbinding.ViewBinding {
   public final BelvotraTextView bodyText;
   public final MsButton ctaButton;
   public final ImageView illustrationImage;
   public final LinearLayout rootView;
   public final BelvotraTextView titleText;

   public InfoCardBinding(LinearLayout rootView, BelvotraTextView bodyText, MsButton ctaButton, ImageView illustrationImage, BelvotraTextView titleText) {
      this.rootView = rootView;
      this.bodyText = bodyText;
      this.ctaButton = ctaButton;
      this.illustrationImage = illustrationImage;
      this.titleText = titleText;
   }

   public static InfoCardBinding bind(View view) {
      // id is reassigned just before each lookup, so the exception at the end names the first view
      // that is missing. For example, if ctaBtn is absent, id still holds R.id.ctaBtn when the
      // exception is built.
      int id = R.id.bodyText;
      BelvotraTextView bodyText = (BelvotraTextView)ViewBindings.findChildViewById(view, id);
      if (bodyText != null) {
         id = R.id.ctaBtn;
         MsButton ctaButton = (MsButton)ViewBindings.findChildViewById(view, id);
         if (ctaButton != null) {
            id = R.id.illustrationImg;
            ImageView illustrationImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (illustrationImage != null) {
               id = R.id.titleText;
               BelvotraTextView titleText = (BelvotraTextView)ViewBindings.findChildViewById(view, id);
               if (titleText != null) {
                  // The root view itself is cast to LinearLayout, so a root of any other type
                  // throws ClassCastException.
                  return new InfoCardBinding((LinearLayout)view, bodyText, ctaButton, illustrationImage, titleText);
               }
            }
         }
      }

      // A NullPointerException carrying the missing view's resource name is thrown instead of
      // returning a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
