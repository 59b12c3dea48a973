package app.menu.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import id.belvotra.menutile.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.widget.BelvotraTextView;

public final class InfoCardBinding implements u1.a_2 {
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

   /**
    * All four children are required; the checks run body, cta, illustration, title. id always
    * holds the ID under test, so the message names the first one found null.
    */
   public static InfoCardBinding bind(View view) {
      int id = R.id.bodyText;
      BelvotraTextView bodyText = (BelvotraTextView)r6.a_2.v(id, view);
      if (bodyText != null) {
         id = R.id.ctaBtn;
         MsButton ctaButton = (MsButton)r6.a_2.v(id, view);
         if (ctaButton != null) {
            id = R.id.illustrationImg;
            ImageView illustrationImage = (ImageView)r6.a_2.v(id, view);
            if (illustrationImage != null) {
               id = R.id.titleText;
               BelvotraTextView titleText = (BelvotraTextView)r6.a_2.v(id, view);
               if (titleText != null) {
                  // The root is cast to LinearLayout only once every child is present.
                  return new InfoCardBinding((LinearLayout)view, bodyText, ctaButton, illustrationImage, titleText);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
