/*
 * Binds a card layout's three required children to typed fields. bind looks up each one under the
 * given view and builds the binding only when all three are found.
 */
package app.selfhelp.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.selfhelp.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class ImportantInfoBinding implements androidx.viewbinding.ViewBinding {
   public final ConstraintLayout content;
   public final MsButton ctaButton;
   public final MsTextView titleView;
   public final androidx.cardview.widget.CardView root;

   public ImportantInfoBinding(androidx.cardview.widget.CardView root, ConstraintLayout content, MsButton ctaButton, MsTextView titleView) {
      this.root = root;
      this.content = content;
      this.ctaButton = ctaButton;
      this.titleView = titleView;
   }

   public static ImportantInfoBinding bind(View view) {
      // id always holds the last ID tried, so a failed lookup names that view; for example, a
      // missing title gives a message naming important_info_title.
      int id = R.id.important_info_background;
      ConstraintLayout layout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if (layout != null) {
         id = R.id.important_info_cta;
         MsButton button = (MsButton)ViewBindings.findChildViewById(view, id);
         if (button != null) {
            id = R.id.important_info_title;
            MsTextView title = (MsTextView)ViewBindings.findChildViewById(view, id);
            if (title != null) {
               // The root is cast to CardView, so binding a view of any other type throws
               // ClassCastException.
               return new ImportantInfoBinding((androidx.cardview.widget.CardView)view, layout, button, title);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
