/*
 * Binds a story viewer. Under a ConstraintLayout root, bind finds a plain view
 * (previous_view_area), a StoryProgressBar and a ViewPager2, and keeps each as a field.
 */
package app.binding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import id.belvotra.ui.R;
import id.belvotra.ui.widget.story.StoryProgressBar;

public final class StoryBinding implements ViewBinding {
    public final StoryProgressBar storyProgressBar;
    public final ConstraintLayout rootView;
    public final View previousArea;
    public final ViewPager2 pager;

    /**
     * Parameters arrive as root, previous area, progress bar, pager, which differs from the order
     * of the field declarations.
     */
    public StoryBinding(ConstraintLayout constraintLayout, View view, StoryProgressBar storyProgressBar, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.previousArea = view;
        this.storyProgressBar = storyProgressBar;
        this.pager = viewPager2;
    }

    public static StoryBinding bind(View view) {
        // Lookup order is previous_view_area, story_progress_bar, view_pager. The first one
        // missing is named in the exception.
        int viewId = R.id.previous_view_area;
        // previousArea is kept as a plain View without a cast, so any view type with that id is
        // accepted.
        View findViewByIdRecursive = ViewBindings.findChildViewById(view, viewId);
        if (findViewByIdRecursive != null) {
            viewId = R.id.story_progress_bar;
            StoryProgressBar storyProgressBar = (StoryProgressBar) ViewBindings.findChildViewById(view, viewId);
            if (storyProgressBar != null) {
                viewId = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
                if (viewPager2 != null) {
                    // The ConstraintLayout cast runs last, after all three children have been
                    // found.
                    return new StoryBinding((ConstraintLayout) view, findViewByIdRecursive, storyProgressBar, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
