/*
 * Binds an inflated ConstraintLayout to its start button and back and next texts; bind also
 * requires a DotsIndicator without keeping it, and throws naming the first missing id.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MsButton startBtn;

  public final MsTextView txtBtnBack;

  public final MsTextView txtBtnNext;

  public OnboardingBinding2(ConstraintLayout rootView, MsButton startBtn,
      MsTextView txtBtnBack, MsTextView txtBtnNext) {
    this.rootView = rootView;
    this.startBtn = startBtn;
    this.txtBtnBack = txtBtnBack;
    this.txtBtnNext = txtBtnNext;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardingBinding2 bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.dots_indicator;
      // Checked first and not stored; if it is absent, bind fails before the button and texts are
      // looked up.
      DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.start_btn;
      MsButton startBtn = (MsButton) ViewBindings.findChildViewById(view, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.txtBtnBack;
      // txtBtnBack and txtBtnNext share the type MsTextView, and the constructor takes them back
      // then next, the order bind passes them.
      MsTextView txtBtnBack = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (txtBtnBack == null) {
        break missingId;
      }

      id = R.id.txtBtnNext;
      MsTextView txtBtnNext = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (txtBtnNext == null) {
        break missingId;
      }

      // Reached only after all four checks pass, so every field of the result is non-null.
      return new OnboardingBinding2((ConstraintLayout) view, startBtn, txtBtnBack, txtBtnNext);
    }
    // For example, with txtBtnNext missing, three lookups pass and the message names the resource
    // of R.id.txtBtnNext.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
