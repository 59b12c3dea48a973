/*
 * Binds an inflated hashtag screen layout to typed references so callers can reach its views
 * without repeated lookups. The static bind method searches the given root for each required child
 * ID in turn, stops at the first one that is missing and throws with that ID's resource name. When
 * every lookup succeeds, it builds the binding from the root cast to ConstraintLayout and six of
 * the found children. The fields are final and set once in the constructor, so a binding always
 * reflects the view tree it was built from.
 */
package app.databinding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.autopost.R;
import id.belvotra.autopost.ui.HorizontalProductRecommendationMediaListView;
import id.belvotra.autopost.ui.PostPlaceholderTextbox;
import id.belvotra.autopost.ui.variants.AutoPostHashtagView;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoPostHashtagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AutoPostHashtagView autopostHashtag;

  @NonNull
  public final MsButton btnCta;

  /**
   * Filled from the child with ID product_recommendation_media, not from an ID named after the
   * field.
   */
  @NonNull
  public final HorizontalProductRecommendationMediaListView productRecommendation;

  @NonNull
  public final PostPlaceholderTextbox textbox;

  @NonNull
  public final MsCompoundToolbar toolbar;

  /**
   * Stores the views exactly as given, with no lookup or check; bind is the path that takes every
   * one of them from the same root.
   */
  public AutoPostHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPostHashtagView autopostHashtag, @NonNull MsButton btnCta,
      @NonNull HorizontalProductRecommendationMediaListView productRecommendation,
      @NonNull PostPlaceholderTextbox textbox, @NonNull MsCompoundToolbar toolbar) {
    this.root = rootView;
    this.autopostHashtag = autopostHashtag;
    this.btnCta = btnCta;
    this.productRecommendation = productRecommendation;
    this.textbox = textbox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that bind received, typed as View to meet the ViewBinding contract.
    return root;
  }

  @NonNull
  public static AutoPostHashtagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the ID
    // that failed; the lines after the block turn it into the error message.
    missingId: {
      id = R.id.autopost_hashtag;
      AutoPostHashtagView autopostHashtag = (AutoPostHashtagView) ViewBindings.findChildViewById(rootView, id);
      if (autopostHashtag == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      MsButton btnCta = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      // container_cta and iv_information must be present for bind to succeed, though neither is
      // handed to the constructor.
      id = R.id.container_cta;
      LinearLayout containerCta = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCta == null) {
        break missingId;
      }

      id = R.id.iv_information;
      ImageView ivInformation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.product_recommendation_media;
      HorizontalProductRecommendationMediaListView productRecommendation = (HorizontalProductRecommendationMediaListView) ViewBindings.findChildViewById(rootView, id);
      if (productRecommendation == null) {
        break missingId;
      }

      id = R.id.textbox;
      PostPlaceholderTextbox textbox = (PostPlaceholderTextbox) ViewBindings.findChildViewById(rootView, id);
      if (textbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all seven children are found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AutoPostHashtagBinding((ConstraintLayout) rootView, autopostHashtag, btnCta,
          productRecommendation, textbox, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing toolbar is reported by
    // its ID name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
