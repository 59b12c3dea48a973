/*
 * Binds a guarantee section rooted at a ConstraintLayout that exposes a single view, the
 * cta_text_button MsTextView. bind still requires eleven child ids: two Barriers, four ImageViews
 * and four more MsTextViews are verified and then dropped. The layout must therefore keep all of
 * them for binding to succeed, even though callers never reach them through this class.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import com.ixtefen.ruma.xarisanv2.R;

public final class GuaranteeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from cta_text_button; it is the only child view this binding keeps.
   */
  @NonNull
  public final MsTextView ctaTextButton;

  /**
   * Stores the two arguments unchecked; bind verifies the other ten views but hands only this one
   * on.
   */
  public GuaranteeBinding(@NonNull ConstraintLayout rootView, @NonNull MsTextView ctaTextButton) {
    this.rootView = rootView;
    this.ctaTextButton = ctaTextButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuaranteeBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the first view not found, for
      // example R.id.image_barrier when only the barrier is absent.
      id = R.id.cta_text_button;
      MsTextView ctaTextButton = ViewBindings.findChildViewById(rootView, R.id.cta_text_button);
      if (ctaTextButton == null) {
        break missingId;
      }

      // Barrier is a View subclass with its own id, so it is found the same way as the other
      // children.
      id = R.id.image_barrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, R.id.image_barrier);
      if (imageBarrier == null) {
        break missingId;
      }

      // This id and the image_ and text_ ids after it are checked for presence and then discarded.
      id = R.id.image_belvotra_guarantee;
      ImageView imageBelvotraGuarantee = ViewBindings.findChildViewById(rootView, R.id.image_belvotra_guarantee);
      if (imageBelvotraGuarantee == null) {
        break missingId;
      }

      id = R.id.image_original;
      ImageView imageOriginal = ViewBindings.findChildViewById(rootView, R.id.image_original);
      if (imageOriginal == null) {
        break missingId;
      }

      id = R.id.image_supplier_guarantee;
      ImageView imageSupplierGuarantee = ViewBindings.findChildViewById(rootView, R.id.image_supplier_guarantee);
      if (imageSupplierGuarantee == null) {
        break missingId;
      }

      id = R.id.image_trusted;
      ImageView imageTrusted = ViewBindings.findChildViewById(rootView, R.id.image_trusted);
      if (imageTrusted == null) {
        break missingId;
      }

      id = R.id.text_barrier;
      Barrier textBarrier = ViewBindings.findChildViewById(rootView, R.id.text_barrier);
      if (textBarrier == null) {
        break missingId;
      }

      id = R.id.text_belvotra_guarantee;
      MsTextView textBelvotraGuarantee = ViewBindings.findChildViewById(rootView, R.id.text_belvotra_guarantee);
      if (textBelvotraGuarantee == null) {
        break missingId;
      }

      id = R.id.text_original;
      MsTextView textOriginal = ViewBindings.findChildViewById(rootView, R.id.text_original);
      if (textOriginal == null) {
        break missingId;
      }

      id = R.id.text_supplier_guarantee;
      MsTextView textSupplierGuarantee = ViewBindings.findChildViewById(rootView, R.id.text_supplier_guarantee);
      if (textSupplierGuarantee == null) {
        break missingId;
      }

      id = R.id.text_trusted;
      MsTextView textTrusted = ViewBindings.findChildViewById(rootView, R.id.text_trusted);
      if (textTrusted == null) {
        break missingId;
      }

      // Only ctaTextButton and the root reach the constructor; the root is cast after all eleven
      // lookups pass, so a root that is not a ConstraintLayout throws ClassCastException.
      return new GuaranteeBinding((ConstraintLayout) rootView, ctaTextButton);
    }
    // id identifies the missing view, and getResourceName turns it into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
