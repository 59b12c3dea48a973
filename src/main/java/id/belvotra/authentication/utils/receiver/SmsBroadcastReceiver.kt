/*
 * Handles SMS Retriever broadcasts. On success it takes the first run of four digits from the
 * message and hands it to the shared listener. On timeout, or when no digits match, it cancels
 * that listener. The tracker is injected at the start of each broadcast, and malformed extras are
 * reported before any status handling.
 */
package id.belvotra.authentication.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import analytics2.AnalyticsTracker

import androidx.fragment.app.EventAndMoshiHelpers

import ui.callbacks.ActionCallback

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import app.auth.di.AuthComponentImpl

import app.logging.ViewUtils
import app.logging.getAuthComponent

import javax.inject.Inject

class SmsBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var eventAnalytics: AnalyticsTracker

    // Matches the four-digit OTP code in the SMS body
    val otpPattern = "(\\d{4})".toRegex()

    override fun onReceive(context: Context, intent: Intent) {
        (ViewUtils.getAuthComponent(context) as AuthComponentImpl).injectSmsReceiver(this)
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            if (extras == null || status == null) {
                EventAndMoshiHelpers.trackEvent("SmsReceiverDataUnexpected", null, 2, null, eventAnalytics)
            }
            status?.let {
                when (it.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                        // A null message does nothing. Otherwise "code 123456" yields "1234", and
                        // text without four consecutive digits calls onCancel.
                        message?.let { content ->
                            otpPattern.find(content)?.value?.let { pin -> smsListener?.onSelect(pin) }
                                ?: run { smsListener?.onCancel() }
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> smsListener?.onCancel()
                }
            }
        }
    }

    companion object {

        val TAG = BroadcastReceiver::class.java.name

        /**
         * Shared across all receiver instances; while it is null, results are silently dropped.
         */
        var smsListener: ActionCallback? = null
    }

}
