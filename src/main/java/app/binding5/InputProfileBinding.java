/*
 * Binds the profile input screen, whose ConstraintLayout root holds four text-field components,
 * two warning containers, a verification status view, two fill messages, a state view and a
 * toolbar. bind runs nineteen lookups in a fixed order, each nested inside the previous success.
 * It returns a binding only when all of them find a view. Twelve become fields. The app bar, two
 * guidelines, two caution images, the scroll container and a divider are checked but not stored.
 * The first null lookup throws a NullPointerException naming that view's resource.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import id.belvotra.profile.R;
import id.belvotra.profile.page.inputprofile.component.VerificationStatusView;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.component.BelvotraEditTextComponent;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class InputProfileBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   /**
    * Warning containers for the birthdate and name fields; bind only requires them to exist, so
    * showing or hiding them is left to the caller.
    */
   public final ConstraintLayout clWarnBirthdate;
   public final ConstraintLayout clWarnName;
   /**
    * The four input fields share one type, so the constructor's positional order (birthdate,
    * email, name, phone) is what ties each field to its own view.
    */
   public final BelvotraEditTextComponent birthdateField;
   public final BelvotraEditTextComponent emailField;
   public final BelvotraEditTextComponent nameField;
   public final BelvotraEditTextComponent phoneNumberField;
   public final ConstraintLayout layContent;
   /**
    * Required like every view here; bind never returns a binding with a null field.
    */
   public final MsStateView stateView;
   public final MsCompoundToolbar toolbar;
   public final MsTextView fillMessageView;
   public final MsTextView fillMessageView2;
   public final VerificationStatusView verificationStatusView;

   public InputProfileBinding(ConstraintLayout rootView, ConstraintLayout clWarnBirthdate, ConstraintLayout clWarnName, BelvotraEditTextComponent birthdateField, BelvotraEditTextComponent emailField, BelvotraEditTextComponent nameField, BelvotraEditTextComponent phoneNumberField, ConstraintLayout layContent, MsStateView stateView, MsCompoundToolbar toolbar, MsTextView fillMessageView, MsTextView fillMessageView2, VerificationStatusView verificationStatusView) {
      this.rootView = rootView;
      this.clWarnBirthdate = clWarnBirthdate;
      this.clWarnName = clWarnName;
      this.birthdateField = birthdateField;
      this.emailField = emailField;
      this.nameField = nameField;
      this.phoneNumberField = phoneNumberField;
      this.layContent = layContent;
      this.stateView = stateView;
      this.toolbar = toolbar;
      this.fillMessageView = fillMessageView;
      this.fillMessageView2 = fillMessageView2;
      this.verificationStatusView = verificationStatusView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Lookups run from the app bar to the divider. When several views are missing, only the first
    * in this order is reported, so fixing one ID can expose the next missing one on the following
    * run.
    */
   public static InputProfileBinding bind(View rootView) {
      int id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (appBar != null) {
         id = R.id.cl_warn_birthdate;
         ConstraintLayout clWarnBirthdate = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (clWarnBirthdate != null) {
            id = R.id.cl_warn_name;
            ConstraintLayout clWarnName = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (clWarnName != null) {
               // The end guideline, and the start guideline later, are looked up only to confirm
               // they exist; nothing keeps them.
               id = R.id.endGuideline;
               Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
               if (endGuideline != null) {
                  id = R.id.etBirthday;
                  BelvotraEditTextComponent birthdateField = (BelvotraEditTextComponent)ViewBindings.findChildViewById(rootView, id);
                  if (birthdateField != null) {
                     id = R.id.etEmail;
                     BelvotraEditTextComponent emailField = (BelvotraEditTextComponent)ViewBindings.findChildViewById(rootView, id);
                     if (emailField != null) {
                        id = R.id.etName;
                        BelvotraEditTextComponent nameField = (BelvotraEditTextComponent)ViewBindings.findChildViewById(rootView, id);
                        if (nameField != null) {
                           id = R.id.etPhoneNumber;
                           BelvotraEditTextComponent phoneNumberField = (BelvotraEditTextComponent)ViewBindings.findChildViewById(rootView, id);
                           if (phoneNumberField != null) {
                              // cautionImage is reused for both caution images; neither is kept,
                              // and the second lookup only confirms that view exists.
                              id = R.id.imgCaution;
                              ImageView cautionImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                              if (cautionImage != null) {
                                 id = R.id.imgCaution2;
                                 cautionImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                 if (cautionImage != null) {
                                    id = R.id.layContent;
                                    ConstraintLayout layContent = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (layContent != null) {
                                       // The scroll container is required but not exposed, so
                                       // scrolling it from code means finding it on the root.
                                       id = R.id.scrollContainer;
                                       ScrollView scrollContainer = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                                       if (scrollContainer != null) {
                                          id = R.id.startGuideline;
                                          Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
                                          if (startGuideline != null) {
                                             id = R.id.stateView;
                                             MsStateView stateView = (MsStateView)ViewBindings.findChildViewById(rootView, id);
                                             if (stateView != null) {
                                                id = R.id.toolbar;
                                                MsCompoundToolbar toolbar = (MsCompoundToolbar)ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                   id = R.id.txtFillMessage;
                                                   MsTextView fillMessageView = (MsTextView)ViewBindings.findChildViewById(rootView, id);
                                                   if (fillMessageView != null) {
                                                      id = R.id.txtFillMessage2;
                                                      MsTextView fillMessageView2 = (MsTextView)ViewBindings.findChildViewById(rootView, id);
                                                      if (fillMessageView2 != null) {
                                                         id = R.id.verificationStatusView;
                                                         VerificationStatusView verificationStatusView = (VerificationStatusView)ViewBindings.findChildViewById(rootView, id);
                                                         if (verificationStatusView != null) {
                                                            id = R.id.viewDividerVerifKTPSection;
                                                            // The divider is fetched as a plain View with no
                                                            // cast, so any view type with this ID satisfies the
                                                            // check.
                                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                            if (dividerView != null) {
                                                               // The cast to ConstraintLayout happens only after
                                                               // every lookup succeeds; a root of another type
                                                               // fails here with ClassCastException even though all
                                                               // children were found.
                                                               return new InputProfileBinding((ConstraintLayout)rootView, clWarnBirthdate, clWarnName, birthdateField, emailField, nameField, phoneNumberField, layContent, stateView, toolbar, fillMessageView, fillMessageView2, verificationStatusView);
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id still holds the ID of the lookup that returned null, so the message names exactly one
      // missing view.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
