/*
 * Binds a form screen with a ConstraintLayout root and keeps only its toolbar as a field. bind
 * checks, in order, a fragment container, an app bar and the toolbar, and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import id.belvotra.profile.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class AddressFormBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final MsCompoundToolbar toolbar;

   public AddressFormBinding(ConstraintLayout rootView, MsCompoundToolbar toolbar) {
      this.rootView = rootView;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static AddressFormBinding bind(View rootView) {
      // The container and app bar must exist for bind to succeed, yet neither is stored, so code
      // that needs them must look them up on the root itself.
      int id = R.id.addressFormContainer;
      FragmentContainerView addressFormContainer = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
      if (addressFormContainer != null) {
         id = R.id.appBar;
         AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
         if (appBar != null) {
            id = R.id.toolbar;
            MsCompoundToolbar toolbar = (MsCompoundToolbar)ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
               return new AddressFormBinding((ConstraintLayout)rootView, toolbar);
            }
         }
      }

      // id holds the last ID tried, which is the one whose lookup returned null.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
