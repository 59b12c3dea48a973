/*
 * View binding for one achievement story page. It holds the root ConstraintLayout, the action and
 * retry buttons and the main image. It also holds a placeholder area with its image, title and
 * description, a progress bar with its text, and two more text views. bind performs twelve ID
 * lookups in a fixed nested order and returns a binding only when all of them succeed. Otherwise
 * it throws a NullPointerException naming the first ID missing.
 */
package ui.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xachievement.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementStoryBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsButton btnAction;

    public final MsButton btnRetry;

    public final ImageView imageView;

    /**
     * Bound from the achievement_story_placeholder ID.
     */
    public final ImageView placeholderImage;

    /**
     * Bound from achievement_story_placeholder_area, which must be a ConstraintLayout for the cast
     * in bind to succeed.
     */
    public final ConstraintLayout placeholderArea;

    public final MsTextView placeholderDesc;

    public final MsTextView placeholderTitle;

    public final ProgressBar progressBar;

    /**
     * Bound from achievement_story_progress_bar_text.
     */
    public final MsTextView progressText;

    public final MsTextView textAction;

    public final MsTextView textNext;

    /**
     * The twelve parameters are positional and several share a type, so bind must pass them in
     * exactly this order or views end up in the wrong fields.
     */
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

    public static AchievementStoryBinding bind(View view) {
        // id is set to each ID before its lookup, so the exception reports the first missing view.
        // The order is button action, retry, guideline, image view, placeholder, placeholder area,
        // placeholder desc, placeholder title, progress bar, progress bar text, text action, text
        // next.
        int id = R.id.achievement_story_button_action;
        MsButton btnAction = (MsButton) ViewBindings.findChildViewById(view, R.id.achievement_story_button_action);
        if (btnAction != null) {
            id = R.id.achievement_story_button_retry;
            MsButton btnRetry = (MsButton) ViewBindings.findChildViewById(view, R.id.achievement_story_button_retry);
            if (btnRetry != null) {
                id = R.id.achievement_story_guideline_cta;
                // The guideline is required but only checked, not stored in the binding.
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.achievement_story_guideline_cta)) != null) {
                    id = R.id.achievement_story_image_view;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.achievement_story_image_view);
                    if (imageView != null) {
                        id = R.id.achievement_story_placeholder;
                        ImageView placeholderImage = (ImageView) ViewBindings.findChildViewById(view, R.id.achievement_story_placeholder);
                        if (placeholderImage != null) {
                            id = R.id.achievement_story_placeholder_area;
                            ConstraintLayout placeholderArea = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.achievement_story_placeholder_area);
                            if (placeholderArea != null) {
                                id = R.id.achievement_story_placeholder_desc;
                                MsTextView placeholderDesc = (MsTextView) ViewBindings.findChildViewById(view, R.id.achievement_story_placeholder_desc);
                                if (placeholderDesc != null) {
                                    id = R.id.achievement_story_placeholder_title;
                                    MsTextView placeholderTitle = (MsTextView) ViewBindings.findChildViewById(view, R.id.achievement_story_placeholder_title);
                                    if (placeholderTitle != null) {
                                        id = R.id.achievement_story_progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.achievement_story_progress_bar);
                                        if (progressBar != null) {
                                            id = R.id.achievement_story_progress_bar_text;
                                            MsTextView progressText = (MsTextView) ViewBindings.findChildViewById(view, R.id.achievement_story_progress_bar_text);
                                            if (progressText != null) {
                                                id = R.id.achievement_story_text_action;
                                                MsTextView textAction = (MsTextView) ViewBindings.findChildViewById(view, R.id.achievement_story_text_action);
                                                if (textAction != null) {
                                                    id = R.id.achievement_story_text_next;
                                                    MsTextView textNext = (MsTextView) ViewBindings.findChildViewById(view, R.id.achievement_story_text_next);
                                                    if (textNext != null) {
                                                        // Every child was found. The root is cast to
                                                        // ConstraintLayout, which throws ClassCastException
                                                        // for any other root type.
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
        // Reached only when a lookup returned null; the message uses the resource name of the id
        // tracked above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
