/*
 * Binds the order summary fragment layout: a next button, a loading view from an included layout,
 * the summary list, a registration countdown, a state view, the toolbar and three alert boxes.
 * inflate builds the tree from the order summary layout, optionally adds it to the parent and
 * passes it to bind. bind checks twelve children in a fixed order and wraps the included loading
 * view in a ProgressBarOnlyBinding as soon as it is found. It throws naming the first missing ID.
 * The app bar, scroll view and padding view must be present but are not kept.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.organisms.CountDownView;
import id.belvotra.ui.organisms.BelvotraAlertBoxView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Xarisanv2FragmentOrderSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull

  public final MsButton btnNext;
  /**
   * Holds the nested binding built from the view under R.id.loadingNetwork, not that view itself.
   */
  @NonNull

  public final ProgressBarOnlyBinding loadingNetwork;
  /**
   * Filled from the ID orderSummaryRv.
   */
  @NonNull

  public final RecyclerView orderSummaryRecycler;
  @NonNull

  public final CountDownView registrationCounterTime;
  @NonNull

  public final MsStateView svRegistration;
  @NonNull

  public final MsCompoundToolbar toolbar;
  /**
   * The three alert boxes come from three distinct IDs, warningDefaultView, warningView and
   * warningVoucherView, each required by bind.
   */
  @NonNull

  public final BelvotraAlertBoxView warningDefaultView;
  @NonNull
  public final BelvotraAlertBoxView warningView;
  @NonNull
  public final BelvotraAlertBoxView warningVoucherView;
  /**
   * Receives the nested loading binding rather than the raw included view. No presence checks
   * happen here.
   */
  public Xarisanv2FragmentOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton btnNext,
      @NonNull ProgressBarOnlyBinding loadingNetwork,
      @NonNull RecyclerView orderSummaryRecycler,
      @NonNull CountDownView registrationCounterTime,
      @NonNull MsStateView svRegistration,
      @NonNull MsCompoundToolbar toolbar,
      @NonNull BelvotraAlertBoxView warningDefaultView,
      @NonNull BelvotraAlertBoxView warningView,
      @NonNull BelvotraAlertBoxView warningVoucherView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.loadingNetwork = loadingNetwork;
    this.orderSummaryRecycler = orderSummaryRecycler;
    this.registrationCounterTime = registrationCounterTime;
    this.svRegistration = svRegistration;
    this.toolbar = toolbar;
    this.warningDefaultView = warningDefaultView;
    this.warningView = warningView;
    this.warningVoucherView = warningVoucherView;
  }

  @NonNull
  public static Xarisanv2FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the fragment root. parent is only added to
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
      id = R.id.appbarLayoutOrderSummary;
      AppBarLayout appbarLayoutOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutOrderSummary != null) {
        id = R.id.btnNext;
        MsButton btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext != null) {
          id = R.id.loadingNetwork;
          // The included layout is first found as a plain View, and only then are its own contents
          // bound.
          View loadingNetwork = ViewBindings.findChildViewById(rootView, id);
          if (loadingNetwork != null) {
            // This call does not touch id. If a later lookup fails, the message still names one of
            // this layout's IDs.
            ProgressBarOnlyBinding loadingNetworkBinding = ProgressBarOnlyBinding.bind(loadingNetwork);
            id = R.id.orderSummaryRv;
            RecyclerView orderSummaryRv = ViewBindings.findChildViewById(rootView, id);
            if (orderSummaryRv != null) {
              id = R.id.orderSummaryScrollView;
              NestedScrollView orderSummaryScrollView = ViewBindings.findChildViewById(rootView, id);
              if (orderSummaryScrollView != null) {
                // Searched as a plain View, so any view type under paddingBottom satisfies the
                // check.
                id = R.id.paddingBottom;
                View paddingBottom = ViewBindings.findChildViewById(rootView, id);
                if (paddingBottom != null) {
                  id = R.id.registrationCounterTime;
                  CountDownView registrationCounterTime = ViewBindings.findChildViewById(rootView, id);
                  if (registrationCounterTime != null) {
                    id = R.id.svRegistration;
                    MsStateView svRegistration = ViewBindings.findChildViewById(rootView, id);
                    if (svRegistration != null) {
                      id = R.id.toolbar;
                      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                      if (toolbar != null) {
                        id = R.id.warningDefaultView;
                        BelvotraAlertBoxView warningDefaultView = ViewBindings.findChildViewById(rootView, id);
                        if (warningDefaultView != null) {
                          id = R.id.warningView;
                          BelvotraAlertBoxView warningView = ViewBindings.findChildViewById(rootView, id);
                          if (warningView != null) {
                            id = R.id.warningVoucherView;
                            BelvotraAlertBoxView warningVoucherView = ViewBindings.findChildViewById(rootView, id);
                            if (warningVoucherView != null) {

                              // The cast to ConstraintLayout happens only after all twelve lookups
                              // passed. orderSummaryRv fills the orderSummaryRecycler field.
                              return new Xarisanv2FragmentOrderSummaryBinding((ConstraintLayout) rootView, btnNext,
                              loadingNetworkBinding, orderSummaryRv, registrationCounterTime,
                              svRegistration, toolbar, warningDefaultView, warningView, warningVoucherView);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

    // Reached only on a null lookup. For example, if warningView is missing, id holds
    // R.id.warningView and the earlier views, nested binding included, were already found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
