/*
 * Login screen that takes an Indonesian phone number, checks it as it is typed, and starts OTP
 * verification. setupListener collects keyboard events from LoginKeyboardClickStream. Number
 * changes update the phoneNumber field and switch the submit button on or off, one event opens
 * InputOtpActivity over WhatsApp, and another shows a help dialog. setupData observes
 * AuthViewModel's otpResult, which drives the progress bar and submit state; on success it opens
 * SmsVerificationActivityV2 with the entered number and whether it matches the device's line
 * number. onStart requests phone permissions to fill devicePhoneNumber and pass a SIM identifier
 * to the login use case, and onResume tracks the screen and redirects to a force-update screen
 * when one is required.
 */
package id.belvotra.loginregister.presentation.login

import analytics2.AnalyticsTracker
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.O
import android.os.Build.VERSION_CODES.Q
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import id.belvotra.ui.widget.Snackbar
import androidx.core.content.ContextCompat
import app.ui.binding.PhoneNumberInputBinding
import dagger.android.AndroidInjection
import app.dialog.BelvotraAlertDialog
import phone.event.PhoneNumberEvent
import app.logging.ViewUtils
import app.logging.visible
import forceupdate.ForceUpdateChecker
import app.http.CacheConstants
import id.belvotra.analytic.model.Event
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.loginregister.R
import id.belvotra.loginregister.presentation.AuthViewModel
import id.belvotra.loginregister.presentation.login.clickevent.LoginKeyboardClickStream
import id.belvotra.loginregister.presentation.otp.InitialInputOtpAction
import id.belvotra.loginregister.presentation.otp.InputOtpActivity
import id.belvotra.loginregister.presentation.otp.SmsVerificationActivityV2
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.span.URLSpanNoUnderline
import id.belvotra.ui.widget.showRationaleSnackbar
import id.belvotra.ui.widget.showSnackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import app.login.TermsVisibilityListener
import app.login.WhatsAppHelpClickListener
import app.mapping.ApiResult
import phone.IndonesianPhoneNumber
import phone.PhoneNumber
import app.remoteconfig2.PhoneNumberProvider
import tracking.ScreenTrackingEvents

/**
 * Every view access casts binding to PhoneNumberInputBinding, which matches the binding built in
 * getLayoutBinding.
 */
public class LoginActivity : BaseActivity<ViewBinding>() {
  @Inject
  internal lateinit var authVm: AuthViewModel

  @Inject
  internal lateinit var belvotraEventAnalytics: AnalyticsTracker

  @Inject
  internal lateinit var phoneNumberProvider: PhoneNumberProvider

  @Inject
  internal lateinit var getForceUpdateConfigUseCase: ForceUpdateChecker

  @Inject
  internal lateinit var permissionHelper: PermissionRequester

  /**
   * Line number read from TelephonyManager once phone permissions are granted; it stays empty
   * otherwise and is used only to flag whether the submitted number is the device's own.
   */
  private var devicePhoneNumber: String = ""
  /**
   * Raw text from the last OnPhoneNumberChange event; onResume, the ClearEvent branch and the OTP
   * success handler all read it, so they see whatever was typed last.
   */
  private var phoneNumber: String = ""

  override fun setupDependencyInjection() {
    AndroidInjection.inject(this)
  }

  /**
   * Lazy, so the binding cast happens on first use in setupListener rather than when the activity
   * is constructed.
   */
  private val loginKeyboardClickStream: LoginKeyboardClickStream by lazy {
    LoginKeyboardClickStream(binding as PhoneNumberInputBinding)
  }

  /**
   * Base analytics parameters; each tracked event adds id_before_login to a copy of this map.
   */
  private val pageParams: Map<String, String> = mapOf(
      "current_page" to "Login page"
  )

  override fun getLayoutBinding(): ViewBinding = PhoneNumberInputBinding.bind(
      layoutInflater.inflate(R.layout.loginregister_activity_login, null, false)
  )

  override fun setupData() {
    // The observer is bound to this activity's lifecycle. Loading locks submit and shows progress,
    // while Failure and Success both unlock submit and hide progress before acting on the result.
    getAuthVm().otpResult.observe(this) {
      when (it) {
        is ApiResult.Loading -> {
          setSubmitEnabled(false)
          showProgress(true)
        }

        is ApiResult.Failure -> {
          setSubmitEnabled(true)
          showProgress(false)
          // Response codes inside the client-error range are reported as the OTP request limit
          // being used up; any other failure gets the generic request-failure message.
          if (it.responseCode in CacheConstants.clientErrorRange) {
            showSnackbar(
                (binding as PhoneNumberInputBinding).root,
                getString(id.belvotra.ui.R.string.ui_request_otp_limit_has_used),
            )
          } else {
            showSnackbar(
                (binding as PhoneNumberInputBinding).root,
                getString(R.string.loginregister_failure_request_otp_message),
            )
          }
        }

        is ApiResult.Success -> {
          setSubmitEnabled(true)
          showProgress(false)
          val response = it.data
          // Only a non-null token is passed to clearLeaderId; a response without a token still
          // goes on to the verification screen.
          response.otpToken?.let { token ->
            getAuthVm().loginUseCase.clearLeaderId(token)
          }
          val phone = phoneNumber
          // Compares the entered number with the SIM's line number; while permissions are missing,
          // devicePhoneNumber is still empty.
          val isDevicePhone = PhoneNumberUtils.compare(devicePhoneNumber, phone)
          Intent(this, SmsVerificationActivityV2::class.java).apply {
            putExtra(
                "EXTRA_PHONE_NUMBER",
                phone,
            )
            putExtra(
                "EXTRA_IS_DEVICE_PHONE_NUMBER",
                isDevicePhone,
            )
            startActivity(this)
          }
        }
      }
    }
  }

