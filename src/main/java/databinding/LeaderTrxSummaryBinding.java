/*
 * View binding for the leader transaction summary screen. inflate builds the layout with no
 * parent, and bind collects six child views by id into final fields. Unlike the bindings that stop
 * at the first absent view, bind looks up all six before one combined null check, so a failure
 * reports the layout name but not which view was absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.pribetix.R;
import id.belvotra.pribetix.presentation.ui.TrxBannerView;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of the transaction summary screen (leader_trx_activity_summary): toolbar, this month's
 * transaction banner, and the bonus and point banners.
 */
public final class LeaderTrxSummaryBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; callers reach the root only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final TrxBannerView trxBanner;

  @NonNull
  public final TrxBannerView bannerBonus;

  @NonNull
  public final TrxBannerView bannerPoint;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final LinearLayout groupBanner;

  /**
   * Private, so bind is the only way to build a binding, and every field is non-null once built.
   */
  private LeaderTrxSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull MsCompoundToolbar toolbar, @NonNull TrxBannerView trxBanner,
      @NonNull TrxBannerView bannerBonus, @NonNull TrxBannerView bannerPoint,
      @NonNull MsStateView stateView, @NonNull LinearLayout groupBanner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.trxBanner = trxBanner;
    this.bannerBonus = bannerBonus;
    this.bannerPoint = bannerPoint;
    this.stateView = stateView;
    this.groupBanner = groupBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderTrxSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root; whoever attaches it later
    // supplies them.
    return bind(inflater.inflate(R.layout.leader_trx_activity_summary, null, false));
  }

  @NonNull
  public static LeaderTrxSummaryBinding bind(@NonNull View rootView) {
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    TrxBannerView trxBanner = ViewBindings.findChildViewById(rootView, R.id.trxBanner);
    TrxBannerView bannerBonus = ViewBindings.findChildViewById(rootView, R.id.bannerBonus);
    TrxBannerView bannerPoint = ViewBindings.findChildViewById(rootView, R.id.bannerPoint);
    MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
    LinearLayout groupBanner = ViewBindings.findChildViewById(rootView, R.id.groupBanner);
    // Any one of the six being null gives the same message. For example, a layout lacking
    // bannerPoint fails exactly like one lacking toolbar.
    if (toolbar == null || trxBanner == null || bannerBonus == null || bannerPoint == null
        || stateView == null || groupBanner == null) {
      throw new NullPointerException("Missing required view in leader_trx_activity_summary");
    }
    // Reached only when all six were found. A root that is not a LinearLayout throws a
    // ClassCastException here.
    return new LeaderTrxSummaryBinding((LinearLayout) rootView, toolbar, trxBanner, bannerBonus,
        bannerPoint, stateView, groupBanner);
  }
}
