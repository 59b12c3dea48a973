/*
 * Binds a screen whose ConstraintLayout root shows a header image, header and content text, a
 * call-to-action button and a toolbar. bind checks an app bar first and then these five views. It
 * throws a NullPointerException naming the first ID not found. The app bar must exist but is not
 * kept as a field.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import id.belvotra.profile.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ImageTextBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final MsButton buttonCta;
   public final AppCompatImageView headerImage;
   public final MsTextView contentText;
   public final MsTextView headerText;
   public final MsCompoundToolbar toolbar;

   public ImageTextBinding(ConstraintLayout rootView, MsButton buttonCta, AppCompatImageView headerImage, MsTextView contentText, MsTextView headerText, MsCompoundToolbar toolbar) {
      this.rootView = rootView;
      this.buttonCta = buttonCta;
      this.headerImage = headerImage;
      this.contentText = contentText;
      this.headerText = headerText;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Several constructor arguments share a type, so content and header text must be passed in the
    * declared order; swapping them still compiles but binds the wrong views.
    */
   public static ImageTextBinding bind(View rootView) {
      int id = R.id.appbarLayoutToolbar;
      AppBarLayout appbarLayoutToolbar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutToolbar != null) {
         id = R.id.buttonCta;
         MsButton ctaButton = (MsButton)ViewBindings.findChildViewById(rootView, id);
         if (ctaButton != null) {
            id = R.id.imageViewHeader;
            AppCompatImageView headerImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (headerImage != null) {
               id = R.id.textViewContent;
               MsTextView contentText = (MsTextView)ViewBindings.findChildViewById(rootView, id);
               if (contentText != null) {
                  id = R.id.textViewHeader;
                  MsTextView headerText = (MsTextView)ViewBindings.findChildViewById(rootView, id);
                  if (headerText != null) {
                     id = R.id.toolbar;
                     MsCompoundToolbar toolbar = (MsCompoundToolbar)ViewBindings.findChildViewById(rootView, id);
                     if (toolbar != null) {
                        return new ImageTextBinding((ConstraintLayout)rootView, ctaButton, headerImage, contentText, headerText, toolbar);
                     }
                  }
               }
            }
         }
      }

      // id is updated before each lookup, so it names the one that failed; a missing header image,
      // for example, reports its own resource rather than the app bar's.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
