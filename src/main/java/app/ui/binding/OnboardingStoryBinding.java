/*
 * Gives typed access to a ConstraintLayout-rooted screen holding a progress bar and a StoryView.
 * inflate builds the tree from its layout, attaches it by hand if asked, and then calls bind. bind
 * requires both children and stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import id.belvotra.loginregister.R;
import id.belvotra.ui.widget.story.StoryView;
import androidx.viewbinding.ViewBindings;

public final class OnboardingStoryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar onboardingProgressBar;

  @NonNull
  public final StoryView onboardingStoryView;

  public OnboardingStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar onboardingProgressBar, @NonNull StoryView onboardingStoryView) {
    this.rootView = rootView;
    this.onboardingProgressBar = onboardingProgressBar;
    this.onboardingStoryView = onboardingStoryView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false. The addView below attaches instead when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.loginregister_activity_onboarding_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so when both children are absent the error names
      // onboarding_progress_bar.
      id = R.id.onboarding_progress_bar;
      ProgressBar onboardingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProgressBar == null) {
        break missingId;
      }

      id = R.id.onboarding_story_view;
      StoryView onboardingStoryView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStoryView == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when both children are present.
      return new OnboardingStoryBinding((ConstraintLayout) rootView, onboardingProgressBar,
          onboardingStoryView);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
