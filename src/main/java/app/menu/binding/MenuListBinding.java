/*
 * Binds a menu list layout rooted at a ConstraintLayout and keeps only the RecyclerView.
 */
package app.menu.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.belvotra.menutile.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class MenuListBinding implements androidx.viewbinding.ViewBinding {
   public final ConstraintLayout rootView;
   public final RecyclerView menuList;

   public MenuListBinding(ConstraintLayout rootView, RecyclerView menuList) {
      this.rootView = rootView;
      this.menuList = menuList;
   }

   public static MenuListBinding bind(View view) {
      int id = R.id.listMenuRv;
      RecyclerView menuList = (RecyclerView)ViewBindings.findChildViewById(view, id);
      if (menuList != null) {
         id = R.id.productsTxt;
         // productsTxt and stripDraggable are only checked for presence and are never stored. If
         // either one is missing, bind() still fails.
         MsTextView productsText = (MsTextView)ViewBindings.findChildViewById(view, id);
         if (productsText != null) {
            id = R.id.stripDraggable;
            if (ViewBindings.findChildViewById(view, id) != null) {
               return new MenuListBinding((ConstraintLayout)view, menuList);
            }
         }
      }

      // id holds whichever of the three ids failed its lookup. For example, a missing
      // stripDraggable yields that view's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
