/*
 * Binds the request form layout to typed fields: an action button, a picture, an introduction
 * input, a state view, a counter and a title. inflate creates the layout unattached, adds it to
 * parent when asked, and calls bind. bind checks eight IDs in a fixed order and throws
 * NullPointerException at the first one that is absent. Two of them, the picture background and
 * the input section text, are checked for presence but not kept, so the binding holds six children
 * plus the ConstraintLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsEditText;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;

// Bravomex intro page.
public final class BravomexIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton actionButton;

  @NonNull
  public final ImageView bravomexPicture;

  @NonNull
  public final MsEditText introductionInput;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsTextView counterText;

  @NonNull
  public final MsTextView titleText;

  public BravomexIntroBinding(@NonNull final ConstraintLayout rootView, @NonNull final MsButton actionButton,
      @NonNull final ImageView bravomexPicture, @NonNull final MsEditText introductionInput,
      @NonNull final MsStateView stateView, @NonNull final MsTextView counterText,
      @NonNull final MsTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bravomexPicture = bravomexPicture;
    this.introductionInput = introductionInput;
    this.stateView = stateView;
    this.counterText = counterText;
    this.titleText = titleText;
  }

  @NonNull
  public static BravomexIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot set to false makes root the layout's own top view, which bind
    // then casts. addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xmatchmaking_fragment_request_bravomex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BravomexIntroBinding bind(@NonNull final View view) {
    // Every lookup is followed by its own null check. The error therefore names the first missing
    // ID in this sequence, starting with btn_action.
    final int resId = R.id.btn_action;

    final MsButton actionButton = (MsButton) ViewBindings.findChildViewById(view, resId);
    if (actionButton == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    final int resId2 = R.id.img_bravomex_pic;

    final ImageView bravomexPicture = (ImageView) ViewBindings.findChildViewById(view, resId2);
    if (bravomexPicture == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }

    // img_bravomex_pic_bg must be present, but the view found here is not passed to the
    // constructor.
    final int resIdPicBg = R.id.img_bravomex_pic_bg;

    final ImageView imgBravomexPicBg = (ImageView) ViewBindings.findChildViewById(view, resIdPicBg);
    if (imgBravomexPicBg == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resIdPicBg)));
    }

    final int resId3 = R.id.input_introduction;

    final MsEditText introductionInput = (MsEditText) ViewBindings.findChildViewById(view, resId3);
    if (introductionInput == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId3)));
    }

    final int resId4 = R.id.stateView;

    final MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, resId4);
    if (stateView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId4)));
    }

    // counterText and textInputSection are both MsTextView. If their IDs were swapped in the
    // layout, binding would still succeed, so only the IDs decide which field holds which view.
    final int resId5 = R.id.text_input_counter;

    final MsTextView counterText = (MsTextView) ViewBindings.findChildViewById(view, resId5);
    if (counterText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId5)));
    }

    // As with the background image, text_input_section is required to exist and is then dropped.
    final int resIdSection = R.id.text_input_section;

    final MsTextView textInputSection = (MsTextView) ViewBindings.findChildViewById(view, resIdSection);
    if (textInputSection == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resIdSection)));
    }

    final int resId6 = R.id.text_title;

    final MsTextView titleText = (MsTextView) ViewBindings.findChildViewById(view, resId6);
    if (titleText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId6)));
    }

    // The arguments follow the constructor order: button, picture, input, state view, counter,
    // title. The root cast throws ClassCastException if the top view is not a ConstraintLayout.
    return new BravomexIntroBinding((ConstraintLayout) view, actionButton, bravomexPicture, introductionInput, stateView,
        counterText, titleText);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
