/*
 * Binds an expandable section whose root is a LinearLayout and exposes its header, chevron, header
 * button text, body and a call-to-action text view. bind walks sixteen ids in order: the five kept
 * views, then two barriers, a guideline, four images and four texts. All sixteen must be found
 * before the instance is built. Only the first five are passed to the constructor; the rest make
 * bind fail when absent but leave no reference behind. The first missing id is reported by
 * resource name in a NullPointerException.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import id.belvotra.ui.MsTextView;
import com.ixtefen.ruma.xarisanv2.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableGuaranteeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MsTextView ctaTextButton;

  @NonNull
  public final ConstraintLayout expandablesBody;

  @NonNull
  public final MsTextView expandablesButton;

  @NonNull
  public final ImageView expandablesChevron;

  @NonNull
  public final LinearLayout expandablesHeader;

  /**
   * The constructor does no lookups of its own, so a caller that passes views in directly skips
   * every presence check that bind performs.
   */
  public ExpandableGuaranteeBinding(@NonNull LinearLayout rootView,
      @NonNull MsTextView ctaTextButton, @NonNull ConstraintLayout expandablesBody,
      @NonNull MsTextView expandablesButton, @NonNull ImageView expandablesChevron,
      @NonNull LinearLayout expandablesHeader) {
    this.root = rootView;
    this.ctaTextButton = ctaTextButton;
    this.expandablesBody = expandablesBody;
    this.expandablesButton = expandablesButton;
    this.expandablesChevron = expandablesChevron;
    this.expandablesHeader = expandablesHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableGuaranteeBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only on the failure path, where it names the first
    // view not found.
    int id;
    missingId: {
      id = R.id.cta_text_button;
      MsTextView ctaTextButton = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.cta_text_button);
      if (ctaTextButton == null) {
        break missingId;
      }

      id = R.id.expandables_body;
      ConstraintLayout expandablesBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.expandables_body);
      if (expandablesBody == null) {
        break missingId;
      }

      id = R.id.expandables_button;
      MsTextView expandablesButton = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.expandables_button);
      if (expandablesButton == null) {
        break missingId;
      }

      id = R.id.expandables_chevron;
      ImageView expandablesChevron = (ImageView) ViewBindings.findChildViewById(rootView, R.id.expandables_chevron);
      if (expandablesChevron == null) {
        break missingId;
      }

      id = R.id.expandables_header;
      LinearLayout expandablesHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.expandables_header);
      if (expandablesHeader == null) {
        break missingId;
      }

      // The barrier and the guideline below are looked up only to check that they are present.
      // Neither is passed on.
      id = R.id.first_barrier;
      Barrier firstBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.first_barrier);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_middle;
      Guideline guideHorizontalMiddle = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_horizontal_middle);
      if (guideHorizontalMiddle == null) {
        break missingId;
      }

      // The image and text pairs from here to text_trusted are presence checks only. The local
      // names say Platform where the IDs say belvotra.
      id = R.id.image_belvotra_guarantee;
      ImageView imagePlatformGuarantee = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_belvotra_guarantee);
      if (imagePlatformGuarantee == null) {
        break missingId;
      }

      id = R.id.image_original;
      ImageView imageOriginal = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_original);
      if (imageOriginal == null) {
        break missingId;
      }

      id = R.id.image_supplier_guarantee;
      ImageView imageSupplierGuarantee = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_supplier_guarantee);
      if (imageSupplierGuarantee == null) {
        break missingId;
      }

      id = R.id.image_trusted;
      ImageView imageTrusted = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_trusted);
      if (imageTrusted == null) {
        break missingId;
      }

      // second_barrier sits between the image and text lookups. If both it and a text view are
      // missing, second_barrier is the one reported.
      id = R.id.second_barrier;
      Barrier secondBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.second_barrier);
      if (secondBarrier == null) {
        break missingId;
      }

      id = R.id.text_belvotra_guarantee;
      MsTextView textPlatformGuarantee = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.text_belvotra_guarantee);
      if (textPlatformGuarantee == null) {
        break missingId;
      }

      id = R.id.text_original;
      MsTextView textOriginal = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.text_original);
      if (textOriginal == null) {
        break missingId;
      }

      id = R.id.text_supplier_guarantee;
      MsTextView textSupplierGuarantee = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.text_supplier_guarantee);
      if (textSupplierGuarantee == null) {
        break missingId;
      }

      id = R.id.text_trusted;
      MsTextView textTrusted = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.text_trusted);
      if (textTrusted == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups pass. A root of another
      // type throws ClassCastException here.
      return new ExpandableGuaranteeBinding((LinearLayout) rootView, ctaTextButton, expandablesBody,
          expandablesButton, expandablesChevron, expandablesHeader);
    }
    // Example: a layout missing both image_trusted and text_trusted reports only image_trusted,
    // the earlier of the two, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
