/*
 * Binds the FAQ fragment layout, whose LinearLayout root must contain a ready button with its
 * progress bar, a docking card, two scroll views, a FAQ-list state view, a steps section and a
 * story view. Nine of these children become fields; the docking card is required but not kept.
 * inflate() inflates unattached, adds the root to the parent on request, then runs bind(). bind()
 * checks the ids in a fixed order and throws NullPointerException with the resource name of the
 * first one missing.
 */
package ui.binding;

import android.view.View;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xmatchmaking.R;
import com.google.android.material.card.MaterialCardView;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.story.StoryView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FaqBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MsButton btnOkImReady;
    public final ConstraintLayout faqLayout;
    public final LinearLayout linearLayoutContent;
    public final ProgressBar progressBtnOkImReady;
    /**
     * scrollView and staticContentLayout are two different ScrollView ids, so code that scrolls or
     * toggles content must pick the right one.
     */
    public final ScrollView scrollView;
    public final MsStateView stateViewFaqList;
    public final ScrollView staticContentLayout;
    public final LinearLayout stepsToJoinSection;
    public final StoryView storyViewZalvatroMatchmaking;

    /**
     * The arguments must follow the field order. Several share a type (two ScrollViews, two
     * LinearLayouts), so swapped arguments still compile.
     */
    public FaqBinding(LinearLayout rootView, MsButton btnOkImReady, ConstraintLayout faqLayout, LinearLayout linearLayoutContent, ProgressBar progressBtnOkImReady, ScrollView scrollView, MsStateView stateViewFaqList, ScrollView staticContentLayout, LinearLayout stepsToJoinSection, StoryView storyViewZalvatroMatchmaking) {
        this.rootView = rootView;
        this.btnOkImReady = btnOkImReady;
        this.faqLayout = faqLayout;
        this.linearLayoutContent = linearLayoutContent;
        this.progressBtnOkImReady = progressBtnOkImReady;
        this.scrollView = scrollView;
        this.stateViewFaqList = stateViewFaqList;
        this.staticContentLayout = staticContentLayout;
        this.stepsToJoinSection = stepsToJoinSection;
        this.storyViewZalvatroMatchmaking = storyViewZalvatroMatchmaking;
    }

    /**
     * Each lookup reassigns id before searching, so when a check fails id names that view. Casts
     * apply to the returned view, so a view of the wrong class under a correct id throws
     * ClassCastException rather than the missing-view error.
     */
    public static FaqBinding bind(View rootView) {
        int id = R.id.btnOkImReady;
        MsButton btnOkImReady = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (btnOkImReady != null) {
            id = R.id.faqLayout;
            ConstraintLayout faqLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (faqLayout != null) {
                id = R.id.layDockingButton;
                // layDockingButton must exist as a MaterialCardView but is not stored. Removing it
                // from the layout makes every bind fail.
                if (((MaterialCardView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.linearLayoutContent;
                    LinearLayout linearLayoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayoutContent != null) {
                        id = R.id.progressBtnOkImReady;
                        ProgressBar progressBtnOkImReady = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (progressBtnOkImReady != null) {
                            id = R.id.scrollView;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                id = R.id.stateViewFaqList;
                                MsStateView stateViewFaqList = (MsStateView) ViewBindings.findChildViewById(rootView, id);
                                if (stateViewFaqList != null) {
                                    id = R.id.staticContentLayout;
                                    // staticContentLayout is cast to ScrollView, so the layout
                                    // must declare it with that type.
                                    ScrollView staticContentLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                    if (staticContentLayout != null) {
                                        id = R.id.stepsToJoinSection;
                                        LinearLayout stepsToJoinSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (stepsToJoinSection != null) {
                                            id = R.id.storyViewZalvatroMatchmaking;
                                            StoryView storyViewZalvatroMatchmaking = (StoryView) ViewBindings.findChildViewById(rootView, id);
                                            if (storyViewZalvatroMatchmaking != null) {
                                                // The root cast means this binding only works on a
                                                // layout whose top element is a LinearLayout.
                                                return new FaqBinding((LinearLayout) rootView, btnOkImReady, faqLayout, linearLayoutContent, progressBtnOkImReady, scrollView, stateViewFaqList, staticContentLayout, stepsToJoinSection, storyViewZalvatroMatchmaking);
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
        // Reached from any failed check; id holds the id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /** Inflates R.layout.xmatchmaking_fragment_zalvatro_faq and binds it; with attachToParent the view is added to parent. */
  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, is used only to build layout params here, since the attach flag
    // is false.
    View root = inflater.inflate(R.layout.xmatchmaking_fragment_zalvatro_faq, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
