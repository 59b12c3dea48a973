/*
 * Binds the xarisanv2_fragment_rfnd_card layout to typed fields, resolving nine children under a
 * LinearLayout root. bind performs every lookup first, then a combined null check, then builds the
 * object. One child is wrapped in a nested ShimmerLoadingBinding instead of being stored as a
 * view. Both inflate overloads inflate without attaching, optionally attach, and then call bind.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding7.ShimmerLoadingBinding;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of the refund details (xarisanv2_fragment_rfnd_card): toolbar, shimmer, state view and the
 * refund card's texts.
 */
public final class Xarisanv2FragmentRfndCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  /**
   * Holds a nested binding, not a view, so callers reach the included block's views through it.
   */
  @NonNull
  public final ShimmerLoadingBinding shimmerLayout;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final ConstraintLayout mainConsLayout;

  @NonNull
  public final MsTextView rfndProductTv;

  @NonNull
  public final MsTextView rfndOrderedByTv;

  @NonNull
  public final MsTextView rfndCostTv;

  @NonNull
  public final MsTextView rfndPaidTv;

  @NonNull
  public final MsTextView rfndMessageTv;

  /**
   * Private, so instances come only from bind, which has already rejected nulls.
   */
  private Xarisanv2FragmentRfndCardBinding(@NonNull LinearLayout rootView,
      @NonNull MsCompoundToolbar toolbar, @NonNull ShimmerLoadingBinding shimmerLayout,
      @NonNull MsStateView stateView, @NonNull ConstraintLayout mainConsLayout,
      @NonNull MsTextView rfndProductTv, @NonNull MsTextView rfndOrderedByTv,
      @NonNull MsTextView rfndCostTv, @NonNull MsTextView rfndPaidTv,
      @NonNull MsTextView rfndMessageTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.shimmerLayout = shimmerLayout;
    this.stateView = stateView;
    this.mainConsLayout = mainConsLayout;
    this.rfndProductTv = rfndProductTv;
    this.rfndOrderedByTv = rfndOrderedByTv;
    this.rfndCostTv = rfndCostTv;
    this.rfndPaidTv = rfndPaidTv;
    this.rfndMessageTv = rfndMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentRfndCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentRfndCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself. Attaching afterwards needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_rfnd_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentRfndCardBinding bind(@NonNull View rootView) {
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    // Kept as a plain View because it is passed to ShimmerLoadingBinding.bind instead of being
    // stored.
    View shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmerLayout);
    MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
    ConstraintLayout mainConsLayout = ViewBindings.findChildViewById(rootView, R.id.mainConsLayout);
    MsTextView rfndProductTv = ViewBindings.findChildViewById(rootView, R.id.rfndProductTv);
    MsTextView rfndOrderedByTv = ViewBindings.findChildViewById(rootView, R.id.rfndOrderedByTv);
    MsTextView rfndCostTv = ViewBindings.findChildViewById(rootView, R.id.rfndCostTv);
    MsTextView rfndPaidTv = ViewBindings.findChildViewById(rootView, R.id.rfndPaidTv);
    MsTextView rfndMessageTv = ViewBindings.findChildViewById(rootView, R.id.rfndMessageTv);
    // All nine lookups have run by this point. Any one of them missing produces the same message,
    // which names the layout but not the missing view.
    if (toolbar == null || shimmerLayout == null || stateView == null || mainConsLayout == null
        || rfndProductTv == null || rfndOrderedByTv == null || rfndCostTv == null
        || rfndPaidTv == null || rfndMessageTv == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_rfnd_card");
    }
    // ShimmerLoadingBinding.bind receives a view that is known to be non-null. The cast requires
    // the root to be a LinearLayout.
    return new Xarisanv2FragmentRfndCardBinding((LinearLayout) rootView, toolbar,
        ShimmerLoadingBinding.bind(shimmerLayout), stateView, mainConsLayout, rfndProductTv,
        rfndOrderedByTv, rfndCostTv, rfndPaidTv, rfndMessageTv);
  }
}
