/*
 * Maps an inflated ConstraintLayout to typed references: bind resolves fifteen children by id in a
 * fixed order and throws with the resource name of the first one it cannot find. Ten of them are
 * kept as fields; the app bar, two inner layouts, the icon and the terms text are only checked.
 * The shimmer_layout child is not stored as a view but handed to ShimmerLoadingBinding2.bind, and
 * the nested binding returned becomes the shimmerLayout field, so this binding holds another
 * binding.
 */
package app.binding7;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GarveroDetailBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MsButton btnCalculate;

  public final MsButton btnCreateGroup;

  public final ConstraintLayout clBottom;

  public final NestedScrollView nsvContent;

  public final RecyclerView rvIncome;

  /**
   * Holds the nested binding made from the shimmer_layout child, not the child view itself.
   */
  public final ShimmerLoadingBinding2 shimmerLayout;

  public final MsStateView stateView;

  public final MsCompoundToolbar toolbar;

  public final MsTextView tvFormula;

  /**
   * Typed as a plain View because bind reads it without a cast, so any view class under that id
   * satisfies the check.
   */
  public final View viewSeparator;

  public GarveroDetailBinding2(ConstraintLayout rootView, MsButton btnCalculate,
      MsButton btnCreateGroup, ConstraintLayout clBottom,
      NestedScrollView nsvContent, RecyclerView rvIncome,
      ShimmerLoadingBinding2 shimmerLayout, MsStateView stateView,
      MsCompoundToolbar toolbar, MsTextView tvFormula,
      View viewSeparator) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnCreateGroup = btnCreateGroup;
    this.clBottom = clBottom;
    this.nsvContent = nsvContent;
    this.rvIncome = rvIncome;
    this.shimmerLayout = shimmerLayout;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.tvFormula = tvFormula;
    this.viewSeparator = viewSeparator;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GarveroDetailBinding2 bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.appbarLayoutGarveroDetail;
      // Looked up first; it is required but not kept, so a layout without it fails before any kept
      // child is checked.
      AppBarLayout appbarLayoutGarveroDetail = (AppBarLayout) ViewBindings.findChildViewById(view, id);
      if (appbarLayoutGarveroDetail == null) {
        break missingId;
      }

      id = R.id.btn_calculate;
      MsButton btnCalculate = (MsButton) ViewBindings.findChildViewById(view, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      MsButton btnCreateGroup = (MsButton) ViewBindings.findChildViewById(view, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = (NestedScrollView) ViewBindings.findChildViewById(view, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_income;
      RecyclerView rvIncome = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // No cast: the child is taken as a plain View and its handling is left to the nested bind
      // below.
      View shimmerLayout = ViewBindings.findChildViewById(view, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; id is reassigned
      // on the next line.
      ShimmerLoadingBinding2 binding_shimmerLayout = ShimmerLoadingBinding2.bind(shimmerLayout);

      id = R.id.state_view;
      MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      MsTextView tvFormula = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      // Checked for presence only, like the app bar, the inner layouts and the icon.
      MsTextView tvTerms = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(view, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Arguments follow the constructor order; btnCalculate and btnCreateGroup share the type
      // MsButton, so swapping them would compile yet wire the wrong buttons.
      return new GarveroDetailBinding2((ConstraintLayout) view, btnCalculate, btnCreateGroup,
          clBottom, nsvContent, rvIncome, binding_shimmerLayout, stateView, toolbar, tvFormula,
          viewSeparator);
    }
    // For example, a layout without tv_terms passes thirteen checks, then breaks with id set to
    // R.id.tv_terms, and the message names that entry.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
