package push

import analytics.otp.ResendOtpTracker
import analytics2.AnalyticsTracker
import util.EventSender

/**
 * The marketing channel listener that AnalyticComponentImpl.createMarketingChannelUseCase builds:
 * the channel sender, the OTP tracker and the app's tracker. Its callers read no members.
 */
class PushNotificationListener(
    val channelWorker: EventSender,
    val resendOtpTracker: ResendOtpTracker,
    val tracker: AnalyticsTracker,
)
