/*
 * Binds the feed screen with tabs. bind checks each required child view below a ConstraintLayout
 * root in a fixed order, hands two included layouts to their own binding classes, and builds an
 * instance holding the create-post button, tab strip, toolbar, pager and the two nested bindings.
 * If any lookup returns null, the id of that view is turned into its resource name and thrown in a
 * NullPointerException. Callers reach views through the public final fields and reach the root
 * through getRoot.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.belvotra.social.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import app.binding2.BottomNavBinding;
import app.binding2.MotionIconsBinding;

public final class FeedTabsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView createPostButton;

    /**
     * Nested binding built from the view with the layout_bottom_nav id rather than a raw view.
     */
    @NonNull
    public final BottomNavBinding bottomNav;

    /**
     * Nested binding built from the overlay_container view, not a plain view despite the name.
     */
    @NonNull
    public final MotionIconsBinding overlayContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MsCompoundToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public FeedTabsBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ImageView createPostButton, @NonNull BottomNavBinding bottomNav,
                            @NonNull MotionIconsBinding overlayContainer, @NonNull TabLayout tabLayout,
                            @NonNull MsCompoundToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.createPostButton = createPostButton;
        this.bottomNav = bottomNav;
        this.overlayContainer = overlayContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedTabsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // The app bar is required but not stored; its absence alone is enough to fail the
            // bind.
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btn_create_post;
            ImageView btnCreatePost = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCreatePost == null) {
                break missingId;
            }

            id = R.id.layout_bottom_nav;
            View layoutBottomNav = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomNav == null) {
                break missingId;
            }
            // The included layout is bound right after its null check, so if BottomNavBinding.bind
            // throws, it does so before any later view is looked up.
            BottomNavBinding bottomNav = BottomNavBinding.bind(layoutBottomNav);

            id = R.id.overlay_container;
            View overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }
            MotionIconsBinding overlayContainer1 = MotionIconsBinding.bind(overlayContainer);

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Checks run in source order, so only the first absent view is named: with tabLayout
            // and toolbar both missing, id still holds the tabLayout id when the block is left,
            // and the message names tabLayout.
            return new FeedTabsBinding((ConstraintLayout) rootView, btnCreatePost, bottomNav,
                    overlayContainer1, tabLayout, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
