/*
 * Binds the views of the transaction history layout to typed fields. Callers inflate the layout
 * themselves and pass its root to bind. bind looks up each required child by id under that root.
 * It builds the binding only when all eight are found, and then callers read the public fields and
 * getRoot. The root must be a LinearLayout, because bind casts it to one.
 */
package id.belvotra.pribetix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.pribetix.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of the transaction history screen (leader_trx_activity_transaction_history): toolbar,
 * month switcher, the list with its state view, and the bottom bar.
 */
public final class LeaderTrxActivityTransactionHistoryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  /**
   * Typed as a plain View, so a view of any class with id btnCalendar binds here.
   */
  @NonNull
  public final View btnCalendar;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final TextView tvSelectedMonth;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private LeaderTrxActivityTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MsCompoundToolbar toolbar, @NonNull View btnCalendar, @NonNull ImageView ivPrev,
      @NonNull TextView tvSelectedMonth, @NonNull ImageView ivNext,
      @NonNull RecyclerView rvTransaction, @NonNull MsStateView stateView,
      @NonNull FrameLayout flBottom) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnCalendar = btnCalendar;
    this.ivPrev = ivPrev;
    this.tvSelectedMonth = tvSelectedMonth;
    this.ivNext = ivNext;
    this.rvTransaction = rvTransaction;
    this.stateView = stateView;
    this.flBottom = flBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderTrxActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup searches the root's descendants by id and yields null when the layout has no
    // view with that id.
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    View btnCalendar = ViewBindings.findChildViewById(rootView, R.id.btnCalendar);
    ImageView ivPrev = ViewBindings.findChildViewById(rootView, R.id.ivPrev);
    TextView tvSelectedMonth = ViewBindings.findChildViewById(rootView, R.id.tvSelectedMonth);
    ImageView ivNext = ViewBindings.findChildViewById(rootView, R.id.ivNext);
    RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, R.id.rvTransaction);
    MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
    FrameLayout flBottom = ViewBindings.findChildViewById(rootView, R.id.flBottom);
    // A single missing view fails the whole bind. The message names the layout, not the id that
    // was absent.
    if (toolbar == null || btnCalendar == null || ivPrev == null || tvSelectedMonth == null
        || ivNext == null || rvTransaction == null || stateView == null || flBottom == null) {
      throw new NullPointerException(
          "Missing required view in leader_trx_activity_transaction_history");
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LeaderTrxActivityTransactionHistoryBinding((LinearLayout) rootView, toolbar,
        btnCalendar, ivPrev, tvSelectedMonth, ivNext, rvTransaction, stateView, flBottom);
  }
}
