/*
 * Gathers eleven views under a root kept as a plain View: two LottieAnimationView actions, an
 * MsButton, a BelvotraEditText, three LinearLayouts, two MsTextView2 labels and an MsTextView
 * title. bind looks up the ten children in a fixed order, stops at the first one that is absent,
 * and reports its resource name in a NullPointerException. When all are found, the constructor
 * stores them in the same order, and getRoot returns the root unchanged.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;
import id.belvotra.ui.molecule.MsTextView2;
import id.belvotra.ui.widget.BelvotraEditText;


public final class ImageActionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Both image actions are LottieAnimationView, so either slot can play an animation rather than
   * show only a static image.
   */
  @NonNull
  public final LottieAnimationView btnImageAction1;

  @NonNull
  public final LottieAnimationView btnImageAction2;

  @NonNull
  public final MsButton btnTextAction;

  @NonNull
  public final BelvotraEditText etSearch;

  @NonNull
  public final LinearLayout linearLayoutImageAction1;

  @NonNull
  public final LinearLayout linearLayoutImageAction2;

  @NonNull
  public final LinearLayout linearLayoutImageActionsWrapper;

  /**
   * MsTextView2 comes from a different package than the MsTextView used for txtTitle. They are
   * separate types, and the casts in bind require the matching one.
   */
  @NonNull
  public final MsTextView2 textViewActionImageName1;

  @NonNull
  public final MsTextView2 textViewActionImageName2;

  @NonNull
  public final MsTextView txtTitle;

  /**
   * The parameter order matches the field order. Several parameters share a type, so swapping two
   * LinearLayout or two LottieAnimationView arguments would compile yet bind the wrong views.
   */
  public ImageActionsBinding(@NonNull View rootView, @NonNull LottieAnimationView btnImageAction1,
      @NonNull LottieAnimationView btnImageAction2, @NonNull MsButton btnTextAction,
      @NonNull BelvotraEditText etSearch, @NonNull LinearLayout linearLayoutImageAction1,
      @NonNull LinearLayout linearLayoutImageAction2,
      @NonNull LinearLayout linearLayoutImageActionsWrapper,
      @NonNull MsTextView2 textViewActionImageName1, @NonNull MsTextView2 textViewActionImageName2,
      @NonNull MsTextView txtTitle) {
    this.rootView = rootView;
    this.btnImageAction1 = btnImageAction1;
    this.btnImageAction2 = btnImageAction2;
    this.btnTextAction = btnTextAction;
    this.etSearch = etSearch;
    this.linearLayoutImageAction1 = linearLayoutImageAction1;
    this.linearLayoutImageAction2 = linearLayoutImageAction2;
    this.linearLayoutImageActionsWrapper = linearLayoutImageActionsWrapper;
    this.textViewActionImageName1 = textViewActionImageName1;
    this.textViewActionImageName2 = textViewActionImageName2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view that could
    // not be found.
    missingId: {
      id = R.id.btnImageAction1;
      // A view that has this ID but a different class fails the cast with ClassCastException
      // instead of reaching the missing-view error.
      LottieAnimationView btnImageAction1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (btnImageAction1 == null) {
        break missingId;
      }

      id = R.id.btnImageAction2;
      LottieAnimationView btnImageAction2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (btnImageAction2 == null) {
        break missingId;
      }

      id = R.id.btnTextAction;
      MsButton btnTextAction = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTextAction == null) {
        break missingId;
      }

      id = R.id.etSearch;
      BelvotraEditText etSearch = (BelvotraEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linearLayoutImageAction1;
      LinearLayout linearLayoutImageAction1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImageAction1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutImageAction2;
      LinearLayout linearLayoutImageAction2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImageAction2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutImageActionsWrapper;
      LinearLayout linearLayoutImageActionsWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImageActionsWrapper == null) {
        break missingId;
      }

      id = R.id.textViewActionImageName1;
      MsTextView2 textViewActionImageName1 = (MsTextView2) ViewBindings.findChildViewById(rootView, id);
      if (textViewActionImageName1 == null) {
        break missingId;
      }

      id = R.id.textViewActionImageName2;
      MsTextView2 textViewActionImageName2 = (MsTextView2) ViewBindings.findChildViewById(rootView, id);
      if (textViewActionImageName2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MsTextView txtTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed through as a View with no cast, so any root type is accepted.
      return new ImageActionsBinding(rootView, btnImageAction1, btnImageAction2, btnTextAction,
          etSearch, linearLayoutImageAction1, linearLayoutImageAction2,
          linearLayoutImageActionsWrapper, textViewActionImageName1, textViewActionImageName2,
          txtTitle);
    }
    // Example: if the first three views exist but etSearch does not, the six later lookups never
    // run, and the message ends with id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
