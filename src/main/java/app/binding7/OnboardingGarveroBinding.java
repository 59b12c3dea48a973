/*
 * Binds one onboarding page layout holding a title, a message and an image. inflate builds the
 * tree from the onboarding item layout and hands it to bind. bind requires three children and
 * throws naming the first missing ID.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingGarveroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView message;
  @NonNull

  public final ImageView onboardingImage;
  @NonNull

  public final MsTextView title;

  /**
   * Takes the image first and the root second, unlike the field order, so positional callers must
   * follow this signature.
   */
  public OnboardingGarveroBinding(@NonNull ImageView onboardingImage, @NonNull ConstraintLayout rootView,
      @NonNull MsTextView message, @NonNull MsTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.onboardingImage = onboardingImage;
    this.title = title;
  }

  @NonNull
  public static OnboardingGarveroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the returned view is the item root. It is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xarisanv2_item_fragment_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGarveroBinding bind(@NonNull View rootView) {

    int id;
      // The field onboardingImage is filled from the ID onboarding_garvero.
      id = R.id.message;
      MsTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message != null) {
        // Lookup order is message, image, title. If the image is missing, id holds
        // R.id.onboarding_garvero and the exception names that ID.
        id = R.id.onboarding_garvero;
        ImageView onboardingGarvero = ViewBindings.findChildViewById(rootView, id);
        if (onboardingGarvero != null) {
          id = R.id.title;
          MsTextView title = ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            // The root cast runs only after all three lookups succeed.
            return new OnboardingGarveroBinding(onboardingGarvero, (ConstraintLayout) rootView,
                message, title);
          }
        }
      }

    // Only reached when one of the three lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
