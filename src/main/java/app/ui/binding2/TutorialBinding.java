/*
 * Wraps a tutorial screen whose root is a NestedScrollView rather than a ConstraintLayout. bind
 * checks seven child views in a fixed order and keeps two example images, the markdown container
 * and the title text. A null lookup stops bind and throws a NullPointerException naming that id.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.frauddetection.R;
import id.belvotra.ui.MsTextView;

public final class TutorialBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView imageExample;

    @NonNull
    public final ImageView imageExampleWrong;

    @NonNull
    public final LinearLayout layoutTutorialMarkdown;

    @NonNull
    public final MsTextView textTutorialTitle;

    /**
     * The two ImageView parameters are matched by position, so swapping them compiles but swaps
     * the examples.
     */
    public TutorialBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ImageView imageExample,
            @NonNull ImageView imageExampleWrong,
            @NonNull LinearLayout layoutTutorialMarkdown,
            @NonNull MsTextView textTutorialTitle) {
        this.rootView = rootView;
        this.imageExample = imageExample;
        this.imageExampleWrong = imageExampleWrong;
        this.layoutTutorialMarkdown = layoutTutorialMarkdown;
        this.textTutorialTitle = textTutorialTitle;
    }

    @Override
    @NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialBinding bind(@NonNull android.view.View rootView) {
        // The guideline is required but not stored. id tracks each lookup, so a break reports the
        // one that failed.
        int id = R.id.guideline_center;
        missingId: {
        Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineCenter == null) break missingId;

        id = R.id.image_example;
        ImageView imageExample = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageExample == null) break missingId;

        id = R.id.image_example_wrong;
        ImageView imageExampleWrong = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageExampleWrong == null) break missingId;

        // The root cast runs after three lookups. A root that is not a NestedScrollView throws
        // ClassCastException here, before later views are checked.
        NestedScrollView rootScrollView = (NestedScrollView) rootView;

        id = R.id.layout_tutorial_markdown;
        LinearLayout layoutTutorialMarkdown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTutorialMarkdown == null) break missingId;

        // Both example captions are required but not stored.
        id = R.id.text_example_right;
        MsTextView textExampleRight = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textExampleRight == null) break missingId;

        id = R.id.text_example_wrong;
        MsTextView textExampleWrong = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textExampleWrong == null) break missingId;

        id = R.id.text_tutorial_title;
        MsTextView textTutorialTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textTutorialTitle == null) break missingId;

        // The root passed on is the cast scroll view, the same object getRoot returns.
        return new TutorialBinding(rootScrollView, imageExample, imageExampleWrong,
                layoutTutorialMarkdown, textTutorialTitle);
        }
        // Only a break reaches here. For example, if only text_example_wrong is absent, id names
        // it and the message ends with package:id/text_example_wrong.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
