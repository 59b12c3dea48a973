/*
 * Binds a stepper progress layout, rooted at a LinearLayoutCompat, to its stepper widget and
 * current progress text, requiring both to be present.
 */
package app.mission.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmission.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.stepper.MsaStepper;

public final class StepperProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MsaStepper msaStepper;

  @NonNull
  public final MsTextView tvCurrentProgress;

  public StepperProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MsaStepper msaStepper, @NonNull MsTextView tvCurrentProgress) {
    this.rootView = rootView;
    this.msaStepper = msaStepper;
    this.tvCurrentProgress = tvCurrentProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperProgressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception names the missing one; msaStepper is checked
    // before tvCurrentProgress.
    int id;
    missingId: {
      id = R.id.msaStepper;
      MsaStepper msaStepper = (MsaStepper) ViewBindings.findChildViewById(rootView, id);
      if (msaStepper == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      MsTextView tvCurrentProgress = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayoutCompat.
      return new StepperProgressBinding((LinearLayoutCompat) rootView, msaStepper,
          tvCurrentProgress);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
