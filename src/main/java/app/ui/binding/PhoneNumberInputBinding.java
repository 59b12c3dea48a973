/*
 * Binds a ScrollView-rooted phone number entry screen. It exposes the number input and its layout,
 * the submit button, progress bar, change-number control, hint, terms text and app version text.
 * bind first finds btnChangePhoneNumber, then casts the root to ScrollView, then checks thirteen
 * more IDs, six of which are verified and dropped. The first absent ID ends bind with a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import id.belvotra.loginregister.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class PhoneNumberInputBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from R.id.btnChangePhoneNumber.
   */
  @NonNull
  public final MsTextView changePhoneNumberButton;

  /**
   * The same object as rootView: bind passes the root cast result for both parameters.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MsTextView loginHint;

  /**
   * Filled from R.id.phone_number.
   */
  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitPhoneNumber;

  @NonNull
  public final MsTextView termsConditions;

  @NonNull
  public final MsTextView tvAppVersion;

  public PhoneNumberInputBinding(@NonNull ScrollView rootView,
      @NonNull MsTextView changePhoneNumberButton, @NonNull ScrollView scrollView,
      @NonNull MsTextView loginHint, @NonNull TextInputEditText phoneNumberInput,
      @NonNull TextInputLayout phoneNumberInputLayout, @NonNull ProgressBar progressBar,
      @NonNull Button submitPhoneNumber, @NonNull MsTextView termsConditions,
      @NonNull MsTextView tvAppVersion) {
    this.rootView = rootView;
    this.changePhoneNumberButton = changePhoneNumberButton;
    this.scrollView = scrollView;
    this.loginHint = loginHint;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.progressBar = progressBar;
    this.submitPhoneNumber = submitPhoneNumber;
    this.termsConditions = termsConditions;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing btnChangePhoneNumber is reported even
      // when the root is not a ScrollView.
      id = R.id.btnChangePhoneNumber;
      MsTextView btnChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoneNumber == null) {
        break missingId;
      }

      // The cast comes after the first lookup and before the rest, so a root that is not a
      // ScrollView but has btnChangePhoneNumber throws ClassCastException before any later ID is
      // checked.
      ScrollView scrollView = (ScrollView) rootView;

      // imageView, login_shape, belvotra_logo, msTextView, separatorView and tvLoginLabel must exist,
      // but they are not stored.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_hint;
      MsTextView loginHint = ViewBindings.findChildViewById(rootView, id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.login_shape;
      ImageView loginShape = ViewBindings.findChildViewById(rootView, id);
      if (loginShape == null) {
        break missingId;
      }

      id = R.id.belvotra_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.msTextView;
      MsTextView msTextView = ViewBindings.findChildViewById(rootView, id);
      if (msTextView == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_input_layout;
      TextInputLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separatorView;
      // Typed as plain View, so a view of any class under separatorView passes the check.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.submit_phone_number;
      Button submitPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (submitPhoneNumber == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      MsTextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      MsTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvLoginLabel;
      MsTextView tvLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      // Casts rootView again; the result is the same reference as scrollView, so two fields point
      // to one view.
      return new PhoneNumberInputBinding((ScrollView) rootView, btnChangePhoneNumber, scrollView,
          loginHint, phoneNumber, phoneNumberInputLayout, progressBar, submitPhoneNumber,
          termsConditions, tvAppVersion);
    }
    // Example: if everything through progress_bar exists but separatorView is absent, id holds
    // R.id.separatorView here and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
