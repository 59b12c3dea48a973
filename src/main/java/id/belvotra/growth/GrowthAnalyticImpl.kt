/*
 * Implements RequestSender by launching each trackEvent call on the application coroutine scope
 * and forwarding its arguments unchanged to ChatApi, so the caller returns without waiting for the
 * suspend call.
 */
package id.belvotra.growth

import app.di.growth.ChatApi
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.grpc.auth.RequestSender

internal class GrowthAnalyticImpl @Inject constructor(
    private val growthAnalyticRepository: ChatApi,
    @Named("ApplicationScope") private val appScope: CoroutineScope
): RequestSender {
    override fun trackEvent(
        eventName: String?,
        eventProperties: ArrayList<Pair<String, String>>,
        deviceProperties: MutableMap<String, String?>
    ) {
        appScope.launch {
            growthAnalyticRepository.trackEvent(
                eventName = eventName,
                eventProperties = eventProperties,
                deviceProperties = deviceProperties
            )
        }
    }
}
