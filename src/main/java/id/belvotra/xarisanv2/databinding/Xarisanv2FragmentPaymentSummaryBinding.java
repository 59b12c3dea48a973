/*
 * Binds the xarisanv2_fragment_payment_summary layout to typed fields, resolving every required
 * child once in bind. Both inflate paths end in bind. bind checks that all fourteen lookups found
 * a view before building the object. One child is not stored as a view: it is wrapped in a nested
 * ShimmerLoadingBinding, so the views inside it are reached through that binding. The fields are
 * final, so a binding always reflects the tree it was created from.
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
import app.binding7.ShimmerLoadingBinding;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of a sequence's payment summary (xarisanv2_fragment_payment_summary): toolbar, state view,
 * shimmer, the payment texts, the payment method row and the pay button.
 */
public final class Xarisanv2FragmentPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final MsStateView stateView;

  /**
   * A nested binding rather than a view. Views inside this included block are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final ShimmerLoadingBinding layShimmer;

  @NonNull
  public final LinearLayout layContentPaymentOnboarding;

  @NonNull
  public final MsTextView txtBelvotraId;

  @NonNull
  public final MsTextView txtPaymentForSequence;

  @NonNull
  public final MsTextView txtPaymentMethodName;

  @NonNull
  public final LinearLayout paymentMethodClickArea;

  @NonNull
  public final ImageView ivPaymentMethodLogo;

  @NonNull
  public final MsTextView txtSelectedPaymentMethod;

  @NonNull
  public final MsTextView txtPaymentMethodOther;

  @NonNull
  public final ImageView ivPaymentMethodChevron;

  @NonNull
  public final LinearLayout groupCta;

  @NonNull
  public final MsButton btnNext;

  /**
   * Private, so only bind creates instances. No arguments are checked here; bind's null check is
   * what guarantees they are non-null.
   */
  private Xarisanv2FragmentPaymentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull MsCompoundToolbar toolbar, @NonNull MsStateView stateView,
      @NonNull ShimmerLoadingBinding layShimmer, @NonNull LinearLayout layContentPaymentOnboarding,
      @NonNull MsTextView txtBelvotraId, @NonNull MsTextView txtPaymentForSequence,
      @NonNull MsTextView txtPaymentMethodName, @NonNull LinearLayout paymentMethodClickArea,
      @NonNull ImageView ivPaymentMethodLogo, @NonNull MsTextView txtSelectedPaymentMethod,
      @NonNull MsTextView txtPaymentMethodOther, @NonNull ImageView ivPaymentMethodChevron,
      @NonNull LinearLayout groupCta, @NonNull MsButton btnNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateView = stateView;
    this.layShimmer = layShimmer;
    this.layContentPaymentOnboarding = layContentPaymentOnboarding;
    this.txtBelvotraId = txtBelvotraId;
    this.txtPaymentForSequence = txtPaymentForSequence;
    this.txtPaymentMethodName = txtPaymentMethodName;
    this.paymentMethodClickArea = paymentMethodClickArea;
    this.ivPaymentMethodLogo = ivPaymentMethodLogo;
    this.txtSelectedPaymentMethod = txtSelectedPaymentMethod;
    this.txtPaymentMethodOther = txtPaymentMethodOther;
    this.ivPaymentMethodChevron = ivPaymentMethodChevron;
    this.groupCta = groupCta;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, then attaches manually
    // when asked. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentPaymentSummaryBinding bind(@NonNull View rootView) {
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
    // Typed as a plain View because it is not stored directly. It is handed to
    // ShimmerLoadingBinding.bind after the null check.
    View layShimmer = ViewBindings.findChildViewById(rootView, R.id.layShimmer);
    LinearLayout layContentPaymentOnboarding = ViewBindings.findChildViewById(rootView, R.id.layContentPaymentOnboarding);
    MsTextView txtBelvotraId = ViewBindings.findChildViewById(rootView, R.id.txtBelvotraId);
    MsTextView txtPaymentForSequence = ViewBindings.findChildViewById(rootView, R.id.txtPaymentForSequence);
    MsTextView txtPaymentMethodName = ViewBindings.findChildViewById(rootView, R.id.txtPaymentMethodName);
    LinearLayout paymentMethodClickArea = ViewBindings.findChildViewById(rootView, R.id.paymentMethodClickArea);
    ImageView ivPaymentMethodLogo = ViewBindings.findChildViewById(rootView, R.id.ivPaymentMethodLogo);
    MsTextView txtSelectedPaymentMethod = ViewBindings.findChildViewById(rootView, R.id.txtSelectedPaymentMethod);
    MsTextView txtPaymentMethodOther = ViewBindings.findChildViewById(rootView, R.id.txtPaymentMethodOther);
    ImageView ivPaymentMethodChevron = ViewBindings.findChildViewById(rootView, R.id.ivPaymentMethodChevron);
    LinearLayout groupCta = ViewBindings.findChildViewById(rootView, R.id.groupCta);
    MsButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
    // Every lookup has already run when this check fires. A single absent ID throws one
    // NullPointerException that names the layout but not the missing view.
    if (toolbar == null || stateView == null || layShimmer == null
        || layContentPaymentOnboarding == null || txtBelvotraId == null
        || txtPaymentForSequence == null || txtPaymentMethodName == null
        || paymentMethodClickArea == null || ivPaymentMethodLogo == null
        || txtSelectedPaymentMethod == null || txtPaymentMethodOther == null
        || ivPaymentMethodChevron == null || groupCta == null || btnNext == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_payment_summary");
    }
    // ShimmerLoadingBinding.bind is called only after the null check, so it never receives null.
    // An exception from it propagates out of this bind. The cast makes a LinearLayout root a
    // requirement.
    return new Xarisanv2FragmentPaymentSummaryBinding((LinearLayout) rootView, toolbar, stateView,
        ShimmerLoadingBinding.bind(layShimmer), layContentPaymentOnboarding, txtBelvotraId,
        txtPaymentForSequence, txtPaymentMethodName, paymentMethodClickArea, ivPaymentMethodLogo,
        txtSelectedPaymentMethod, txtPaymentMethodOther, ivPaymentMethodChevron, groupCta, btnNext);
  }
}
