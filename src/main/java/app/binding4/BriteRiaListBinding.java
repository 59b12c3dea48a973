/*
 * Binds an already-inflated view tree to typed references for seven of its views, so callers reach
 * them without repeated lookups. The static bind method looks up each required id in a fixed order
 * inside a labelled block. Any lookup that returns null exits the block with that id still held in
 * a local variable. The id is then turned into its resource name and thrown as a
 * NullPointerException. Only when all ten ids resolve does bind build the object; its fields are
 * final and set once, in the constructor.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Holds the root and six child views; getRoot returns the root, and every field is assigned in the
 * constructor only.
 */
public final class BriteRiaListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is the only field not found by id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filledTypeView;

  @NonNull
  public final MsTextView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reactionLeaderProfiles;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final MsTextView totalLeaderCount;

  public BriteRiaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filledTypeView, @NonNull MsTextView loadingView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView reactionLeaderProfiles,
      @NonNull MsCompoundToolbar toolbar, @NonNull MsTextView totalLeaderCount) {
    this.rootView = rootView;
    this.filledTypeView = filledTypeView;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.reactionLeaderProfiles = reactionLeaderProfiles;
    this.toolbar = toolbar;
    this.totalLeaderCount = totalLeaderCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * appbarLayoutBriteRiaList, count_rectangle, scrollview and total_count_rectangle only have
   * to be present. Where they are cast, their type is still enforced. The field filledTypeView
   * comes from id leader_profile_list_display_type_filled.
   */
  @NonNull
  public static BriteRiaListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The label lets each failed lookup jump past the constructor call straight to the error path,
    // with id naming the view that was not found.
    missingId: {
      id = R.id.appbarLayoutBriteRiaList;
      AppBarLayout appbarLayoutBriteRiaList = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutBriteRiaList == null) {
        break missingId;
      }

      // The root is cast only after the app bar lookup succeeds. A root that is not a
      // ConstraintLayout gives a ClassCastException, unless the app bar is missing; that case is
      // reported as a missing view first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.count_rectangle;
      LinearLayout countRectangle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countRectangle == null) {
        break missingId;
      }

      id = R.id.leader_profile_list_display_type_filled;
      ImageView filledTypeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filledTypeView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      MsTextView loadingView = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reaction_leader_profiles;
      RecyclerView reactionLeaderProfiles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reactionLeaderProfiles == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_count_rectangle;
      // No cast is applied here, so a view of any type under total_count_rectangle passes.
      View totalCountRectangle = ViewBindings.findChildViewById(rootView, id);
      if (totalCountRectangle == null) {
        break missingId;
      }

      id = R.id.total_leader_count;
      MsTextView totalLeaderCount = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLeaderCount == null) {
        break missingId;
      }

      // Of the ten views checked, only six children reach the constructor; the app bar,
      // count_rectangle, scrollview and total_count_rectangle are checked and then dropped.
      return new BriteRiaListBinding(root, filledTypeView, loadingView, progressBar,
          reactionLeaderProfiles, toolbar, totalLeaderCount);
    }
    // Reached only through a break, so id holds the first absent view in lookup order. For
    // example, if loading_view and toolbar are both missing, the message names loading_view.
    // getResourceName returns the full "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
