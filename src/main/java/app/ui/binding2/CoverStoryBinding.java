/*
 * Wraps a story screen rooted in a ConstraintLayout and can also inflate that layout itself.
 * inflate builds the view tree and hands it to bind, which checks five children and keeps the
 * cover group, the close image and the story view. A null lookup stops bind and throws a
 * NullPointerException with the missing id's name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import id.belvotra.frauddetection.R;
import id.belvotra.ui.widget.story.StoryView;

public final class CoverStoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group coverGroup;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final StoryView storyView;

    public CoverStoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Group coverGroup,
            @NonNull AppCompatImageView closeButton,
            @NonNull StoryView storyView) {
        this.rootView = rootView;
        this.coverGroup = coverGroup;
        this.closeButton = closeButton;
        this.storyView = storyView;
    }

    @Override
    @NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    public static CoverStoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true.
     * In that case parent must be non-null.
     */
    public static CoverStoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cover_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoverStoryBinding bind(@NonNull android.view.View rootView) {
        // The root is cast before any lookup, so a root of another class fails with
        // ClassCastException before any id is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int id = R.id.coverGroup;
        missingId: {
        Group coverGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (coverGroup == null) break missingId;

        id = R.id.iv_close;
        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) break missingId;

        // The progress indicator and viewCover are required but not kept.
        id = R.id.progressBar;
        CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) break missingId;

        id = R.id.story_view;
        StoryView storyView = (StoryView) ViewBindings.findChildViewById(rootView, id);
        if (storyView == null) break missingId;

        id = R.id.viewCover;
        View viewCover = ViewBindings.findChildViewById(rootView, id);
        if (viewCover == null) break missingId;

        return new CoverStoryBinding(rootLayout, coverGroup, closeButton,
                storyView);
        }
        // Reached only through a break. id still holds the lookup that failed; for example, it is
        // R.id.story_view when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
