/*
 * Binds a product guarantee section whose root is a LinearLayout. It uses the same sixteen ids, in
 * the same order, as ExpandableGuaranteeBinding and exposes the same five views: header, chevron,
 * header button text, body and call-to-action text. bind builds the instance only when every id is
 * found. The barriers, the guideline and the four image and text pairs must exist, but they are
 * not passed to the constructor. The first missing id is turned into its resource name and thrown
 * in a NullPointerException.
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

public final class ProductGuaranteeBinding implements ViewBinding {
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
   * The constructor only stores the views it is given. The presence checks for the other eleven
   * ids happen in bind alone.
   */
  public ProductGuaranteeBinding(@NonNull LinearLayout rootView,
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
  public static ProductGuaranteeBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so a break leaves it pointing at the missing
    // view.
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

      // From here to text_trusted, each lookup only decides whether bind succeeds. None of these
      // views reaches a field.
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

      // Each image and text view below must be present and of the cast type; a view of another
      // type throws ClassCastException.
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

      // second_barrier is checked after the images and before the texts, so the order of a failure
      // message follows the order in this method, not the order on screen.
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

      // The LinearLayout cast of the root comes last. A root of another type passes every lookup
      // and then throws ClassCastException here.
      return new ProductGuaranteeBinding((LinearLayout) rootView, ctaTextButton, expandablesBody,
          expandablesButton, expandablesChevron, expandablesHeader);
    }
    // Example: if expandables_chevron is absent, the first three lookups pass, id is
    // R.id.expandables_chevron, and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
