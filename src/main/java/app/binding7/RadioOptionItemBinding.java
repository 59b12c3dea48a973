/*
 * Binds a radio option item layout rooted at a ConstraintLayout, keeping a plain View with ID
 * clickableView, an icon, a MaterialRadioButton, and title and description texts. bind looks up
 * eight IDs in a fixed order, including two barriers and a divider that it checks but does not
 * store. A missing ID stops the search with a NullPointerException naming it.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import id.belvotra.ui.MsTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so whatever view type carries this ID satisfies bind.
   */
  @NonNull
  public final View clickableView;

  /**
   * Bound from R.id.imageViewIcon; descTextView and titleTextView likewise come from
   * R.id.textViewDesc and R.id.textViewTitle.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final MsTextView descTextView;

  @NonNull
  public final MsTextView titleTextView;

  public RadioOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull View clickableView,
      @NonNull ImageView iconImage, @NonNull MaterialRadioButton radioButton,
      @NonNull MsTextView descTextView, @NonNull MsTextView titleTextView) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.iconImage = iconImage;
    this.radioButton = radioButton;
    this.descTextView = descTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      // Required only for presence; no field keeps this divider, yet a layout that omits it makes
      // bind throw.
      id = R.id.dividerGarveroPeriod1;
      View dividerGarveroPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerGarveroPeriod1 == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      MsTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MsTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Looked up last, so when several IDs are missing, the message names an earlier one instead
      // of top_barrier.
      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RadioOptionItemBinding((ConstraintLayout) rootView, clickableView, imageViewIcon,
          radioButton, textViewDesc, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
