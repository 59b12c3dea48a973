/*
 * Exposes the payment details screen's toolbar, payment list and total text. inflate builds the
 * layout and passes its root to bind, which finds the three views by id and builds the binding
 * only when all are present.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of one member's payment details (xarisanv2_fragment_individual_payment_details): toolbar,
 * payments list and the monthly total.
 */
public final class Xarisanv2FragmentIndividualPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final RecyclerView individualPaymentList;

  @NonNull
  public final MsTextView totalPrice;

  private Xarisanv2FragmentIndividualPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MsCompoundToolbar toolbar, @NonNull RecyclerView individualPaymentList,
      @NonNull MsTextView totalPrice) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.individualPaymentList = individualPaymentList;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentIndividualPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and with no parent layout params, so the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentIndividualPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the layout root that
    // bind expects. When attachToParent is true, the view is added by hand, and parent must then
    // not be null.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_individual_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentIndividualPaymentDetailsBinding bind(@NonNull View rootView) {
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    RecyclerView individualPaymentList = ViewBindings.findChildViewById(rootView, R.id.individualPaymentList);
    MsTextView totalPrice = ViewBindings.findChildViewById(rootView, R.id.totalPrice);
    // Any missing id aborts with a NullPointerException naming the layout. The later cast throws
    // ClassCastException if the root is not a LinearLayout.
    if (toolbar == null || individualPaymentList == null || totalPrice == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_individual_payment_details");
    }
    return new Xarisanv2FragmentIndividualPaymentDetailsBinding((LinearLayout) rootView, toolbar,
        individualPaymentList, totalPrice);
  }
}
