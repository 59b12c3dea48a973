/*
 * Runs the first screen a signed-out user sees: a spacer animation moves the title upward, and the
 * sign-up and login buttons each first read the device phone number. With no number they open full
 * sign-up or login directly; with one they show loading and run CheckPhoneNumberTask, whose
 * broadcast result picks quick sign-up or the plain flow. Child screens start for result with
 * request codes 0 (login), 1 (sign-up) and 2 (quick sign-up), and RESULT_OK from any of them
 * closes boarding. On first launch only, onPostCreate also shows a non-cancelable language picker
 * and checks Play services.
 */
package com.ixtefen.ruma.boarding;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActivity;
import com.ixtefen.ruma.framework.LanguageHelper;
import com.ixtefen.ruma.framework.settings.CommonSettings;
import com.ixtefen.ruma.locale.LocaleApplier;
import com.ixtefen.ruma.login.RTLoginActivity_;
import com.ixtefen.ruma.signup.RTQuickSignupActivity;
import com.ixtefen.ruma.signup.RTQuickSignupActivity_;
import com.ixtefen.ruma.signup.RTSignUpOneActivity_;
import com.ixtefen.ruma.util.PhoneHelper;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTTextView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Arrays;

public class RTBoardingActivity extends BaseActivity {
  View topSpacer;

  RTTextView titleText;

  RTButton signUpButton;

  RTButton loginButton;

