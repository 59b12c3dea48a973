package app.binding7;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import app.util4.AppUtils;
import com.ixtefen.ruma.xarisanv2.R;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the contact list screen. layout and root refer to the same root view, and notFound
 * wraps a nested layout with its own binding.
 */
public final class ContactListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MsTextView garveroPeriod;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AddContactBinding notFound;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final Group searchTitleGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public ContactListBinding(@NonNull ConstraintLayout rootView, @NonNull MsTextView garveroPeriod,
      @NonNull RecyclerView contactList, @NonNull ConstraintLayout layout,
      @NonNull AddContactBinding notFound, @NonNull EditText searchField,
      @NonNull Group searchTitleGroup, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MsCompoundToolbar toolbar) {
    this.root = rootView;
    this.garveroPeriod = garveroPeriod;
    this.contactList = contactList;
    this.layout = layout;
    this.notFound = notFound;
    this.searchField = searchField;
    this.searchTitleGroup = searchTitleGroup;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ContactListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent.
      // appbarLayoutContactAddMember is checked first and is not stored.
      id = R.id.appbarLayoutContactAddMember;
      AppBarLayout appbarLayoutContactAddMember = (AppBarLayout) AppUtils.findViewByIdRecursive(R.id.appbarLayoutContactAddMember, rootView);
      if (appbarLayoutContactAddMember == null) {
        break missingId;
      }

      id = R.id.garveroPeriodTv;
      MsTextView garveroPeriod = (MsTextView) AppUtils.findViewByIdRecursive(R.id.garveroPeriodTv, rootView);
      if (garveroPeriod == null) {
        break missingId;
      }

      id = R.id.contactRv;
      RecyclerView contactList = (RecyclerView) AppUtils.findViewByIdRecursive(R.id.contactRv, rootView);
      if (contactList == null) {
        break missingId;
      }

      // The root is cast here, partway through the sequence. A non-ConstraintLayout root therefore
      // throws ClassCastException before layNotFound and the later IDs are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layNotFound;
      View layNotFound = AppUtils.findViewByIdRecursive(R.id.layNotFound, rootView);
      // Only the nested view's presence is checked here. Any failure inside AddContactBinding.bind
      // is raised by that call and bypasses the throw below.
      if (layNotFound == null) {
        break missingId;
      }
      AddContactBinding notFound = AddContactBinding.bind(layNotFound);

      id = R.id.searchEt;
      EditText searchField = (EditText) AppUtils.findViewByIdRecursive(R.id.searchEt, rootView);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchMemberTitleGroup;
      Group searchTitleGroup = (Group) AppUtils.findViewByIdRecursive(R.id.searchMemberTitleGroup, rootView);
      if (searchTitleGroup == null) {
        break missingId;
      }

      id = R.id.searchMemberTv;
      // searchMemberTv must exist for bind to succeed, but it is not stored in a field.
      MsTextView searchMemberTv = (MsTextView) AppUtils.findViewByIdRecursive(R.id.searchMemberTv, rootView);
      if (searchMemberTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutContactList;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) AppUtils.findViewByIdRecursive(R.id.swipeRefreshLayoutContactList, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) AppUtils.findViewByIdRecursive(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new ContactListBinding((ConstraintLayout) rootView, garveroPeriod, contactList, layout,
          notFound, searchField, searchTitleGroup, swipeRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
