/*
 * Sends OTP-screen analytics events through an AnalyticsTracker held as an untyped dependency.
 * Each of the four constructors stores its argument in the same field. Every tracking method casts
 * that field back to AnalyticsTracker, so tracking works only on an instance built with the
 * AnalyticsTracker constructor. Each method maps its OtpEvent parameter to a fixed event name and
 * a property map, then hands one Event to trackEvent.
 */
package analytics.otp

import android.content.Context
import analytics2.AnalyticsTracker
import app.contract.AuthRepository
import app.otp.event.OtpEvent
import id.belvotra.analytic.model.Event
import id.belvotra.analytic.repository.marketing_channel.MarketingChannelRepositoryImpl

class ResendOtpTracker {

    // Holds whichever dependency the instance was created with; tracking expects the analytics tracker.
    private val eventAnalyticsTracker: Any

    /** The context this instance was created with; ProviderHolder's image compressor is built over it. */
    val context: Context
        get() = eventAnalyticsTracker as Context

    constructor(repository: MarketingChannelRepositoryImpl) {
        this.eventAnalyticsTracker = repository
    }

    constructor(repository: AuthRepository) {
        this.eventAnalyticsTracker = repository
    }

    constructor(context: Context) {
        this.eventAnalyticsTracker = context
    }

    constructor(eventAnalytics: AnalyticsTracker) {
        this.eventAnalyticsTracker = eventAnalytics
    }

    /**
     * Builds the Event by hand with buildMap instead of going through track. The three properties
     * are put in phone number, channel, pre-login id order.
     */
    fun trackResendOtpClicked(resendOtpClickedParam: OtpEvent.ResendOtpClickedParam) {
   val event = Event(
            eventName = "ResendOTPClicked",
            eventProperties = buildMap {
                put("phone_number", resendOtpClickedParam.phoneNumber)
                put("otp_channel", resendOtpClickedParam.otpChannel)
                put("id_before_login", resendOtpClickedParam.idBeforeLogin)
             }
        )
        (eventAnalyticsTracker as AnalyticsTracker).trackEvent(event)
    }

    fun trackOtpPageViewed(param: OtpEvent.OtpPageViewedParam) {
        track("OTPPageViewed", mapOf("id_before_login" to param.idBeforeLogin))
    }

    fun trackOtpLimitPageViewed(param: OtpEvent.OtpLimitPageViewedParam) {
        track("OTPLimitPageViewed", mapOf("id_before_login" to param.idBeforeLogin))
    }

    fun trackOtpChannelLimitPageViewed(param: OtpEvent.OtpChannelLimitPageViewedParam) {
        track("OTPChannelLimitPageViewed", mapOf("id_before_login" to param.idBeforeLogin))
    }

    /**
     * Apart from the resend click, this is the only event here with more than one property:
     * current page, success flag and pre-login id.
     */
    fun trackOtpSubmitted(param: OtpEvent.OtpSubmittedParam) {
        track(
            "OtpSubmitted",
            mapOf(
                "current_page" to param.currentPage,
                "is_success" to param.isSuccess,
                "id_before_login" to param.idBeforeLogin
            )
        )
    }

    /**
     * Shared path for the single-map events: it wraps the name and properties in an Event and
     * casts the field. The cast throws ClassCastException if the instance was built from a
     * repository or a Context.
     */
    private fun track(eventName: String, eventProperties: Map<String, Any>) {
        (eventAnalyticsTracker as AnalyticsTracker).trackEvent(Event(eventName, eventProperties))
    }
}
