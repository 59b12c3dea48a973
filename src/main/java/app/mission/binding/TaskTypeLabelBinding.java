/*
 * Binds a task type label layout, rooted at a FrameLayout, to its single text view.
 */
package app.mission.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmission.R;

import id.belvotra.ui.MsTextView;

public final class TaskTypeLabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MsTextView tvLabel;

  public TaskTypeLabelBinding(@NonNull FrameLayout rootView, @NonNull MsTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTypeLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view is found by the id tvTaskTypeLabel but stored in the field tvLabel.
      id = R.id.tvTaskTypeLabel;
      MsTextView tvLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a FrameLayout.
      return new TaskTypeLabelBinding((FrameLayout) rootView, tvLabel);
    }
    // Reached only when the label lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
