package ui.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xachievement.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import app.util4.AppUtils;
import viewbinding.ViewBinding;

public final class AchievementStoryBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsButton btnAction;

    public final MsButton btnRetry;

    public final ImageView imageView;

    public final ImageView placeholderImage;

    public final ConstraintLayout placeholderArea;

    public final MsTextView placeholderDesc;

    public final MsTextView placeholderTitle;

    public final ProgressBar progressBar;

    public final MsTextView progressText;

    public final MsTextView textAction;

    public final MsTextView textNext;

    public AchievementStoryBinding(ConstraintLayout rootView, MsButton btnAction, MsButton btnRetry, ImageView imageView, ImageView placeholderImage, ConstraintLayout placeholderArea, MsTextView placeholderDesc, MsTextView placeholderTitle, ProgressBar progressBar, MsTextView progressText, MsTextView textAction, MsTextView textNext) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnRetry = btnRetry;
        this.imageView = imageView;
        this.placeholderImage = placeholderImage;
        this.placeholderArea = placeholderArea;
        this.placeholderDesc = placeholderDesc;
        this.placeholderTitle = placeholderTitle;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.textAction = textAction;
        this.textNext = textNext;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Eleven views are checked in a fixed order. The id variable is set before each lookup, so the
     * exception always names the first missing view, not the last one tried.
     */
    public static AchievementStoryBinding bind(View view) {
        int id = R.id.achievement_story_button_action;
        MsButton btnAction = (MsButton) AppUtils.findViewByIdRecursive(R.id.achievement_story_button_action, view);
        if (btnAction != null) {
            id = R.id.achievement_story_button_retry;
            MsButton btnRetry = (MsButton) AppUtils.findViewByIdRecursive(R.id.achievement_story_button_retry, view);
            if (btnRetry != null) {
                id = R.id.achievement_story_guideline_cta;
                // The guideline must exist but is not stored in the binding.
                if (((Guideline) AppUtils.findViewByIdRecursive(R.id.achievement_story_guideline_cta, view)) != null) {
                    id = R.id.achievement_story_image_view;
                    ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(R.id.achievement_story_image_view, view);
                    if (imageView != null) {
                        id = R.id.achievement_story_placeholder;
                        ImageView placeholderImage = (ImageView) AppUtils.findViewByIdRecursive(R.id.achievement_story_placeholder, view);
                        if (placeholderImage != null) {
                            id = R.id.achievement_story_placeholder_area;
                            ConstraintLayout placeholderArea = (ConstraintLayout) AppUtils.findViewByIdRecursive(R.id.achievement_story_placeholder_area, view);
                            if (placeholderArea != null) {
                                id = R.id.achievement_story_placeholder_desc;
                                MsTextView placeholderDesc = (MsTextView) AppUtils.findViewByIdRecursive(R.id.achievement_story_placeholder_desc, view);
                                if (placeholderDesc != null) {
                                    id = R.id.achievement_story_placeholder_title;
                                    MsTextView placeholderTitle = (MsTextView) AppUtils.findViewByIdRecursive(R.id.achievement_story_placeholder_title, view);
                                    if (placeholderTitle != null) {
                                        id = R.id.achievement_story_progress_bar;
                                        ProgressBar progressBar = (ProgressBar) AppUtils.findViewByIdRecursive(R.id.achievement_story_progress_bar, view);
                                        if (progressBar != null) {
                                            id = R.id.achievement_story_progress_bar_text;
                                            MsTextView progressText = (MsTextView) AppUtils.findViewByIdRecursive(R.id.achievement_story_progress_bar_text, view);
                                            if (progressText != null) {
                                                id = R.id.achievement_story_text_action;
                                                MsTextView textAction = (MsTextView) AppUtils.findViewByIdRecursive(R.id.achievement_story_text_action, view);
                                                if (textAction != null) {
                                                    id = R.id.achievement_story_text_next;
                                                    MsTextView textNext = (MsTextView) AppUtils.findViewByIdRecursive(R.id.achievement_story_text_next, view);
                                                    if (textNext != null) {
                                                        // The root is cast unchecked, so a root that is not
                                                        // a ConstraintLayout fails with ClassCastException
                                                        // even when every child exists.
                                                        return new AchievementStoryBinding((ConstraintLayout) view, btnAction, btnRetry, imageView, placeholderImage, placeholderArea, placeholderDesc, placeholderTitle, progressBar, progressText, textAction, textNext);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