  /**
   * Animates the spacer's weight from 1 to 0.3 over 700 ms at constant speed, so halfway through
   * the weight is 0.65. The update listener writes each value into the LinearLayout weight and
   * reapplies the params so the layout is measured again. The spacer's params must be
   * LinearLayout.LayoutParams or the cast fails. The texts are set right after the animation
   * starts, not when it ends.
   */
  void startIntroAnimation() {
    ObjectAnimator animator = ObjectAnimator.ofFloat(topSpacer, "layout_weight", 1f, 0.3f);
    animator.setDuration(700);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        final LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) topSpacer.getLayoutParams();
        layoutParams.weight = value;
        topSpacer.setLayoutParams(layoutParams);
      }
    });
    animator.start();
    applyTexts();
  }

  /**
   * Reads all three labels from resources, so a second call after a locale change shows the new
   * language.
   */
  void applyTexts() {
    titleText.setText(R.string.rt_title_save_together);
    signUpButton.setText(R.string.rt_sign_up);
    loginButton.setText(R.string.rt_login);
  }

  /**
   * Adds the phone-check result action to the registered receivers so handleBroadcast below gets
   * it.
   */
  @Override
  protected void registerKickListener() {
    super.registerKickListener();
    registerReceiver("CheckPhoneNumberTask.RESULT");
  }

  @Override
  protected void handleBroadcast(Intent intent) {
    super.handleBroadcast(intent);

    switch (intent.getAction()) {
      case "CheckPhoneNumberTask.RESULT": {
        // Loading was shown before the task started, so every result hides it first.
        hideLoading();
        String phoneNumber = intent.getStringExtra("CheckPhoneNumberTask.PARAM_PHONE_NUMBER");
        // The flag echoes what the caller passed to CheckPhoneNumberTask: 1 from the login button
        // and 0 from sign-up. A missing extra reads as 0 and follows the sign-up path.
        int from = intent.getIntExtra("CheckPhoneNumberTask.PARAM_FLAG", 0);

        // A non-empty number leads to quick sign-up, and the flag maps to the quick sign-up "from"
        // value: login (1) becomes from(2) and sign-up (0) becomes from(1). An empty number falls
        // back to the screen the user tapped.
        boolean valid = !TextUtils.isEmpty(phoneNumber);
        if (valid) {
          if (from == 1) {
            startQuickSignupWithLoginPhone(phoneNumber);
          } else {
            startQuickSignupWithPhone(phoneNumber);
          }
        } else {
          if (from == 1) {
            startLogin();
          } else {
            startSignUp();
          }
        }
        break;
      }
    }
  }

  /**
   * On the login path, no stored number goes straight to login; otherwise the check runs with flag
   * 1 and the answer arrives in handleBroadcast.
   */
  void checkPhoneForLogin() {
    String phone = PhoneHelper.getPhoneNumber(this);
    if (TextUtils.isEmpty(phone)) {
      startLogin();
    } else {
      showLoading();
      executeLocalTask(new CheckPhoneNumberTask(1, phone));
    }
  }

  /**
   * On the sign-up path, the same check runs with flag 0.
   */
  void checkPhoneForSignUp() {
    String phone = PhoneHelper.getPhoneNumber(this);
    if (TextUtils.isEmpty(phone)) {
      startSignUp();
    } else {
      showLoading();
      executeLocalTask(new CheckPhoneNumberTask(0, phone));
    }
  }

  @Override
  protected boolean isKickReceiverEnabled() {
    return false;
  }

  /**
   * Handles the login result (request code 0): RESULT_OK finishes boarding, and any other code
   * leaves it open.
   */
  void showKickedDialog(int result) {
    if (result == RESULT_OK) {
      finish();
    }
  }

  /**
   * Handles the full sign-up result (request code 1) the same way.
   */
  void onSignUpResult(int result) {
    if (result == RESULT_OK) {
      finish();
    }
  }

  /**
   * RESULT_SIGN_UP redirects to full sign-up and RESULT_LOGIN to login. Other codes that are not
   * OK keep boarding open.
   */
  void onQuickSignupResult(int result) {
    if (result == RESULT_OK) {
      finish();
    } else if (result == RTQuickSignupActivity.RESULT_SIGN_UP) {
      startSignUp();
    } else if (result == RTQuickSignupActivity.RESULT_LOGIN) {
      startLogin();
    }
  }

  /**
   * Request code 1 must match the sign-up case in the subclass's onActivityResult.
   */
  private void startSignUp() {
    RTSignUpOneActivity_.intentBuilder(this).mode(0).startForResult(1);
  }

  /**
   * Used on the sign-up path. Request code 2 routes the result to onQuickSignupResult.
   */
  private void startQuickSignupWithPhone(String phoneNumber) {
    RTQuickSignupActivity_.intentBuilder(this).phoneNumber(phoneNumber).from(1).startForResult(2);
  }

  private void startQuickSignupWithLoginPhone(String phoneNumber) {
    RTQuickSignupActivity_.intentBuilder(this).phoneNumber(phoneNumber).from(2).startForResult(2);
  }

  /**
   * Request code 0 routes the login result to showKickedDialog.
   */
  private void startLogin() {
    RTLoginActivity_.newIntentBuilder(this).startForResult(0);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // The flag is saved as soon as the dialog is shown, not when a language is picked. Leaving the
    // app while the dialog is open therefore still counts the setup as done.
    CommonSettings commonSettings = (CommonSettings) serviceRegistry.getService("common");
    // runs only once: language choice and Play services check
    if (!commonSettings.isInitialSetupDone()) {
      showLanguageDialog();

      checkGooglePlayServices();

      commonSettings.setInitialSetupDone();
    }
  }

  /**
   * Pre-selects the current language in a single-choice list whose positions sit one below
   * LanguageHelper indexes. For example, getIndex 2 preselects position 1, and tapping position 1
   * maps back to getLanguage(2); an index of 0 is not lowered. Each pick applies the locale at
   * once, refreshes the screen texts, and rebuilds the dialog's list, title and OK button so they
   * show the new language too.
   */
  void showLanguageDialog() {
    final int defaultLang = localeProvider.getLanguageId(LanguageHelper.Language.LANG_SUPPORT_BAHASA_INDONESIA);
    int checkedIndex = LanguageHelper.getIndex(defaultLang);
    if (checkedIndex > 0) {
      checkedIndex -= 1;
    }
    new ConfirmDialog.DialogBuilder(this).title(R.string.rt_language)
        .cancelable(false)
        .singleChoice()
        .items(Arrays.asList(localeProvider.getLanguageNames(getResources())), checkedIndex)
        .positiveText(R.string.rt_ok)
        .callback(new ConfirmDialog.ItemCallback() {
          @Override
          public void onItemSelected(MaterialDialog dialog, int i, CharSequence text) {
            LanguageHelper.Language select = LanguageHelper.getLanguage(i + 1);
            locale = LocaleApplier.apply(RTBoardingActivity.this, localeProvider, select);
            applyTexts();

            DialogListExtKt.updateListItems(dialog, null, Arrays.asList(localeProvider.getLanguageNames(getResources())), null, null);
            dialog.title(R.string.rt_language, null);
            dialog.positiveButton(null, getResources().getString(R.string.rt_ok), null);
          }

          @Override
          public void onConfirm() {
          }
        }).show();
  }

  /**
   * Only reports: if Play services is unavailable, it logs a "NO_GCM" app event. Any Throwable
   * from the check or the logging is recorded to Crashlytics and does not stop boarding.
   */
  void checkGooglePlayServices() {
    try {
      GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
      int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getApplication());
      if (resultCode != ConnectionResult.SUCCESS) {
        com.facebook.appevents.AppEventsLogger.newLogger(getApplicationContext()).logEvent("NO_GCM");
      }
    } catch (Throwable e) {
      com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
    }
  }
}
