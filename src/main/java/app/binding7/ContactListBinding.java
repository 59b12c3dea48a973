/*
 * Inflates or binds the contact list screen and exposes its toolbar, search field, title group,
 * swipe refresh container, RecyclerView, a text view named garveroPeriod and a nested
 * AddContactBinding. Both inflate overloads end in bind. bind checks nine child ids in a fixed
 * order and builds the instance only if every one is present. The nested binding is built by
 * AddContactBinding.bind from the view found under layNotFound. The app bar and searchMemberTv
 * must exist for bind to succeed, but no field keeps them.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import com.ixtefen.ruma.xarisanv2.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the parent only supplies layout params. When
    // attachToParent is true, the root is added on the next line instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_create_group_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ContactListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error names the first id in this order that is
    // absent.
    int id;
    missingId: {
      id = R.id.appbarLayoutContactAddMember;
      AppBarLayout appbarLayoutContactAddMember = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbarLayoutContactAddMember);
      if (appbarLayoutContactAddMember == null) {
        break missingId;
      }

      id = R.id.garveroPeriodTv;
      MsTextView garveroPeriod = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.garveroPeriodTv);
      if (garveroPeriod == null) {
        break missingId;
      }

      id = R.id.contactRv;
      RecyclerView contactList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.contactRv);
      if (contactList == null) {
        break missingId;
      }

      // layout is this same root cast, so the layout and root fields hold the same object. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the first three
      // lookups have passed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layNotFound;
      View layNotFound = ViewBindings.findChildViewById(rootView, R.id.layNotFound);
      if (layNotFound == null) {
        break missingId;
      }
      // Whatever AddContactBinding.bind checks runs at this point, before searchEt and the later
      // ids are looked up.
      AddContactBinding notFound = AddContactBinding.bind(layNotFound);

      id = R.id.searchEt;
      EditText searchField = (EditText) ViewBindings.findChildViewById(rootView, R.id.searchEt);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchMemberTitleGroup;
      Group searchTitleGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.searchMemberTitleGroup);
      if (searchTitleGroup == null) {
        break missingId;
      }

      // searchMemberTv must be found for bind to succeed, though no field keeps it.
      id = R.id.searchMemberTv;
      MsTextView searchMemberTv = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.searchMemberTv);
      if (searchMemberTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutContactList;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayoutContactList);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The same root cast is repeated here. By this point it cannot fail, because the layout step
      // above already cast rootView.
      return new ContactListBinding((ConstraintLayout) rootView, garveroPeriod, contactList, layout,
          notFound, searchField, searchTitleGroup, swipeRefresh, toolbar);
    }
    // Example: if only swipeRefreshLayoutContactList is missing, the seven earlier lookups pass,
    // id ends as that view's id, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
