/*
 * Binds a bottom-navigation layout whose root is a ConstraintLayout, keeping the create-post image
 * and the BottomNavigationView for callers. bind() looks up six child ids in a fixed order and
 * needs all of them, though it keeps only two plus the root.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.belvotra.bottomnav.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomNavBinding implements ViewBinding {

    public final ImageView createPostFab;

    public final BottomNavigationView navView;

    public final ConstraintLayout rootView;

    public BottomNavBinding(ConstraintLayout rootView, ImageView createPostFab, BottomNavigationView navView) {
        this.rootView = rootView;
        this.createPostFab = createPostFab;
        this.navView = navView;
    }

    /**
     * Each lookup stores its id in i before searching, so when a search returns null the thrown
     * message names that id. For example, a missing nav_view gives "Missing required view with ID:
     * " followed by its resource name.
     */
    public static BottomNavBinding bind(View view) {
        int i = R.id.anchor_create_button;
        if (ViewBindings.findChildViewById(view, i) != null) {
            i = R.id.anchor_create_button_border;
            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.anchor_create_button_outline;
                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.create_post_fab;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        // The root is cast rather than searched, so a view that is not a
                        // ConstraintLayout fails here with ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.nav_view;
                        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, i);
                        if (bottomNavigationView != null) {
                            i = R.id.shadowBottomLayout;
                            if (ViewBindings.findChildViewById(view, i) != null) {
                                return new BottomNavBinding(constraintLayout, imageView3, bottomNavigationView);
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
