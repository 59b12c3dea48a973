/*
 * View binding for the catalog screen. inflate creates the layout without a parent and passes its
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * from them. Three children are include layouts, each bound through its own binding class. The
 * lookup stops at the first missing id and reports that id's resource name in a
 * NullPointerException, so a layout lacking any of these ids cannot be bound.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.catalogui.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.BelvotraEditText;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

import app.binding2.BottomNavBinding;
import app.binding2.MotionIconsBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCatalogBinding implements ViewBinding {
    public final ImageView bannerIv;
    public final BelvotraEditText catalogSearchEt;
    public final RecyclerView collectionRv;
    public final BottomNavBinding layBottomNav;
    public final ShimmerBinding layShimmer;
    public final MotionIconsBinding overlayContainer;
    public final MsStateView stateView;
    public final MsCompoundToolbar toolbar;

    /**
     * Holds the view passed to bind, cast to ConstraintLayout, so bind fails with
     * ClassCastException if the layout root is another type.
     */
    public final ConstraintLayout root;

    /**
     * Parameter names do not match the fields; assignment is purely by position, so callers must
     * follow this order.
     */
    public ActivityCatalogBinding(ConstraintLayout rootView, ImageView screenId, BelvotraEditText token,
                                  RecyclerView adapter, BottomNavBinding layoutInflater, ShimmerBinding holder,
                                  MotionIconsBinding targetView, MsStateView key, MsCompoundToolbar field) {
        root = rootView;
        bannerIv = screenId;
        catalogSearchEt = token;
        collectionRv = adapter;
        layBottomNav = layoutInflater;
        layShimmer = holder;
        overlayContainer = targetView;
        stateView = key;
        toolbar = field;
    }

    /**
     * The null parent and false mean the root keeps no parent layout params and is not attached.
     * The caller must attach getRoot, for example through setContentView.
     */
    public static ActivityCatalogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_catalog, null, false));
    }

    public static ActivityCatalogBinding bind(View view) {
        // id always holds the id currently being looked up, so the exception at the end can name
        // exactly the one that was missing.
        int id = R.id.appBarCatalog;
        AppBarLayout TabLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        // appBarCatalog, bannerBottomDivider, bannerLayout, contentSv and searchBottomDivider are
        // only checked for presence; they are not kept as fields.
        if (TabLayout != null) {
            id = R.id.bannerBottomDivider;
            View Offer = ViewBindings.findChildViewById(view, id);
            if (Offer != null) {
                id = R.id.bannerIv;
                ImageView Events = (ImageView) ViewBindings.findChildViewById(view, id);
                if (Events != null) {
                    id = R.id.bannerLayout;
                    CardView Offer4 = (CardView) ViewBindings.findChildViewById(view, id);
                    if (Offer4 != null) {
                        id = R.id.catalogSearchEt;
                        BelvotraEditText Careers = (BelvotraEditText) ViewBindings.findChildViewById(view, id);
                        if (Careers != null) {
                            id = R.id.collectionRv;
                            RecyclerView SessionObserver = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (SessionObserver != null) {
                                id = R.id.contentSv;
                                NestedScrollView Preferences = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                if (Preferences != null) {
                                    id = R.id.lay_bottom_nav;
                                    View OfferCreatedUi = ViewBindings.findChildViewById(view, id);
                                    if (OfferCreatedUi != null) {
                                        // The include is bound as soon as it is found, so a
                                        // failure inside BottomNavBinding.bind throws before any
                                        // later id is checked.
                                        BottomNavBinding Appearance = BottomNavBinding.bind(OfferCreatedUi);
                                        id = R.id.layShimmer;
                                        View Notifications = ViewBindings.findChildViewById(view, id);
                                        if (Notifications != null) {
                                            // ShimmerBinding.bind casts this view, so the included
                                            // layShimmer root must itself be a ShimmerFrameLayout.
                                            ShimmerBinding HelpUI = ShimmerBinding.bind(Notifications);
                                            id = R.id.overlay_container;
                                            View AppHole = ViewBindings.findChildViewById(view, id);
                                            if (AppHole != null) {
                                                MotionIconsBinding PromotionHelpUI = MotionIconsBinding.bind(AppHole);
                                                id = R.id.searchBottomDivider;
                                                View Language = ViewBindings.findChildViewById(view, id);
                                                if (Language != null) {
                                                    id = R.id.stateView;
                                                    MsStateView Region = (MsStateView) ViewBindings.findChildViewById(view, id);
                                                    if (Region != null) {
                                                        id = R.id.toolbar;
                                                        MsCompoundToolbar Theme = (MsCompoundToolbar) ViewBindings.findChildViewById(view, id);
                                                        if (Theme != null) {
                                                            // Arguments follow the constructor's positional
                                                            // order. For example, the ImageView found as
                                                            // bannerIv goes second and becomes the bannerIv
                                                            // field.
                                                            return
                                                                    new ActivityCatalogBinding((ConstraintLayout) view,
                                                                            Events, Careers, SessionObserver,
                                                                            Appearance, HelpUI, PromotionHelpUI, Region,
                                                                            Theme);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if layShimmer is absent, id still holds R.id.layShimmer, and the message
        // ends with its full package:type/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout passed to bind, which is the view callers attach or add.
        return root;
    }
}
