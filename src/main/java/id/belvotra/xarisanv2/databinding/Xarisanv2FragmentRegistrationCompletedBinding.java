/*
 * Binds the xarisanv2_fragment_registration_completed layout to six typed child views and its
 * LinearLayout root. Unlike the other bindings, its bind checks the children one at a time inside
 * a labeled block. The first missing view jumps out of the block, and the exception then names
 * that view's resource. Only the three-argument inflate exists, so callers must state a parent and
 * whether to attach.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

/**
 * Views of the group registration completed screen (xarisanv2_fragment_registration_completed):
 * the benefit values and the button to the dashboard.
 */
public final class Xarisanv2FragmentRegistrationCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final MsTextView productBonusValue;

  @NonNull
  public final MsTextView gopayBonusValue;

  @NonNull
  public final MsTextView poinBonusValue;

  @NonNull
  public final MsTextView voucherDiscountValue;

  @NonNull
  public final MsButton registeredButton;

  private Xarisanv2FragmentRegistrationCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareIcon, @NonNull MsTextView productBonusValue,
      @NonNull MsTextView gopayBonusValue, @NonNull MsTextView poinBonusValue,
      @NonNull MsTextView voucherDiscountValue, @NonNull MsButton registeredButton) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.productBonusValue = productBonusValue;
    this.gopayBonusValue = gopayBonusValue;
    this.poinBonusValue = poinBonusValue;
    this.voucherDiscountValue = voucherDiscountValue;
    this.registeredButton = registeredButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload. A caller without a parent passes null and false, and a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static Xarisanv2FragmentRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xarisanv2_fragment_registration_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentRegistrationCompletedBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress. When a break fires, this value still names the view
    // that was not found.
    int id;
    // Leaving this block normally is impossible, because it ends in a return. Control reaches the
    // code after it only through a break, that is, only when some view is missing.
    missingId: {
      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first failure, so later views are not searched. Example: if shareIcon
      // is present but productBonusValue is absent, the break fires with id equal to
      // R.id.productBonusValue, and the remaining four lookups never run.
      if (shareIcon == null) {
        break missingId;
      }
      id = R.id.productBonusValue;
      MsTextView productBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (productBonusValue == null) {
        break missingId;
      }
      id = R.id.gopayBonusValue;
      MsTextView gopayBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (gopayBonusValue == null) {
        break missingId;
      }
      id = R.id.poinBonusValue;
      MsTextView poinBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (poinBonusValue == null) {
        break missingId;
      }
      id = R.id.voucherDiscountValue;
      MsTextView voucherDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountValue == null) {
        break missingId;
      }
      id = R.id.registeredButton;
      MsButton registeredButton = ViewBindings.findChildViewById(rootView, id);
      if (registeredButton == null) {
        break missingId;
      }
      // Reached only after all six lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new Xarisanv2FragmentRegistrationCompletedBinding((LinearLayout) rootView, shareIcon,
          productBonusValue, gopayBonusValue, poinBonusValue, voucherDiscountValue, registeredButton);
    }
    // Turns the numeric ID into its resource name so the message identifies the view.
    // Resources.getResourceName throws Resources.NotFoundException for an ID it cannot resolve,
    // which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
