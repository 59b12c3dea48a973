/*
 * Binds a detail header rooted at a ConstraintLayout, exposing a GarveroStatusTextView and three
 * MsTextViews for the group code, created time and duration. bind checks ten child ids, then
 * builds the binding from the cast root and four of the found views. The other six, a divider,
 * three Guidelines and two label texts, are verified but not kept, so the layout must still
 * contain them.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.xarisanv2.presentation.ui.GarveroStatusTextView;
import com.ixtefen.ruma.xarisanv2.R;

public final class GarveroDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the custom GarveroStatusTextView; a view of another class under garveroStatusView
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final GarveroStatusTextView garveroStatusView;

  @NonNull
  public final MsTextView groupCodeText;

  @NonNull
  public final MsTextView createdTimeText;

  @NonNull
  public final MsTextView durationText;

  /**
   * Stores the arguments unchecked; only bind confirms the views exist.
   */
  public GarveroDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GarveroStatusTextView garveroStatusView, @NonNull MsTextView groupCodeText,
      @NonNull MsTextView createdTimeText, @NonNull MsTextView durationText) {
    this.rootView = rootView;
    this.garveroStatusView = garveroStatusView;
    this.groupCodeText = groupCodeText;
    this.createdTimeText = createdTimeText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarveroDetailHeaderBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it names the view that was not found,
      // such as R.id.groupCodeTv if only that view is absent.
      id = R.id.garveroStatusView;
      GarveroStatusTextView garveroStatusView = ViewBindings.findChildViewById(rootView, R.id.garveroStatusView);
      if (garveroStatusView == null) {
        break missingId;
      }

      // Verified and then dropped, like the three Guidelines and the two Label texts below.
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, R.id.dividerBottom);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.groupCodeTv;
      MsTextView groupCodeTv = ViewBindings.findChildViewById(rootView, R.id.groupCodeTv);
      if (groupCodeTv == null) {
        break missingId;
      }

      // Guideline is a View subclass with its own id, so it is found the same way as any other
      // child.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, R.id.left_guideline);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, R.id.right_guideline);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.textGarveroCreatedTime;
      MsTextView textGarveroCreatedTime = ViewBindings.findChildViewById(rootView, R.id.textGarveroCreatedTime);
      if (textGarveroCreatedTime == null) {
        break missingId;
      }

      id = R.id.textGarveroCreatedTimeLabel;
      MsTextView textGarveroCreatedTimeLabel = ViewBindings.findChildViewById(rootView, R.id.textGarveroCreatedTimeLabel);
      if (textGarveroCreatedTimeLabel == null) {
        break missingId;
      }

      id = R.id.textGarveroDuration;
      MsTextView textGarveroDuration = ViewBindings.findChildViewById(rootView, R.id.textGarveroDuration);
      if (textGarveroDuration == null) {
        break missingId;
      }

      id = R.id.textGarveroDurationLabel;
      MsTextView textGarveroDurationLabel = ViewBindings.findChildViewById(rootView, R.id.textGarveroDurationLabel);
      if (textGarveroDurationLabel == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.top_guideline);
      if (topGuideline == null) {
        break missingId;
      }

      // Id names differ from field names: groupCodeTv feeds groupCodeText, textGarveroCreatedTime
      // feeds createdTimeText and textGarveroDuration feeds durationText. A root that is not a
      // ConstraintLayout fails this cast.
      return new GarveroDetailHeaderBinding((ConstraintLayout) rootView, garveroStatusView,
          groupCodeTv, textGarveroCreatedTime, textGarveroDuration);
    }
    // id still identifies the missing view, and getResourceName gives its readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
