/*
 * View binding for a ConstraintLayout-rooted discussion form with a text box, a submit button, an
 * info panel, a newsfeed switch and a toolbar. bind() checks ten child ids in a fixed order but
 * keeps only six views plus the root; the constructor stores them and getRoot() hands the root
 * back. Renaming or removing any of the ten ids in the layout makes bind() throw, even for views
 * this class never exposes.
 */
package app.social.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.belvotra.social2.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


public final class DiscussionFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton btnSubmit;

  @NonNull
  public final TextInputEditText etTextbox;

  @NonNull
  public final MsInfoPanelView infoPanel;

  @NonNull
  public final SwitchCompat newsfeedSwitch;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final FrameLayout topFrameLayout;

  public DiscussionFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton btnSubmit,
      @NonNull TextInputEditText etTextbox, @NonNull MsInfoPanelView infoPanel,
      @NonNull SwitchCompat newsfeedSwitch, @NonNull MsCompoundToolbar toolbar,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etTextbox = etTextbox;
    this.infoPanel = infoPanel;
    this.newsfeedSwitch = newsfeedSwitch;
    this.toolbar = toolbar;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionFormBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the missing-view message.
    int id;
    // Lookups run top to bottom, and each one stores its id first. The first missing view breaks
    // out with that id still set, so it is the one named in the exception.
    missingId: {
      id = R.id.bottom_bar;
      // bottom_bar is required, but its presence is the only thing checked; it is not passed to
      // the constructor.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_textbox;
      TextInputEditText etTextbox = ViewBindings.findChildViewById(rootView, id);
      if (etTextbox == null) {
        break missingId;
      }

      id = R.id.shareToBelvotraNewsfeedInfoPanel;
      MsInfoPanelView infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      // The toggle container, the view at textViewShareToNewsfeedLabel and til_textbox are
      // likewise presence checks only; of this group, only the switch is kept, as newsfeedSwitch.
      id = R.id.shareToNewsFeedToggleContainer;
      LinearLayout shareToNewsFeedToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareToNewsFeedToggleContainer == null) {
        break missingId;
      }

      id = R.id.switchToggleShareToNewsfeed;
      SwitchCompat newsfeedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedSwitch == null) {
        break missingId;
      }

      id = R.id.textViewShareToNewsfeedLabel;
      MsTextView textViewShareToNewsfeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareToNewsfeedLabel == null) {
        break missingId;
      }

      id = R.id.til_textbox;
      TextInputLayout tilTextbox = ViewBindings.findChildViewById(rootView, id);
      if (tilTextbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and throws ClassCastException for any other
      // root type, even after every lookup has passed.
      return new DiscussionFormBinding((ConstraintLayout) rootView, btnSubmit,
          etTextbox, infoPanel, newsfeedSwitch, toolbar, topFrameLayout);
    }
    // getResourceName turns the saved id into its full resource name for the message; this line is
    // reached only when a lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
