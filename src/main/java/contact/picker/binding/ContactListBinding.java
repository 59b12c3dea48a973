/*
 * Binds the contact list screen. bind requires an app bar, a recycler view, the nested not-found
 * prompt, a search field, a swipe refresh container and a toolbar, in that order. The first absent
 * child ends the labeled block with id pointing at it, and its resource name goes into the
 * exception message. The nested prompt is bound through ContactAddPromptBinding and can throw for
 * its own children.
 */
package contact.picker.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.contact_picker.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView contactRecyclerView;

    public final ContactAddPromptBinding notFoundLayout;

    public final EditText searchEditText;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final MsCompoundToolbar toolbar;

    public ContactListBinding(ConstraintLayout rootView,
                              RecyclerView contactRecyclerView,
                              ContactAddPromptBinding notFoundLayout,
                              EditText searchEditText,
                              SwipeRefreshLayout swipeRefreshLayout,
                              MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.contactRecyclerView = contactRecyclerView;
        this.notFoundLayout = notFoundLayout;
        this.searchEditText = searchEditText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ContactListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.appbarLayoutContactAddMember;
            // The app bar must be present for binding to succeed, but it is not stored in the
            // binding.
            AppBarLayout appbarLayoutContactAddMember = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbarLayoutContactAddMember == null) {
                break missingId;
            }

            id = R.id.contactRv;
            RecyclerView contactRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contactRecyclerView == null) {
                break missingId;
            }

            // The root is cast here, before the remaining lookups, so a root of the wrong type
            // raises ClassCastException even if later children are missing; the same object is
            // later passed as rootView.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.layNotFound;
            View layNotFound = ViewBindings.findChildViewById(rootView, id);
            if (layNotFound == null) {
                break missingId;
            }
            ContactAddPromptBinding notFoundLayout = ContactAddPromptBinding.bind(layNotFound);

            id = R.id.searchEt;
            // Typed as a plain EditText, so any EditText subclass in the layout satisfies the
            // cast.
            EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayoutContactList;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments follow the constructor order, which matches the lookup order except that
            // the app bar is left out.
            return new ContactListBinding(container, contactRecyclerView, notFoundLayout,
                    searchEditText, swipeRefreshLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout without searchEt reaches this line with id equal to R.id.searchEt.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
