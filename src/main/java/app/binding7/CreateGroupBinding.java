/*
 * Binds a create-group screen whose ConstraintLayout root must hold an app bar, two MsButtons, a
 * content container, description and title texts, an illustration and a toolbar. bind checks these
 * eight ids in that order and keeps only the two buttons, the toolbar and the root. Callers pass
 * bind a view that is already inflated.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class CreateGroupBinding implements ViewBinding {

    public final MsButton btnCreateGroup;

    public final MsButton btnCta;

    public final ConstraintLayout rootView;

    public final MsCompoundToolbar toolbar;

    public CreateGroupBinding(ConstraintLayout rootView, MsButton btnCreateGroup, MsButton btnCta, MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.btnCreateGroup = btnCreateGroup;
        this.btnCta = btnCta;
        this.toolbar = toolbar;
    }

    /**
     * The presence-only checks for the app bar, cl_content, description, illustration and title
     * still block construction. For example, a layout that lacks the illustration throws naming
     * illustration even though both buttons were found.
     */
    public static CreateGroupBinding bind(View view) {
        int i = R.id.appbar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar)) != null) {
            i = R.id.btn_create_group;
            MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, R.id.btn_create_group);
            if (msButton != null) {
                i = R.id.btn_cta;
                MsButton msButton2 = (MsButton) ViewBindings.findChildViewById(view, R.id.btn_cta);
                if (msButton2 != null) {
                    i = R.id.cl_content;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_content)) != null) {
                        i = R.id.description;
                        if (((MsTextView) ViewBindings.findChildViewById(view, R.id.description)) != null) {
                            i = R.id.illustration;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.illustration)) != null) {
                                i = R.id.title;
                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                    i = R.id.toolbar;
                                    MsCompoundToolbar msCompoundToolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (msCompoundToolbar != null) {
                                        // The arguments follow the constructor order (root,
                                        // btnCreateGroup, btnCta, toolbar), which differs from the
                                        // order the fields are declared in. Both buttons are
                                        // MsButton, so swapping msButton and msButton2 would
                                        // compile and quietly cross the two button fields.
                                        return new CreateGroupBinding((ConstraintLayout) view, msButton, msButton2, msCompoundToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
