/*
 * Gives typed access to a ConstraintLayout-rooted onboarding page. inflate creates the view tree
 * from its layout and hands the root to bind, which finds six children by ID and builds the
 * binding. Every view that is looked up is also stored in a field. A child that is not found stops
 * bind with a NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import id.belvotra.loginregister.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class OnboardingPageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.cta_next, not from an ID that matches the field name.
   */
  @NonNull
  public final MsButton ctaNextButton;

  @NonNull
  public final ImageView onboardingIcon;

  @NonNull
  public final ProgressBar onboardingProgressBar;

  @NonNull
  public final MsTextView textFooterLeft;

  @NonNull
  public final MsTextView textOnboardingDescription;

  @NonNull
  public final MsTextView textOnboardingTitle;

  public OnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton ctaNextButton, @NonNull ImageView onboardingIcon,
      @NonNull ProgressBar onboardingProgressBar, @NonNull MsTextView textFooterLeft,
      @NonNull MsTextView textOnboardingDescription, @NonNull MsTextView textOnboardingTitle) {
    this.rootView = rootView;
    this.ctaNextButton = ctaNextButton;
    this.onboardingIcon = onboardingIcon;
    this.onboardingProgressBar = onboardingProgressBar;
    this.textFooterLeft = textFooterLeft;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingTitle = textOnboardingTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing parent with false lets the inflater
    // use the parent for layout params, while the code below does the attaching by hand.
    View root = inflater.inflate(R.layout.loginregister_fragment_onboarding_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so a child that is not found still leaves the new root added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static OnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta_next;
      MsButton ctaNext = ViewBindings.findChildViewById(rootView, id);
      if (ctaNext == null) {
        break missingId;
      }

      id = R.id.onboarding_icon;
      ImageView onboardingIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIcon == null) {
        break missingId;
      }

      id = R.id.onboarding_progress_bar;
      ProgressBar onboardingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProgressBar == null) {
        break missingId;
      }

      id = R.id.text_footer_left;
      MsTextView textFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (textFooterLeft == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description;
      MsTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_title;
      MsTextView textOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingTitle == null) {
        break missingId;
      }

      // The cast happens after all six lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only when every child exists.
      return new OnboardingPageBinding((ConstraintLayout) rootView, ctaNext, onboardingIcon,
          onboardingProgressBar, textFooterLeft, textOnboardingDescription, textOnboardingTitle);
    }
    // Example: if cta_next and onboarding_icon exist but onboarding_progress_bar does not, id
    // holds R.id.onboarding_progress_bar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
