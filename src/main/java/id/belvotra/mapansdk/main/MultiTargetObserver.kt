/*
 * Passes LiveData values to the screen a MultiTargetObserver was built for, casting target and
 * value in the branch picked by type. The referral branch drives the SDK activity's state view and
 * retry action. The address and map branches push a text or a flag into their fragments. The
 * register branch consumes a one-shot event and sets the form's state; on registration it also
 * logs analytics, saves preferences and moves to the welcome screen.
 */
package id.belvotra.mapansdk.main

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import app.clipboard.Event
import id.belvotra.mapansdk.ui.SdkStateView
import id.belvotra.profile.page.address.AddressFormFragment
import id.belvotra.profile.page.map.fragment.MapFragment
import id.belvotra.social.R
import id.belvotra.social.view.referral.RegisterActivity
import id.belvotra.social.view.referral.WelcomeActivity
import java.lang.reflect.UndeclaredThrowableException
import java.net.UnknownHostException
import app.logging.ViewUtils
import referral2.ReferralResult
import uistate.RegisterEvent
import app.ui.support.InAppMessagingHelper

/**
 * One observer class for several screens, chosen by type: 0 BelvotraSdkActivity with ReferralResult,
 * 1 AddressFormFragment with String, 2 a function with any value, 3 MapFragment with Boolean, any
 * other value RegisterActivity with Event. If target or value doesn't match the type, the casts
 * throw ClassCastException.
 */
class MultiTargetObserver(
    private val target: Any,
    private val type: Int,
) : Observer<Any?> {

  override fun onChanged(it: Any?) {
    when (type) {
      0 -> (target as BelvotraSdkActivity).let { activity ->
        it as ReferralResult
        when (it) {
          is ReferralResult.Success.ReferralIdentityResult -> Unit
          is ReferralResult.Success.GenerateTokenResult -> Unit
          // Idle shows the loader, and both success results leave the views unchanged here.
          ReferralResult.Idle -> activity.showProgressLoading()
          is ReferralResult.Error -> activity.apply {
            // A retry callback is set only when the launch intent carried a profile id; it reads
            // belvotraSdkUrlConfig when tapped.
            if (intent.extras?.getString("BelvotraSdkActivity_msaProfileId") != null) {
              sdkBinding.stateView.onRetryCallback = {
                sdkViewModel.get3pcToken(belvotraSdkUrlConfig)
              }
            }
            // A Java dynamic proxy throws UndeclaredThrowableException when a checked exception
            // escapes a method that does not declare it; it counts as a network error, as
            // UnknownHostException does. A SocketTimeoutException matches neither and shows
            // ERROR_SERVER.
            val isNetwork = it.throwable is UnknownHostException || it.throwable is UndeclaredThrowableException
            if (isNetwork) {
              sdkBinding.stateView.setType(SdkStateView.Type.ERROR_NETWORK)
            } else {
              sdkBinding.stateView.setType(SdkStateView.Type.ERROR_SERVER)
            }
          }
        }
      }
      1 -> (target as AddressFormFragment).let { fragment ->
        it as String
        fragment.binding.landmark.editText.apply {
          setText(it)
          // Posting defers the cursor move until queued UI work has run, so for the text "abc" the
          // cursor lands at 3.
          post { setSelection(length()) }
        }
      }
      // Generic types are erased, so this cast checks only that target is a one-argument function.
      2 -> (target as Function1<Any?, *>).let { function ->
        function.invoke(it)
      }
      3 -> (target as MapFragment).let { fragment ->
        it as Boolean
        MapFragment.onNeedUpdateLocation(fragment, it)
      }
      else -> (target as RegisterActivity).let { activity ->
        it as Event<*>
        (it.getContentIfNotHandled() as RegisterEvent?)?.apply {
          // Runs only when getContentIfNotHandled yields a RegisterEvent; the progress bar shows
          // for Loading and is hidden for every other event.
          ViewUtils.setVisible(activity.binding.progressBar, this is RegisterEvent.Loading)
          if (this == RegisterEvent.Loading) {
            activity.apply {
              showRefCodeError(false)
              setSubmitEnabled(false)
            }
          } else if (this == RegisterEvent.Success) {
            activity.apply {
              showRefCodeError(false)
              refreshSubmitButton()
              setReferrerEndDrawable(R.drawable.ic_check_fill_green)
            }
          } else if (this == RegisterEvent.Empty) {
            activity.apply {
              refreshSubmitButton()
              binding.nextButton.setOnClickListener {
              }
            }
          } else if (this == RegisterEvent.Failed) {
            activity.apply {
              showRefCodeError(true)
              setSubmitEnabled(false)
              // Failed and Error both reopen the referral code field for editing; only Error also
              // shows a toast.
              binding.referrerCodeEt.isEnabled = true
            }
          } else if (this == RegisterEvent.Error) {
            activity.apply {
              showRefCodeError(true)
              binding.referrerCodeEt.isEnabled = true
              setSubmitEnabled(false)
              Toast.makeText(activity, activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show()
            }
          } else if (this == RegisterEvent.Registered || this == RegisterEvent.RegisteredWithReferrer) {
            activity.apply {
              // Null referrer fields become empty strings, so every key is present in the logged
              // map.
              mapOf(
                  "referral_code" to (viewModel.referrerInfo.referralCode ?: ""),
                  "tracking_id" to (viewModel.referrerInfo.trackingId ?: ""),
                  "utm_source" to (viewModel.referrerInfo.utmSource ?: ""),
                  "utm_medium" to (viewModel.referrerInfo.utmMedium ?: ""),
                  "id_before_login" to viewModel.getIdBeforeLoginUseCase(),
              ).let {
                InAppMessagingHelper.logAnalyticsEvent("SuccessRegistrationCompleteProfile", it, belvotraEventAnalytics)
              }
              // Preferences are saved before navigating; finish then removes the register screen,
              // so going back does not return to it.
              msaPrefManager.setOnboardingComplete(true)
              msaPrefManager.setSyncEnabled(true)
              msaPrefManager.setVibrationEnabled(false)
              startActivity(Intent(this, WelcomeActivity::class.java))
              finish()
            }
          }
        }
      }
    }
  }
}
