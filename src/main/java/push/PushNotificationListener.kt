package push

import analytics.otp.ResendOtpTracker
import analytics2.AnalyticsTracker
import util.EventSender

/**
 * The marketing channel listener that AnalyticComponentImpl.createMarketingChannelUseCase builds:
 * the channel sender, the OTP tracker and the app's tracker. AppUtils.trackMarketingEvent reads
 * the channel repository through channelSource and tracks with analyticsTracker.
 */
class PushNotificationListener(
    val channelSource: EventSender,
    val resendOtpTracker: ResendOtpTracker,
    val analyticsTracker: AnalyticsTracker,
)
