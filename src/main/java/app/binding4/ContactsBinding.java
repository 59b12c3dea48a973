/*
 * Binds a contacts screen whose root is a LinearLayout. bind looks up appbar, contacts,
 * progress_bar, refreshContainer, searchContact and toolbar in that order, casting each to its
 * widget type. The first one missing stops the walk with a NullPointerException naming it. Every
 * found view except the app bar becomes a field.
 */
package app.binding4;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView contacts;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * Bound from ID searchContact and cast to EditText. A view of another type with that ID fails
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final EditText searchContact;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public ContactsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contacts,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull EditText searchContact, @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.progressBar = progressBar;
    this.refreshContainer = refreshContainer;
    this.searchContact = searchContact;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contacts;
      RecyclerView contacts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.searchContact;
      EditText searchContact = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchContact == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. A ConstraintLayout
      // root would throw here even with all six children present.
      return new ContactsBinding((LinearLayout) rootView, contacts, progressBar, refreshContainer,
          searchContact, toolbar
      );
    }
    // Example: a layout without progress_bar passes the appbar and contacts lookups, then breaks
    // out with id holding progress_bar's ID. The message therefore ends in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
