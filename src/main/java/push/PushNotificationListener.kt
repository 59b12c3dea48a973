package push

import analytics.otp.ResendOtpTracker
import analytics2.AnalyticsTracker
import id.belvotra.analytic.model.MarketingChannel
import id.belvotra.analytic.repository.marketing_channel.MarketingChannelRepositoryImpl
import id.belvotra.analytic.repository.marketing_channel.marketingChannelJson
import id.belvotra.toolkit.extension.moshi.addAdapters
import util.EventSender

/**
 * The marketing channel listener that AnalyticComponentImpl.createPushNotificationListener builds:
 * the channel sender, the OTP tracker and the app's tracker. AppUtils.trackMarketingEvent reads
 * the channel repository through channelSource and tracks with analyticsTracker.
 */
class PushNotificationListener(
    val channelSource: EventSender,
    val resendOtpTracker: ResendOtpTracker,
    val analyticsTracker: AnalyticsTracker,
) {
    /**
     * Stores the channel a user came through (a tile, banner, post or notification) as the active
     * marketing channel. The next AppUtils.trackMarketingEvent attaches it to its event and clears it.
     */
    fun track(channel: MarketingChannel) {
        val repository = channelSource.target as MarketingChannelRepositoryImpl
        val builder = repository.marketingChannelMoshiBuilder
        builder.addAdapters()
        repository.marketingChannelPrefManager.marketingChannelJson =
            builder.build().adapter(MarketingChannel::class.java).toJson(channel)
    }
}
