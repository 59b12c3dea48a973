/*
 * Exposes the views of a search screen with a ConstraintLayout root. These include an input field,
 * a progress bar, a results list, two Buttons, a no-results Group with its text, and a toolbar.
 * bind checks thirteen ids in a fixed order; five of them must exist but are not kept. The first
 * id not found is reported by resource name in a NullPointerException. The root is cast only after
 * every lookup succeeds.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.no_results_found.
   */
  @NonNull
  public final Group noResultsGroup;

  /**
   * Filled from R.id.no_results_found_text.
   */
  @NonNull
  public final MsTextView noResultsText;

  /**
   * Filled from R.id.search_leader_communities.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * Filled from R.id.search_progress, not from R.id.progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from R.id.search_results.
   */
  @NonNull
  public final RecyclerView resultsList;

  /**
   * Filled from R.id.show_result_communities, while leadersButton comes from
   * R.id.show_result_leaders.
   */
  @NonNull
  public final Button communitiesButton;

  @NonNull
  public final Button leadersButton;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public SearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group noResultsGroup, @NonNull MsTextView noResultsText,
      @NonNull EditText searchInput, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView resultsList, @NonNull Button communitiesButton,
      @NonNull Button leadersButton, @NonNull MsCompoundToolbar toolbar) {
    // Arguments are matched by position. communitiesButton and leadersButton are adjacent Buttons,
    // so swapping them in bind would compile and store each in the other's field.
    this.rootView = rootView;
    this.noResultsGroup = noResultsGroup;
    this.noResultsText = noResultsText;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.resultsList = resultsList;
    this.communitiesButton = communitiesButton;
    this.leadersButton = leadersButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    missingId: {
      // Presence-only lookup. The app bar, no_results_image, result_separator, search_background
      // and search_filters are checked and then dropped.
      id = R.id.appbarLayoutSearchActivity;
      AppBarLayout appbarLayoutSearchActivity = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutSearchActivity == null) {
        break missingId;
      }

      id = R.id.no_results_found;
      Group noResultsFound = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noResultsFound == null) {
        break missingId;
      }

      id = R.id.no_results_found_text;
      MsTextView noResultsFoundText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundText == null) {
        break missingId;
      }

      id = R.id.no_results_image;
      ImageView noResultsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsImage == null) {
        break missingId;
      }

      // Plain View lookup with no cast, so any view type satisfies it.
      id = R.id.result_separator;
      View resultSeparator = ViewBindings.findChildViewById(rootView, id);
      if (resultSeparator == null) {
        break missingId;
      }

      id = R.id.search_background;
      ConstraintLayout searchBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.search_filters;
      ConstraintLayout searchFilters = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchFilters == null) {
        break missingId;
      }

      id = R.id.search_leader_communities;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_progress;
      ProgressBar searchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.show_result_communities;
      Button showResultCommunities = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showResultCommunities == null) {
        break missingId;
      }

      id = R.id.show_result_leaders;
      Button showResultLeaders = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showResultLeaders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded. The eight kept children follow the
      // constructor's parameter order.
      return new SearchActivityBinding((ConstraintLayout) rootView, noResultsFound,
          noResultsFoundText, searchInput, searchProgress, searchResults, showResultCommunities,
          showResultLeaders, toolbar);
    }
    // For example, if search_filters is absent, id holds R.id.search_filters and the message ends
    // in id/search_filters; nothing has been stored yet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
