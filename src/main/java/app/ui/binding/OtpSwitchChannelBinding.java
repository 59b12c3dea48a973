/*
 * Binds a ConstraintLayout-rooted OTP screen and exposes ten children as typed fields: the OTP
 * input with its hint, help and error texts, the resend and submit controls, a state view, the
 * switch-channel layout and its CTA text, and the toolbar. bind walks fourteen IDs in order.
 * appbar, enter_otp_code, ic_switch_channel and text_switch_channel_title are checked but not
 * kept. Any one that is not found aborts bind with a NullPointerException naming the first absent
 * ID, and later IDs are not looked at.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mukesh.OtpView;


import id.belvotra.loginregister.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.viewbinding.ViewBindings;

public final class OtpSwitchChannelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSwitchOtpChannel;

  @NonNull
  public final MsTextView otpHelpText;

  @NonNull
  public final MsTextView otpHint;

  @NonNull
  public final MsTextView otpValidError;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final MsTextView resendOtp;

  @NonNull
  public final MsStateView stateView;

  /**
   * A plain platform Button, not an MsButton.
   */
  @NonNull
  public final Button submitOtp;

  @NonNull
  public final MsTextView textSwitchChannelCta;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public OtpSwitchChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSwitchOtpChannel, @NonNull MsTextView otpHelpText,
      @NonNull MsTextView otpHint, @NonNull MsTextView otpValidError, @NonNull OtpView otpView,
      @NonNull MsTextView resendOtp, @NonNull MsStateView stateView, @NonNull Button submitOtp,
      @NonNull MsTextView textSwitchChannelCta, @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.layoutSwitchOtpChannel = layoutSwitchOtpChannel;
    this.otpHelpText = otpHelpText;
    this.otpHint = otpHint;
    this.otpValidError = otpValidError;
    this.otpView = otpView;
    this.resendOtp = resendOtp;
    this.stateView = stateView;
    this.submitOtp = submitOtp;
    this.textSwitchChannelCta = textSwitchChannelCta;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpSwitchChannelBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // enter_otp_code and ic_switch_channel must exist, but their references are dropped.
      id = R.id.enter_otp_code;
      MsTextView enterOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpCode == null) {
        break missingId;
      }

      id = R.id.ic_switch_channel;
      AppCompatImageView icSwitchChannel = ViewBindings.findChildViewById(rootView, id);
      if (icSwitchChannel == null) {
        break missingId;
      }

      id = R.id.layout_switch_otp_channel;
      ConstraintLayout layoutSwitchOtpChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchOtpChannel == null) {
        break missingId;
      }

      id = R.id.otp_help_text;
      MsTextView otpHelpText = ViewBindings.findChildViewById(rootView, id);
      if (otpHelpText == null) {
        break missingId;
      }

      id = R.id.otp_hint;
      MsTextView otpHint = ViewBindings.findChildViewById(rootView, id);
      if (otpHint == null) {
        break missingId;
      }

      id = R.id.otp_valid_error;
      MsTextView otpValidError = ViewBindings.findChildViewById(rootView, id);
      if (otpValidError == null) {
        break missingId;
      }

      // The assignment casts the generic lookup result, so a view of another type under otp_view
      // fails here with ClassCastException rather than the missing-ID error.
      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      MsTextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.state_view;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.submit_otp;
      Button submitOtp = ViewBindings.findChildViewById(rootView, id);
      if (submitOtp == null) {
        break missingId;
      }

      id = R.id.text_switch_channel_cta;
      MsTextView textSwitchChannelCta = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchChannelCta == null) {
        break missingId;
      }

      // Checked like text_switch_channel_cta but, unlike it, not stored.
      id = R.id.text_switch_channel_title;
      MsTextView textSwitchChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchChannelTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All fourteen lookups have passed at this point, but the root cast to ConstraintLayout can
      // still throw if the layout root has another type.
      return new OtpSwitchChannelBinding((ConstraintLayout) rootView, layoutSwitchOtpChannel,
          otpHelpText, otpHint, otpValidError, otpView, resendOtp, stateView, submitOtp,
          textSwitchChannelCta, toolbar);
    }
    // Example: if every ID up to resend_otp exists but state_view is absent, id equals
    // R.id.state_view at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
