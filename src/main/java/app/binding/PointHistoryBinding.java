/*
 * Turns the point history screen layout into typed references: inflate builds the view tree and
 * bind looks up each required child by ID, nesting the empty-state subtree's own binding. bind
 * stops at the first absent view and throws, so a binding either holds every field or is never
 * created. appBar must exist but is not kept as a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmapanpoint.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


public final class PointHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Bound from btnCtaAddBonus; pointHistoryRecycler, stateView and emptyView likewise come from
     * pointHistoryRv, state_view and empty_view.
     */
    public final MsButton claimBonusButton;
    /**
     * Wraps the empty_view child, whose own bind has already checked its image, description and
     * title.
     */
    public final EmptyPointHistoryBinding emptyView;
    public final CoordinatorLayout headerAppBar;
    public final MsInfoPanelView infoPanel;
    public final FrameLayout layoutCta;
    public final RecyclerView pointHistoryRecycler;
    public final MsStateView stateView;
    public final MsCompoundToolbar toolbar;

    public PointHistoryBinding(ConstraintLayout constraintLayout, MsButton msButton, EmptyPointHistoryBinding emptyPointHistoryBinding,
            CoordinatorLayout coordinatorLayout, MsInfoPanelView msInfoPanelView, FrameLayout frameLayout, RecyclerView recyclerView,
            MsStateView msStateView, MsCompoundToolbar msCompoundToolbar) {
        this.rootView = constraintLayout;
        this.claimBonusButton = msButton;
        this.emptyView = emptyPointHistoryBinding;
        this.headerAppBar = coordinatorLayout;
        this.infoPanel = msInfoPanelView;
        this.layoutCta = frameLayout;
        this.pointHistoryRecycler = recyclerView;
        this.stateView = msStateView;
        this.toolbar = msCompoundToolbar;
    }

    /** Inflates xmapanpoint_fragment_belvotra_point_history into parent (attached only when attachToParent) and binds it. */
    public static PointHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and it returns
        // the inflated root rather than parent, which is what bind needs; attaching is then done
        // by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.xmapanpoint_fragment_belvotra_point_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointHistoryBinding bind(View view) {
        // missingId is updated before each lookup, so on failure it names the first child not
        // found; e.g. with appBar and btnCtaAddBonus present but empty_view absent, the message
        // names empty_view.
        int missingId = R.id.appBar;
        if (ViewBindings.findChildViewById(view, R.id.appBar) != null) {
            missingId = R.id.btnCtaAddBonus;
            MsButton btnCtaAddBonus = ViewBindings.findChildViewById(view, R.id.btnCtaAddBonus);
            if (btnCtaAddBonus != null) {
                missingId = R.id.empty_view;
                View emptyViewRoot = ViewBindings.findChildViewById(view, R.id.empty_view);
                if (emptyViewRoot != null) {
                    // A missing child inside empty_view throws from EmptyPointHistoryBinding.bind
                    // with that inner ID, before headerAppBar and the later views are checked.
                    EmptyPointHistoryBinding emptyViewBinding = EmptyPointHistoryBinding.bind(emptyViewRoot);
                    missingId = R.id.headerAppBar;
                    CoordinatorLayout headerAppBar = ViewBindings.findChildViewById(view, R.id.headerAppBar);
                    if (headerAppBar != null) {
                        missingId = R.id.infoPanel;
                        MsInfoPanelView infoPanel = ViewBindings.findChildViewById(view, R.id.infoPanel);
                        if (infoPanel != null) {
                            missingId = R.id.layoutCta;
                            FrameLayout layoutCta = ViewBindings.findChildViewById(view, R.id.layoutCta);
                            if (layoutCta != null) {
                                missingId = R.id.pointHistoryRv;
                                RecyclerView pointHistoryRv = ViewBindings.findChildViewById(view, R.id.pointHistoryRv);
                                if (pointHistoryRv != null) {
                                    missingId = R.id.state_view;
                                    MsStateView stateView = ViewBindings.findChildViewById(view, R.id.state_view);
                                    if (stateView != null) {
                                        missingId = R.id.toolbar;
                                        MsCompoundToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbar != null) {
                                            // The root cast throws ClassCastException if the
                                            // layout root is not a ConstraintLayout.
                                            return new PointHistoryBinding((ConstraintLayout) view, btnCtaAddBonus, emptyViewBinding, headerAppBar,
                                                    infoPanel, layoutCta, pointHistoryRv,
                                                    stateView, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the same root view that was given to bind.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
