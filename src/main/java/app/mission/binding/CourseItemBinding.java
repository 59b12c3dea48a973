/*
 * Holds typed references to the views of a course item layout whose top view is a
 * ConstraintLayout. The static bind method looks up each required child by id under the given
 * root, in a fixed order, and stops at the first one it cannot find. Only when every lookup
 * succeeds does it build the binding through the constructor, which just stores what it is given.
 * getRoot hands back that top view, and the final fields never change which views an instance
 * refers to.
 */
package app.mission.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmission.R;

import id.belvotra.ui.MsTextView;

public final class CourseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerBackground;

  @NonNull
  public final FrameLayout clickableView;

  @NonNull
  public final ImageView imageViewOverlay;

  @NonNull
  public final MsTextView textViewBodyText;

  @NonNull
  public final MsTextView textViewTitle;

  public CourseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerBackground,
      @NonNull FrameLayout clickableView, @NonNull ImageView imageViewOverlay,
      @NonNull MsTextView textViewBodyText, @NonNull MsTextView textViewTitle) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.clickableView = clickableView;
    this.imageViewOverlay = imageViewOverlay;
    this.textViewBodyText = textViewBodyText;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block below is left early it still names
    // the view that was not found and the error message can report it.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception; for
    // example, if bannerBackground is found but cardViewCourseItem is not, id still equals
    // R.id.cardViewCourseItem when the message is built.
    missingId: {
      id = R.id.bannerBackground;
      ImageView bannerBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.cardViewCourseItem;
      // The card must exist for bind to succeed, even though the binding keeps no field for it; a
      // layout without this id makes bind throw.
      CardView cardViewCourseItem = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewCourseItem == null) {
        break missingId;
      }

      id = R.id.clickableView;
      FrameLayout clickableView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.imageViewOverlay;
      ImageView imageViewOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOverlay == null) {
        break missingId;
      }

      id = R.id.imageViewPlayIconOverlay;
      // Like the card above, the play icon overlay is required but not stored.
      ImageView imageViewPlayIconOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayIconOverlay == null) {
        break missingId;
      }

      id = R.id.textViewBodyText;
      MsTextView textViewBodyText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MsTextView textViewTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout; each child cast above fails the same way if the view carrying that id
      // has another type.
      return new CourseItemBinding((ConstraintLayout) rootView, bannerBackground, clickableView,
          imageViewOverlay, textViewBodyText, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
