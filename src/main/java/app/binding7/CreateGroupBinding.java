package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import app.util4.AppUtils;

/**
 * Holds two buttons and the toolbar of a layout whose root must be a ConstraintLayout.
 */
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
     * Eight IDs are required, but only three are kept. The app bar, content layout, description,
     * illustration and title are looked up only to prove they exist. Their casts still throw
     * ClassCastException if the layout changes their types.
     */
    public static CreateGroupBinding bind(View view) {
        int i = R.id.appbar;
        if (((AppBarLayout) AppUtils.findViewByIdRecursive(R.id.appbar, view)) != null) {
            i = R.id.btn_create_group;
            MsButton msButton = (MsButton) AppUtils.findViewByIdRecursive(R.id.btn_create_group, view);
            if (msButton != null) {
                i = R.id.btn_cta;
                MsButton msButton2 = (MsButton) AppUtils.findViewByIdRecursive(R.id.btn_cta, view);
                if (msButton2 != null) {
                    i = R.id.cl_content;
                    if (((ConstraintLayout) AppUtils.findViewByIdRecursive(R.id.cl_content, view)) != null) {
                        i = R.id.description;
                        if (((MsTextView) AppUtils.findViewByIdRecursive(R.id.description, view)) != null) {
                            i = R.id.illustration;
                            if (((ImageView) AppUtils.findViewByIdRecursive(R.id.illustration, view)) != null) {
                                i = R.id.title;
                                if (((MsTextView) AppUtils.findViewByIdRecursive(R.id.title, view)) != null) {
                                    i = R.id.toolbar;
                                    MsCompoundToolbar msCompoundToolbar = (MsCompoundToolbar) AppUtils.findViewByIdRecursive(R.id.toolbar, view);
                                    if (msCompoundToolbar != null) {
                                        // Both buttons share the type MsButton. Swapping them here
                                        // or in the constructor compiles and silently swaps the
                                        // fields.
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
