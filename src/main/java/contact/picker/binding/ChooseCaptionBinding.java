/*
 * Binds a contact search screen layout to typed view references. bind looks up six required
 * children by id in a fixed order inside a labeled block, wraps the not-found child in a
 * ContactAddPromptBinding, and returns the binding only when every lookup succeeds. The first
 * missing view breaks out of the block while id still holds that view's id, and the exception
 * message gives its resource name.
 */
package contact.picker.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.belvotra.contact_picker.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.BelvotraEditText;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseCaptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final BelvotraEditText searchEditText;

    public final ContactAddPromptBinding notFoundLayout;

    public final ProgressBar progressBar;

    public final RecyclerView contactRecyclerView;

    public final MsTextView seeNextText;

    public final MsCompoundToolbar toolbar;

    public ChooseCaptionBinding(ConstraintLayout rootView,
                                BelvotraEditText searchEditText, ContactAddPromptBinding notFoundLayout,
                                ProgressBar progressBar, RecyclerView contactRecyclerView,
                                MsTextView seeNextText, MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.notFoundLayout = notFoundLayout;
        this.progressBar = progressBar;
        this.contactRecyclerView = contactRecyclerView;
        this.seeNextText = seeNextText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ChooseCaptionBinding bind(View rootView) {
        // Declared outside the labeled block so the id of the failed lookup can still be read
        // after the break.
        int id;
        missingId:
        {
            id = R.id.edit_text_contact_search;
            BelvotraEditText searchEditText = (BelvotraEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.layNotFound;
            View layNotFound = ViewBindings.findChildViewById(rootView, id);
            if (layNotFound == null) {
                break missingId;
            }
            // The nested bind throws its own exception if the prompt layout lacks one of its
            // children, so that failure names the inner view's id rather than layNotFound.
            ContactAddPromptBinding notFoundLayout = ContactAddPromptBinding.bind(layNotFound);

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_choose_caption;
            RecyclerView contactRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contactRecyclerView == null) {
                break missingId;
            }

            id = R.id.text_see_next;
            MsTextView seeNextText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (seeNextText == null) {
                break missingId;
            }

            id = R.id.toolbar_contact_list;
            MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root type fails here with
            // ClassCastException even when every child was found.
            return new ChooseCaptionBinding((ConstraintLayout) rootView, searchEditText, notFoundLayout,
                    progressBar, contactRecyclerView, seeNextText, toolbar);
        }
        // Example: if progress_bar is absent, id equals R.id.progress_bar here and the message
        // ends with its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
