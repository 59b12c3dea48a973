/*
 * Binds an app-tour suggestion layout by looking up its child views by ID and keeping the ones
 * callers use in public final fields. bind fills those fields: it checks each required ID in a
 * fixed order, stops at the first one that is absent, and otherwise passes the found views to the
 * constructor. Four checked views only have to exist and are not kept: the check-suggestion
 * container, the tour hint, the tour image and the suggestion image. getRoot returns the view bind
 * was given, cast to ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppTourSuggestionBinding implements ViewBinding {

    /**
     * The view passed to bind; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout appTourGuide;

    public final ProgressBar progressBar;

    public final Button startAppTourBtn;

    public final MsTextView suggestionAction;

    public final MsTextView suggestionCount;

    public final ConstraintLayout suggestionDialog;

    public final MsTextView suggestionHint;

    public final RecyclerView suggestionList;

    public final Button suggestionNextBtn;

    /**
     * Parameters follow the field order, and bind's final constructor call relies on that order,
     * so reordering here must be mirrored there.
     */
    public AppTourSuggestionBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ProgressBar progressBar, Button button, MsTextView msTextView, MsTextView msTextView2, ConstraintLayout constraintLayout3, MsTextView msTextView3, RecyclerView recyclerView, Button button2) {
        this.rootView = constraintLayout;
        this.appTourGuide = constraintLayout2;
        this.progressBar = progressBar;
        this.startAppTourBtn = button;
        this.suggestionAction = msTextView;
        this.suggestionCount = msTextView2;
        this.suggestionDialog = constraintLayout3;
        this.suggestionHint = msTextView3;
        this.suggestionList = recyclerView;
        this.suggestionNextBtn = button2;
    }

    /**
     * view must be a ConstraintLayout that contains every required ID, or bind throws. Each lookup
     * goes through ViewBindings.findChildViewById, which searches under view rather than matching
     * view itself.
     */
    public static AppTourSuggestionBinding bind(View view) {
        // id is reassigned before every lookup so that, when one returns null, it still holds the
        // failing ID for the exception at the end.
        int id = R.id.app_tour_check_suggestion;
        // Only checked for presence; the found view is discarded.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.app_tour_guide;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.app_tour_hint;
                if (((MsTextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.app_tour_img;
                    // app_tour_img is likewise required but not kept.
                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = R.id.start_app_tour_btn;
                            Button button = (Button) ViewBindings.findChildViewById(view, id);
                            if (button != null) {
                                id = R.id.suggestion_action;
                                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, id);
                                if (msTextView != null) {
                                    id = R.id.suggestion_count;
                                    MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, id);
                                    if (msTextView2 != null) {
                                        id = R.id.suggestion_dialog;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout2 != null) {
                                            id = R.id.suggestion_hint;
                                            MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, id);
                                            if (msTextView3 != null) {
                                                id = R.id.suggestion_img;
                                                // suggestion_img is required but not kept.
                                                if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                    id = R.id.suggestion_list;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (recyclerView != null) {
                                                        id = R.id.suggestion_next_btn;
                                                        Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                                                        if (button2 != null) {
                                                            // view is cast only here, after every lookup
                                                            // succeeded, so a root of another type with all
                                                            // children present fails with ClassCastException
                                                            // rather than the NullPointerException below.
                                                            return new AppTourSuggestionBinding((ConstraintLayout) view, constraintLayout, progressBar, button, msTextView, msTextView2, constraintLayout2, msTextView3, recyclerView, button2);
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
        // Reached only when a lookup returned null. For example, if suggestion_list is missing, id
        // was last set to R.id.suggestion_list, so the message is the fixed prefix followed by
        // that ID's full name from Resources.getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
