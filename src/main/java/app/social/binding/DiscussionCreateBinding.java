/*
 * Binds a screen whose ConstraintLayout root must contain five children, found by id in a fixed
 * order. Only btn_create, fl_content and toolbar are stored in final fields alongside the root.
 * appBar and view_shadow are looked up purely as presence checks and their references are
 * discarded. A missing child stops the lookups and raises a NullPointerException that names it.
 */
package app.social.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social2.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class DiscussionCreateBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * access field with id <code>btn_create</code>
     */
    public final MsButton btnCreate;

    /**
     * access field with id <code>fl_content</code>
     */
    public final FrameLayout flContent;

    /**
     * access field with id <code>toolbar</code>
     */
    public final MsCompoundToolbar toolbar;

    public DiscussionCreateBinding(
        ConstraintLayout root,
        MsButton btnCreate,
        FrameLayout flContent,
        MsCompoundToolbar toolbar
    ) {
        this.root = root;
        this.btnCreate = btnCreate;
        this.flContent = flContent;
        this.toolbar = toolbar;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    /**
     * The first null breaks out with id still set to that child's id. The cast to ConstraintLayout
     * runs only after all five lookups pass, so a root of another class clears every check and
     * then throws ClassCastException instead of the NullPointerException below.
     */
    public static @NonNull DiscussionCreateBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Required even though the app bar itself is not kept; only toolbar, which is looked
            // up separately, is stored.
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_create;
            MsButton btnCreate = ViewBindings.findChildViewById(view, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(view, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MsCompoundToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_shadow;
            View viewShadow = ViewBindings.findChildViewById(view, id);
            if (viewShadow == null) {
                break missingId;
            }

            return new DiscussionCreateBinding((ConstraintLayout) view, btnCreate, flContent,
                    toolbar);
        }
        // Reached only by a break; id still holds the last id assigned, which is the one that was
        // not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
