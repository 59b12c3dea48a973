/*
 * View binding that holds one StoryView under a root ConstraintLayout. bind throws a
 * NullPointerException naming achievement_story_view when that child is missing.
 */
package ui.achievement;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xachievement.R;

import id.belvotra.ui.widget.story.StoryView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementStoryViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final StoryView storyView;

    public AchievementStoryViewBinding(ConstraintLayout rootView, StoryView storyView) {
        this.rootView = rootView;
        this.storyView = storyView;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static AchievementStoryViewBinding bind(View view) {
        StoryView storyView = (StoryView) ViewBindings.findChildViewById(view, R.id.achievement_story_view);
        if (storyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.achievement_story_view)));
        }
        // The root cast happens after the lookup, so a missing StoryView is reported before a
        // wrong root type.
        return new AchievementStoryViewBinding((ConstraintLayout) view, storyView);
    }
}
