/*
 * Binds a LinearLayout-rooted SMS OTP screen. It exposes the OTP input with its hint, help and
 * error texts, the progress bar, resend text, toolbar and submit button. bind checks ten IDs in
 * order and keeps eight; enter_otp_code and otp_verification_hint are only required to exist. The
 * root is cast partway through, after resend_otp. The first absent ID is thrown as a
 * NullPointerException naming that resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.mukesh.OtpView;


import id.belvotra.loginregister.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class SmsOtpBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MsTextView otpHelpText;

  @NonNull
  public final MsTextView otpHint;

  @NonNull
  public final MsTextView otpValidError;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MsTextView resendOtp;

  /**
   * An androidx.appcompat Toolbar, unlike the MsCompoundToolbar used by the other screens in this
   * package.
   */
  @NonNull
  public final Toolbar smsToolbar;

  @NonNull
  public final Button submitOtp;

  public SmsOtpBinding(@NonNull LinearLayout rootView, @NonNull MsTextView otpHelpText,
      @NonNull MsTextView otpHint, @NonNull MsTextView otpValidError, @NonNull OtpView otpView,
      @NonNull ProgressBar progressBar, @NonNull MsTextView resendOtp,
      @NonNull Toolbar smsToolbar, @NonNull Button submitOtp) {
    this.rootView = rootView;
    this.otpHelpText = otpHelpText;
    this.otpHint = otpHint;
    this.otpValidError = otpValidError;
    this.otpView = otpView;
    this.progressBar = progressBar;
    this.resendOtp = resendOtp;
    this.smsToolbar = smsToolbar;
    this.submitOtp = submitOtp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsOtpBinding bind(@NonNull View rootView) {
    // Tracks the ID under test; the error path after the block reads it.
    int id;
    missingId: {
      id = R.id.enter_otp_code;
      MsTextView enterOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpCode == null) {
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

      // otp_verification_hint must be present but is not kept.
      id = R.id.otp_verification_hint;
      MsTextView otpVerificationHint = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationHint == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      MsTextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      // The cast sits between resend_otp and sms_toolbar. A root that is not a LinearLayout, with
      // the first eight views present, throws ClassCastException before sms_toolbar is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.sms_toolbar;
      // The lookup is typed as the androidx.appcompat Toolbar, so a view of another class under
      // sms_toolbar fails at this assignment with ClassCastException.
      Toolbar smsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (smsToolbar == null) {
        break missingId;
      }

      id = R.id.submit_otp;
      Button submitOtp = ViewBindings.findChildViewById(rootView, id);
      if (submitOtp == null) {
        break missingId;
      }

      // linearLayout, cast earlier, serves as rootView.
      return new SmsOtpBinding(linearLayout, otpHelpText, otpHint, otpValidError, otpView,
          progressBar, resendOtp, smsToolbar, submitOtp);
    }
    // Example: with every view through sms_toolbar present but submit_otp absent, id is
    // R.id.submit_otp and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
