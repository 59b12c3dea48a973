package app.binding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import id.belvotra.ui.MsTextView;
import app.util4.AppUtils;
import com.ixtefen.ruma.xarisanv2.R;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the product guarantee section. It requires the same IDs in the same order as
 * ExpandableGuaranteeBinding and exposes the same six views.
 */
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
    int id;
    // id is set before each lookup so the throw below can name the first absent view. Keep that
    // pairing when adding or reordering lookups.
    missingId: {
      id = R.id.cta_text_button;
      MsTextView ctaTextButton = (MsTextView) AppUtils.findViewByIdRecursive(R.id.cta_text_button, rootView);
      if (ctaTextButton == null) {
        break missingId;
      }

      id = R.id.expandables_body;
      ConstraintLayout expandablesBody = (ConstraintLayout) AppUtils.findViewByIdRecursive(R.id.expandables_body, rootView);
      if (expandablesBody == null) {
        break missingId;
      }

      id = R.id.expandables_button;
      MsTextView expandablesButton = (MsTextView) AppUtils.findViewByIdRecursive(R.id.expandables_button, rootView);
      if (expandablesButton == null) {
        break missingId;
      }

      id = R.id.expandables_chevron;
      ImageView expandablesChevron = (ImageView) AppUtils.findViewByIdRecursive(R.id.expandables_chevron, rootView);
      if (expandablesChevron == null) {
        break missingId;
      }

      id = R.id.expandables_header;
      LinearLayout expandablesHeader = (LinearLayout) AppUtils.findViewByIdRecursive(R.id.expandables_header, rootView);
      if (expandablesHeader == null) {
        break missingId;
      }

      // Barriers and the guideline are required even though nothing here uses them; dropping them
      // from the layout makes bind throw.
      id = R.id.first_barrier;
      Barrier firstBarrier = (Barrier) AppUtils.findViewByIdRecursive(R.id.first_barrier, rootView);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_middle;
      Guideline guideHorizontalMiddle = (Guideline) AppUtils.findViewByIdRecursive(R.id.guide_horizontal_middle, rootView);
      if (guideHorizontalMiddle == null) {
        break missingId;
      }

      // From here to text_trusted, every image and text is a presence check only and is discarded
      // after the null test.
      id = R.id.image_belvotra_guarantee;
      ImageView imagePlatformGuarantee = (ImageView) AppUtils.findViewByIdRecursive(R.id.image_belvotra_guarantee, rootView);
      if (imagePlatformGuarantee == null) {
        break missingId;
      }

      id = R.id.image_original;
      ImageView imageOriginal = (ImageView) AppUtils.findViewByIdRecursive(R.id.image_original, rootView);
      if (imageOriginal == null) {
        break missingId;
      }

      id = R.id.image_supplier_guarantee;
      ImageView imageSupplierGuarantee = (ImageView) AppUtils.findViewByIdRecursive(R.id.image_supplier_guarantee, rootView);
      if (imageSupplierGuarantee == null) {
        break missingId;
      }

      id = R.id.image_trusted;
      ImageView imageTrusted = (ImageView) AppUtils.findViewByIdRecursive(R.id.image_trusted, rootView);
      if (imageTrusted == null) {
        break missingId;
      }

      id = R.id.second_barrier;
      Barrier secondBarrier = (Barrier) AppUtils.findViewByIdRecursive(R.id.second_barrier, rootView);
      if (secondBarrier == null) {
        break missingId;
      }

      id = R.id.text_belvotra_guarantee;
      MsTextView textPlatformGuarantee = (MsTextView) AppUtils.findViewByIdRecursive(R.id.text_belvotra_guarantee, rootView);
      if (textPlatformGuarantee == null) {
        break missingId;
      }

      id = R.id.text_original;
      MsTextView textOriginal = (MsTextView) AppUtils.findViewByIdRecursive(R.id.text_original, rootView);
      if (textOriginal == null) {
        break missingId;
      }

      id = R.id.text_supplier_guarantee;
      MsTextView textSupplierGuarantee = (MsTextView) AppUtils.findViewByIdRecursive(R.id.text_supplier_guarantee, rootView);
      if (textSupplierGuarantee == null) {
        break missingId;
      }

      id = R.id.text_trusted;
      MsTextView textTrusted = (MsTextView) AppUtils.findViewByIdRecursive(R.id.text_trusted, rootView);
      if (textTrusted == null) {
        break missingId;
      }

      // Only this cast checks the root's type. A non-LinearLayout root throws ClassCastException
      // after all lookups pass.
      return new ProductGuaranteeBinding((LinearLayout) rootView, ctaTextButton, expandablesBody,
          expandablesButton, expandablesChevron, expandablesHeader);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
