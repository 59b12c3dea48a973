/*
 * Wraps an already inflated view in typed references to three buttons. There is no inflate method,
 * so callers must obtain the root view themselves and pass it to bind.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

/**
 * Views of the onboarding buttons (xarisanv2_onboard_bottom_view): back, next and start.
 */
public final class Xarisanv2OnboardBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final Button startButton;

  private Xarisanv2OnboardBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull TextView nextButton, @NonNull Button startButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only factory. The caller supplies a view whose root is a LinearLayout containing the three
   * IDs, usually one inflated elsewhere.
   */
  @NonNull
  public static Xarisanv2OnboardBottomViewBinding bind(@NonNull View rootView) {
    // Field names differ from the layout IDs: backButton is bound to txtBtnBack and nextButton to
    // txtBtnNext. When renaming an ID, change the lookup here, not the field name.
    TextView backButton = ViewBindings.findChildViewById(rootView, R.id.txtBtnBack);
    TextView nextButton = ViewBindings.findChildViewById(rootView, R.id.txtBtnNext);
    Button startButton = ViewBindings.findChildViewById(rootView, R.id.start_btn);
    // All three lookups run before one combined check, so the message does not say which button is
    // missing.
    if (backButton == null || nextButton == null || startButton == null) {
      throw new NullPointerException("Missing required view in xarisanv2_onboard_bottom_view");
    }
    return new Xarisanv2OnboardBottomViewBinding((LinearLayout) rootView, backButton, nextButton,
        startButton);
  }
}
