/*
 * Binds a service tile layout: an icon and a name under a ConstraintLayout root. A missing view
 * causes a NullPointerException naming that view's resource.
 */
package app.menu.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.menutile.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class ServiceTileBinding implements androidx.viewbinding.ViewBinding {
   public final ConstraintLayout rootView;
   public final ImageView serviceIcon;
   public final MsTextView serviceName;

   /**
    * The parameter order is icon, root, name, which is not the same as the order the fields are
    * declared in. Callers must pass the arguments in this order.
    */
   public ServiceTileBinding(ImageView serviceIcon, ConstraintLayout rootView, MsTextView serviceName) {
      this.rootView = rootView;
      this.serviceIcon = serviceIcon;
      this.serviceName = serviceName;
   }

   public static ServiceTileBinding bind(View view) {
      int id = R.id.iconService;
      ImageView serviceIcon = (ImageView)ViewBindings.findChildViewById(view, id);
      if (serviceIcon != null) {
         // The root is cast before the name lookup. A root that isn't a ConstraintLayout therefore
         // throws ClassCastException even when the name view is also missing.
         ConstraintLayout layout = (ConstraintLayout)view;
         id = R.id.serviceNameTxt;
         MsTextView serviceName = (MsTextView)ViewBindings.findChildViewById(view, id);
         if (serviceName != null) {
            return new ServiceTileBinding(serviceIcon, layout, serviceName);
         }
      }

      // id is R.id.iconService or R.id.serviceNameTxt, depending on which lookup returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
