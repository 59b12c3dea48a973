/*
 * Binds an address list screen that nests two address cards. bind checks the app bar, content
 * container, both card roots, two guidelines, the state view and the toolbar, in that order. It
 * throws a NullPointerException naming the first missing ID. Each card root found is passed to
 * AddressCardBinding.bind, so both card fields are full bindings of their own children. The app
 * bar and guidelines are checked but not stored.
 */
package app.binding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import id.belvotra.profile.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class AddressListBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ConstraintLayout contentContainer;
   public final AddressCardBinding deliveryAddressCard;
   public final AddressCardBinding domicileAddressCard;
   public final MsStateView stateView;
   public final MsCompoundToolbar toolbar;

   public AddressListBinding(ConstraintLayout rootView, ConstraintLayout contentContainer, AddressCardBinding deliveryAddressCard, AddressCardBinding domicileAddressCard, MsStateView stateView, MsCompoundToolbar toolbar) {
      this.rootView = rootView;
      this.contentContainer = contentContainer;
      this.deliveryAddressCard = deliveryAddressCard;
      this.domicileAddressCard = domicileAddressCard;
      this.stateView = stateView;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static AddressListBinding bind(View rootView) {
      int id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (appBar != null) {
         id = R.id.content_container;
         ConstraintLayout contentContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (contentContainer != null) {
            id = R.id.delivery_address_card;
            // cardView is reused for the second card; the first card's binding is taken before the
            // variable is overwritten.
            View cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
               // If the card root exists but lacks one of its own children,
               // AddressCardBinding.bind throws here. The message then names that inner view's ID,
               // and the lookups after this point never run.
               AddressCardBinding deliveryAddressCard = AddressCardBinding.bind(cardView);
               id = R.id.domicile_address_card;
               cardView = ViewBindings.findChildViewById(rootView, id);
               if (cardView != null) {
                  AddressCardBinding domicileAddressCard = AddressCardBinding.bind(cardView);
                  // Both guidelines only have to exist; nothing in this binding keeps them.
                  id = R.id.guideline3;
                  Guideline guideline3 = (Guideline)ViewBindings.findChildViewById(rootView, id);
                  if (guideline3 != null) {
                     id = R.id.guideline4;
                     Guideline guideline4 = (Guideline)ViewBindings.findChildViewById(rootView, id);
                     if (guideline4 != null) {
                        id = R.id.state_view;
                        MsStateView stateView = (MsStateView)ViewBindings.findChildViewById(rootView, id);
                        if (stateView != null) {
                           id = R.id.toolbar;
                           MsCompoundToolbar toolbar = (MsCompoundToolbar)ViewBindings.findChildViewById(rootView, id);
                           if (toolbar != null) {
                              return new AddressListBinding((ConstraintLayout)rootView, contentContainer, deliveryAddressCard, domicileAddressCard, stateView, toolbar);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id names the outer view whose lookup returned null; missing views inside a card are
      // reported by the nested bind instead.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
