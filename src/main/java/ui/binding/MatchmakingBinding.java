/*
 * Inflates and binds the matchmaking home layout, which holds a fragment host, a not-eligible
 * panel with its button, a state view, an app bar and a toolbar under one root. Six children are
 * kept as fields. An image and the not-eligible title and message texts are required but not kept.
 * inflate() inflates unattached, adds the root to the parent on request, then binds. bind() checks
 * nine ids in order and throws NullPointerException naming the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ixtefen.ruma.xmatchmaking.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchmakingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    public final MsButton btnActionNotEligible;
    public final FragmentContainerView hostMatchMaking;
    /**
     * notEligibleView and hostMatchMaking sit in the same hierarchy, so every bind finds both
     * regardless of which one is on screen.
     */
    public final ConstraintLayout notEligibleView;
    public final MsStateView stateView;
    public final MsCompoundToolbar toolbar;

    public MatchmakingBinding(ConstraintLayout rootView, AppBarLayout appBar, MsButton btnActionNotEligible, FragmentContainerView hostMatchMaking, ConstraintLayout notEligibleView, MsStateView stateView, MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnActionNotEligible = btnActionNotEligible;
        this.hostMatchMaking = hostMatchMaking;
        this.notEligibleView = notEligibleView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    /**
     * Passes no parent and no attach, so the root gets no parent-derived layout params.
     */
    public static MatchmakingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MatchmakingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflate call never attaches; attachment happens only through the addView below.
        View root = inflater.inflate(R.layout.xmatchmaking_activity_matchmaking_home, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MatchmakingBinding bind(View rootView) {
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.btnActionNotEligible;
            MsButton btnActionNotEligible = (MsButton) ViewBindings.findChildViewById(rootView, id);
            if (btnActionNotEligible != null) {
                id = R.id.hostMatchMaking;
                FragmentContainerView hostMatchMaking = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                if (hostMatchMaking != null) {
                    // imageView, and later both not-eligible text views, must be present but are
                    // only checked. Dropping any of them from the layout makes bind throw.
                    id = R.id.imageView;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.notEligibleView;
                        ConstraintLayout notEligibleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (notEligibleView != null) {
                            id = R.id.stateView;
                            MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
                            if (stateView != null) {
                                id = R.id.textViewNotEligibleMessage;
                                if (((MsTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.textViewNotEligibleTitle;
                                    if (((MsTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.toolbar;
                                        MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            // The root cast requires a ConstraintLayout top
                                            // element, or ClassCastException follows even with
                                            // every child present.
                                            return new MatchmakingBinding((ConstraintLayout) rootView, appBar, btnActionNotEligible, hostMatchMaking, notEligibleView, stateView, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the first one missing in check order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
