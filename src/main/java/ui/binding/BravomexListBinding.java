/*
 * Binds the selection list fragment layout: a NestedScrollView, a RecyclerView, a filter container
 * with a list, a progress bar and two texts, a divider, and two separate state views. inflate
 * creates the layout unattached, adds it to parent on request, and passes the root to bind. bind
 * resolves ten IDs in the same order as the constructor arguments and throws NullPointerException
 * naming the first absent one. Every resolved view is stored, and getRoot returns the FrameLayout
 * root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsTextView2;

public final class BravomexListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * Typed as a plain View, so any view type under emptyDivider is accepted without a cast.
   */
  @NonNull
  public final View emptyDivider;

  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final LinearLayout filterList;

  @NonNull
  public final ProgressBar filterProgress;

  @NonNull
  public final RecyclerView bravomexRecyclerView;

  /**
   * This field and stateView share the MsStateView type but come from different IDs,
   * stateEmptyView and stateView. Only the IDs keep the two apart.
   */
  @NonNull
  public final MsStateView emptyStateView;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsTextView2 filterInformation;

  @NonNull
  public final MsTextView filterNameText;

  public BravomexListBinding(@NonNull final FrameLayout rootView, @NonNull final NestedScrollView contentScroll,
      @NonNull final View emptyDivider, @NonNull final FrameLayout filterContainer,
      @NonNull final LinearLayout filterList, @NonNull final ProgressBar filterProgress,
      @NonNull final RecyclerView bravomexRecyclerView, @NonNull final MsStateView emptyStateView,
      @NonNull final MsStateView stateView, @NonNull final MsTextView2 filterInformation,
      @NonNull final MsTextView filterNameText) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.emptyDivider = emptyDivider;
    this.filterContainer = filterContainer;
    this.filterList = filterList;
    this.filterProgress = filterProgress;
    this.bravomexRecyclerView = bravomexRecyclerView;
    this.emptyStateView = emptyStateView;
    this.stateView = stateView;
    this.filterInformation = filterInformation;
    this.filterNameText = filterNameText;
  }

  @NonNull
  public static BravomexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout inflated here is xmatchmaking_fragment_choose_pembina. With attachToRoot false,
    // the returned view is that layout's root. addView needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.xmatchmaking_fragment_choose_pembina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BravomexListBinding bind(@NonNull final View view) {
    // The contentContainer ID fills the contentScroll field. The view must be a NestedScrollView,
    // otherwise the cast throws ClassCastException before the null check is reached.
    final int resId = R.id.contentContainer;

    final NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(view, resId);
    if (contentScroll == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    final int resId2 = R.id.emptyDivider;

    // There is no cast here, so only the presence of the divider is checked.
    final View emptyDivider = ViewBindings.findChildViewById(view, resId2);
    if (emptyDivider == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }

    final int resId3 = R.id.filterContainer;

    final FrameLayout filterContainer = (FrameLayout) ViewBindings.findChildViewById(view, resId3);
    if (filterContainer == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId3)));
    }

    // filterList comes from the bravomexListFilter ID and must be a LinearLayout.
    final int resId4 = R.id.bravomexListFilter;

    final LinearLayout filterList = (LinearLayout) ViewBindings.findChildViewById(view, resId4);
    if (filterList == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId4)));
    }

    final int resId5 = R.id.progressBarFilterLoading;

    final ProgressBar filterProgress = (ProgressBar) ViewBindings.findChildViewById(view, resId5);
    if (filterProgress == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId5)));
    }

    // rvBravomex is the RecyclerView exposed as bravomexRecyclerView.
    final int resId6 = R.id.rvBravomex;

    final RecyclerView bravomexRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, resId6);
    if (bravomexRecyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId6)));
    }

    final int resId7 = R.id.stateEmptyView;

    final MsStateView emptyStateView = (MsStateView) ViewBindings.findChildViewById(view, resId7);
    if (emptyStateView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId7)));
    }

    final int resId8 = R.id.stateView;

    final MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, resId8);
    if (stateView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId8)));
    }

    // textViewFilterInformation is cast to MsTextView2, while textViewFilterName below is cast to
    // MsTextView. Each cast must match the type that the layout declares under that ID.
    final int resId9 = R.id.textViewFilterInformation;

    final MsTextView2 filterInformation = (MsTextView2) ViewBindings.findChildViewById(view, resId9);
    if (filterInformation == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId9)));
    }

    final int resId10 = R.id.textViewFilterName;

    final MsTextView filterNameText = (MsTextView) ViewBindings.findChildViewById(view, resId10);
    if (filterNameText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId10)));
    }

    // With ten children plus the root, the arguments must follow the constructor order exactly.
    // Several share a type, such as the two MsStateView fields and the two FrameLayouts, so a swap
    // would still compile and bind the wrong views.
    return new BravomexListBinding((FrameLayout) view, contentScroll, emptyDivider, filterContainer, filterList,
        filterProgress, bravomexRecyclerView, emptyStateView, stateView, filterInformation, filterNameText);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
