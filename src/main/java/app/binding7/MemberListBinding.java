/*
 * Binds a member list screen. bind checks eight child ids in order and casts the root to
 * ConstraintLayout partway through. It returns an instance holding the gather button, recycler,
 * search field, state view, swipe refresh and toolbar, plus the root. The first missing id stops
 * the sequence with a NullPointerException naming it, and the caller wires listeners and adapters
 * through the exposed fields.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsEditText;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class MemberListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so the caller gets the cast root without casting again; getRoot
   * returns this same object as a View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton btnGatherMember;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final MsEditText searchMember;

  @NonNull
  public final MsStateView stateView;

  /**
   * The SwipeRefreshLayout that the caller drives for pull-to-refresh; it is held beside rvMember
   * rather than reached through it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public MemberListBinding(@NonNull ConstraintLayout rootView, @NonNull MsButton btnGatherMember,
      @NonNull RecyclerView rvMember, @NonNull MsEditText searchMember,
      @NonNull MsStateView stateView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.btnGatherMember = btnGatherMember;
    this.rvMember = rvMember;
    this.searchMember = searchMember;
    this.stateView = stateView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListBinding bind(@NonNull View rootView) {
    // Assigned before each search so the throw at the end of bind names the id that broke the
    // sequence.
    int id;
    missingId: {
      id = R.id.app_bar;
      // app_bar and gather_member are looked up only to require their presence; neither is passed
      // to the constructor.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_gather_member;
      MsButton btnGatherMember = ViewBindings.findChildViewById(rootView, R.id.btn_gather_member);
      if (btnGatherMember == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups. A missing app_bar or btn_gather_member
      // still reports its id on a root of any class, but from gather_member on, a root that is not
      // a ConstraintLayout throws ClassCastException first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.gather_member;
      MsTextView gatherMember = ViewBindings.findChildViewById(rootView, R.id.gather_member);
      if (gatherMember == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, R.id.rv_member);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.search_member;
      // The variable's type fixes the cast, so a view under R.id.search_member that is not an
      // MsEditText throws ClassCastException here rather than a NullPointerException.
      MsEditText searchMember = ViewBindings.findChildViewById(rootView, R.id.search_member);
      if (searchMember == null) {
        break missingId;
      }

      id = R.id.state_view;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.state_view);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // constraintLayout is the cast root captured earlier; all six kept views follow in
      // constructor order.
      return new MemberListBinding(constraintLayout, btnGatherMember, rvMember,
          searchMember, stateView, swipeRefresh, toolbar);
    }
    // For example, if rv_member is missing, id holds R.id.rv_member and the message ends in
    // id/rv_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