  private fun getAuthVm() = authVm
  override fun onResume() {
    super.onResume()
    ViewUtils.trackScreen(
        this,
        ScreenTrackingEvents.Login.LOGIN_SCREEN,
    )
    // Returning from the OTP screen re-enables submit when the current input is still valid.
    val currentNumber: PhoneNumber = IndonesianPhoneNumber(phoneNumber)
    if (phoneNumber.length >= 10 && currentNumber.normalizedNumber != null) setSubmitEnabled(true)
    // Checked on every resume, so coming back to this screen repeats the force-update redirect for
    // as long as the requirement holds; the intent finds its target by action within the
    // navigation package.
    if (getForceUpdateConfigUseCase.isForceUpdateRequired()) {
      val forceUpdateActivityIntentAction = "open.ForceUpdateActivity"
      val intent =
          Intent().apply { action = forceUpdateActivityIntentAction }.apply {
            setPackage(MsaNavigation.packageName)
          }
      startActivity(intent)
    }
  }

  override fun onStart() {
    super.onStart()
    val permissions = mutableListOf<String>().apply {
      add(Manifest.permission.READ_PHONE_STATE)
      // READ_PHONE_NUMBERS exists only from API 26 (O), so older devices request READ_PHONE_STATE
      // alone.
      if (SDK_INT >= O) add(Manifest.permission.READ_PHONE_NUMBERS)
    }
    // When all permissions are granted, the line number is read on API 23+ (empty below that) and
    // getMsisdnOrSubId's value is stored through setToken; a denial shows the persistent
    // permission snackbar.
    permissionHelper.requestPermissionsInActivityWithDefaults(
        context = this,
        permissions = permissions,
        onAllPermissionsGranted = {
          devicePhoneNumber = if (SDK_INT >= M) {
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).line1Number ?: ""
          } else {
            ""
          }
          getAuthVm().loginUseCase.setToken(
              getMsisdnOrSubId(this),
          )
        },
        onDenied = {
          showPhonePermissionSnackbar(this)
        },
        onPermissionsRequestResult = { callback ->
          callback.forEach {
            // Only a refused READ_PHONE_NUMBERS shows the snackbar here; READ_PHONE_STATE results
            // match no branch and are ignored.
            when (it.key) {
              Manifest.permission.READ_PHONE_NUMBERS -> {
                if (!it.value) showPhonePermissionSnackbar(this)
              }
            }
          }
        }
    )
  }


  /**
   * From API 29 (Q) this returns the SIM operator code, and below that the subscriber ID; a null
   * from either call becomes an empty string.
   */
  private fun getMsisdnOrSubId(context: Context): String {
    return if (SDK_INT >= Q) {
      (context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager).simOperator
    } else {
      @Suppress("DEPRECATION")
      (context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager).subscriberId
    } ?: ""
  }

  /**
   * LENGTH_INDEFINITE keeps the rationale on screen until it is dismissed.
   */
  private fun showPhonePermissionSnackbar(activity: LoginActivity) {
    activity.showRationaleSnackbar(
        (activity.binding as PhoneNumberInputBinding).root,
        getString(
            id.belvotra.ui.R.string.text_no_permission_to_read_phone_number
        ),
        Snackbar.LENGTH_INDEFINITE,
    )
  }

  private fun showProgress(show: Boolean) {
    (binding as PhoneNumberInputBinding).progressBar.visible(show)
  }

  private fun setSubmitEnabled(enable: Boolean) {
    (binding as PhoneNumberInputBinding).submitPhoneNumber.isEnabled = enable
  }

  /**
   * Sets or clears the layout's error text and the trailing caution icon together, so the two
   * always match.
   */
  private fun setPhoneError(activity: LoginActivity, showError: Boolean) {
    with(activity.binding as PhoneNumberInputBinding) {
      if (showError) {
        phoneNumberInputLayout.error =
            getString(R.string.loginregister_text_phone_number_error)
        phoneNumberInput.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.caution_circle_outline,
            0,
        )
      } else {
        phoneNumberInputLayout.error = null
        phoneNumberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
      }
    }
  }

  override fun setupView(savedInstanceState: Bundle?) {
    permissionHelper.bindActivity(this)
    with(binding as PhoneNumberInputBinding) {
      // LinkMovementMethod makes the URL spans in the terms text respond to taps.
      termsConditions.movementMethod =
          LinkMovementMethod.getInstance()
      val spanBuilder = SpannableString(termsConditions.text)
      val urlSpans = spanBuilder.getSpans(0, spanBuilder.length, URLSpan::class.java)
      // Each URLSpan is replaced by a URLSpanNoUnderline with the same URL over the same start and
      // end, so the links stay clickable with the new styling.
      for (span in urlSpans) {
        val start = spanBuilder.getSpanStart(span)
        val end = spanBuilder.getSpanEnd(span)
        spanBuilder.removeSpan(span)
        spanBuilder.setSpan(
            URLSpanNoUnderline(span.url),
            start,
            end,
            0,
        )
      }
      termsConditions.text = spanBuilder
      // The listener receives the activity and is called on every layout pass of the scroll view.
      scrollView.viewTreeObserver.addOnGlobalLayoutListener(
          TermsVisibilityListener(
              this@LoginActivity,
          ),
      )
      tvAppVersion.text = "v2.69.2"
      // The page-load event merges pageParams with the current idBeforeLogin.
      belvotraEventAnalytics.trackEvent(
          Event(
              "MobileNumberPageLoaded",
              pageParams + mapOf(
                  "id_before_login" to getAuthVm().idBeforeLogin
              ),
          ),
      )
      belvotraEventAnalytics.trackScreen(null)
      loginHint.setText(R.string.loginregister_text_login_sub_header_belvotra_auth)
    }
  }

  override fun setupListener() {
    // launchWhenStarted suspends collection while the activity is below STARTED, and collectLatest
    // cancels handling of an event that is still running when a newer one arrives.
    lifecycleScope.launchWhenStarted {
      loginKeyboardClickStream
          .registerKeyboardFlow(lifecycleScope)
          .collectLatest { action ->
            when (action) {
              is PhoneNumberEvent.ClearEvent -> {
                // Submit stays disabled after this branch whether or not the number is valid;
                // onResume re-enables it for a valid number.
                setSubmitEnabled(false)
                // This local shadows the field and wraps the current text. The branch goes on only
                // when the number normalizes; otherwise the error is shown and no OTP screen
                // opens.
                val phoneNumber: PhoneNumber = IndonesianPhoneNumber(phoneNumber)
                phoneNumber.normalizedNumber?.apply {
                  setPhoneError(this@LoginActivity, false)
                  val phone = phoneNumber.normalizedNumber
                  if (phone != null) {
                    val intent = InputOtpActivity.createIntent(
                        this@LoginActivity,
                        phone,
                        OtpChannel.WHATSAPP,
                        InitialInputOtpAction.REQUEST_OTP,
                        false,
                    )
                    startActivity(intent)
                  }
                  belvotraEventAnalytics.trackEvent(
                      Event(
                          "MobileNumberSubmitted",
                          pageParams + mapOf(
                              "id_before_login" to getAuthVm().idBeforeLogin
                          ),
                      ),
                  )
                } ?: setPhoneError(this@LoginActivity, true)
              }

              is PhoneNumberEvent.DismissEvent -> {
                // The only visible button runs WhatsAppHelpClickListener with the dialog and the
                // activity, and setNegativeVisible(false) hides the second button.
                val dialog = BelvotraAlertDialog(this@LoginActivity, true)
                dialog.apply {
                  setTitleText(getString(R.string.loginregister_change_phone_title_dialog))
                  setSubtitle(getString(R.string.loginregister_change_phone_subtitle_dialog))
                  setActionText(getString(R.string.loginregister_change_phone_button_dialog))
                  setActionClickListener(
                      WhatsAppHelpClickListener(
                          dialog,
                          this@LoginActivity,
                      ),
                  )
                  setImage(ContextCompat.getDrawable(
                      this@LoginActivity,
                      id.belvotra.ui.R.drawable.ui_ic_melati_salam
                  )
                  )
                  setNegativeVisible(false)
                  showDialog()
                }
              }

              is PhoneNumberEvent.OnPhoneNumberChange -> {
                // The field is updated before validation, so onResume and ClearEvent see the
                // latest text even when it is too short.
                phoneNumber = action.phoneNumber
                // validate phone number
                val phoneNumber: PhoneNumber = IndonesianPhoneNumber(phoneNumber)
                // Example: 0812345 has 7 characters, so submit is disabled and handling of this
                // event ends here without normalizing; the error display is left unchanged.
                if (action.phoneNumber.length < 10) {
                  setSubmitEnabled(false)
                  return@collectLatest
                }
                // At 10 or more characters, a number that normalizes enables submit and clears any
                // error; one that does not only disables submit and leaves an earlier error in
                // place.
                phoneNumber.normalizedNumber?.apply {
                  setSubmitEnabled(true)
                  setPhoneError(this@LoginActivity, false)
                } ?: setSubmitEnabled(false)
                // check if submit button must be enabled/disabled and check the validation of input
              }
            }
          }
    }
  }
}
