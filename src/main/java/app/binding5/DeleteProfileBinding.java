/*
 * Inflates and binds the profile deletion screen. Its LinearLayout root holds a toolbar, content
 * and heading text, a reason field, and cancel and submit controls. Both inflate overloads create
 * the view from the delete_profile layout and finish in bind. bind checks all six children in
 * order and throws a NullPointerException naming the first missing ID. Callers can also call bind
 * directly on a view inflated elsewhere.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.profile.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsTextView2;
import id.belvotra.ui.widget.BelvotraEditText;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class DeleteProfileBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final MsTextView cancelButton;
   public final MsButton submitButton;
   public final BelvotraEditText reasonEditText;
   public final MsTextView2 contentView;
   public final MsTextView2 reasonHeadingView;
   public final MsCompoundToolbar toolbar;

   public DeleteProfileBinding(LinearLayout rootView, MsTextView cancelButton, MsButton submitButton, BelvotraEditText reasonEditText, MsTextView2 contentView, MsTextView2 reasonHeadingView, MsCompoundToolbar toolbar) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.submitButton = submitButton;
      this.reasonEditText = reasonEditText;
      this.contentView = contentView;
      this.reasonHeadingView = reasonHeadingView;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
    */
   public static DeleteProfileBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * When attachToParent is true, parent must be non-null, since addView is called on it; a null
    * parent with true throws NullPointerException.
    */
   public static DeleteProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating against the parent but with false lets the parent supply the root's layout
      // params while the add is done separately. bind then runs on the view after it has been
      // added.
      View root = inflater.inflate(R.layout.delete_profile, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static DeleteProfileBinding bind(View rootView) {
      int id = R.id.buttonCancelDeleteProfile;
      MsTextView cancelButton = (MsTextView)ViewBindings.findChildViewById(rootView, id);
      if (cancelButton != null) {
         id = R.id.buttonSubmitDeleteProfile;
         MsButton submitButton = (MsButton)ViewBindings.findChildViewById(rootView, id);
         if (submitButton != null) {
            id = R.id.editTextDeleteProfileReason;
            BelvotraEditText reasonEditText = (BelvotraEditText)ViewBindings.findChildViewById(rootView, id);
            if (reasonEditText != null) {
               id = R.id.textViewDeleteProfileContent;
               MsTextView2 contentView = (MsTextView2)ViewBindings.findChildViewById(rootView, id);
               if (contentView != null) {
                  id = R.id.textViewDeleteProfileReasonHeading;
                  MsTextView2 reasonHeadingView = (MsTextView2)ViewBindings.findChildViewById(rootView, id);
                  if (reasonHeadingView != null) {
                     id = R.id.toolbar;
                     MsCompoundToolbar toolbar = (MsCompoundToolbar)ViewBindings.findChildViewById(rootView, id);
                     if (toolbar != null) {
                        return new DeleteProfileBinding((LinearLayout)rootView, cancelButton, submitButton, reasonEditText, contentView, reasonHeadingView, toolbar);
                     }
                  }
               }
            }
         }
      }

      // id holds the ID whose lookup came back null, which the message reports by resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
