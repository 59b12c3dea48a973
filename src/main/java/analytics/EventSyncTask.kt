/*
 * Sends each queued analytics event to a remote gRPC service and takes it out of the queue once
 * the server confirms it. sync opens one channel, reads every track from TrackQueue, turns each
 * one into an AppAnalyticsMessage through buildMessage, and calls sendAnalytics on a blocking stub
 * whose channel carries an AuthorizationInterceptor. Only a true response calls moveTo for that
 * event. A false response or any exception leaves the event queued for a later sync.
 */
package analytics

import analyticsrpc.AnalyticsStubFactory
import android.os.Build
import app.entity.EventEntity
import app.grpc.auth.AuthorizationInterceptor
import app.grpc.auth.NetworkConfig
import com.google.gson.Gson
import com.google.protobuf.Timestamp
import com.belvotra.growth.`AppAnalyticsProto$AppAnalytics` as AppAnalytics
import com.belvotra.growth.`AppAnalyticsProto$AppAnalyticsMessage` as AppAnalyticsMessage
import com.belvotra.growth.`AppProto$App` as App
import com.belvotra.growth.`DeviceProto$Device` as Device
import com.belvotra.growth.`EventProto$Event` as Event
import com.belvotra.reference.`ReferenceProto$Reference` as Reference
import events.TrackQueue
import io.grpc.ClientInterceptor
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.stub.AbstractBlockingStub
import java.util.Arrays
import java.util.concurrent.TimeUnit

class EventSyncTask(private val eventDataSource: TrackQueue) : EventRepository {
    override fun sync() {
        val port: Int = NetworkConfig.httpsPort
        var channel: ManagedChannel? = null
        try {
            // If building fails, channel stays null and the events are still read and tried one by
            // one.
            // A setting (host:port) points the sync at another server, in plain text.
            val local = System.getProperty(TARGET_PROPERTY)?.split(":")
            // The property value is split on every colon, so "devhost:9000" connects to devhost on
            // port 9000. A value with no colon fails at local[1], and the catch below then leaves
            // channel null. The one-second idle timeout lets the channel drop its connection soon
            // after the last call.
            channel =
                (if (local == null) ManagedChannelBuilder.forAddress("analytics.example", port)
                else ManagedChannelBuilder.forAddress(local[0], local[1].toInt()).usePlaintext())
                    .idleTimeout(1, TimeUnit.SECONDS).build()
        } catch (_: Exception) {

        }
        val entities = eventDataSource.getTracks()
        entities.forEach { e ->
            try {
                val eventProtoBuilder = buildMessage(e)
                val interceptors = arrayOf(AuthorizationInterceptor())
                val channelWith = ClientInterceptors.intercept(
                    channel,
                    Arrays.asList<ClientInterceptor>(*interceptors)
                )

                val stub =
                    AbstractBlockingStub.newStub(
                        AnalyticsStubFactory(),
                        channelWith
                    )
                val resp = stub.sendAnalytics(eventProtoBuilder).response
                if (resp) {
                    // The event is moved only after the server answers true, so a later run of
                    // sync resends anything that was not confirmed.
                    eventDataSource.moveTo(e.id)
                }
            } catch (_: Exception) {
                // The event stays unconfirmed and the loop goes on with the next one.
            }
        }
        if (channel != null) {
            try {
                // Shutdown lets calls in flight finish and waits at most one second. An interrupt
                // during the wait is set back on the thread so the caller can still see it.
                channel.shutdown()?.awaitTermination(1, TimeUnit.SECONDS)
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
    }

    companion object {
        /** The system property that moves the analytics service to this machine (the local stand-in sets it). */
        const val TARGET_PROPERTY = "belvotra.analytics.target"

        private fun buildMessage(entity: EventEntity): AppAnalyticsMessage {
            val msgBuilder = AppAnalyticsMessage.newBuilder()
            val rawDataList2 = entity.properties
            val type2 = EventPropertiesTypeToken().type
            // The properties JSON becomes a list of name/value pairs. The device JSON, parsed
            // next, becomes a string map whose network_type and phone_number entries fall back to
            // empty strings when they are absent.
            val rawData2: List<Pair<String, Any>> = Gson().fromJson(rawDataList2, type2)
            val deviceProp = entity.device
            val mapType = DevicePropertiesTypeToken().type
            val result: Map<String, String> = Gson().fromJson(deviceProp, mapType)
            val appAnalytics = AppAnalytics.newBuilder()

            val appProps = App.newBuilder()
                .setAppVersion("2.69.2")

            appAnalytics.setAppProperties(appProps.build())
            val osVersion = Build.VERSION.RELEASE
            val sdkVersion: Int = Build.VERSION.SDK_INT
            val deviceName = if (Build.MODEL == null) "" else Build.MODEL
            val networkType = result["network_type"] ?: ""
            val phoneNumber = result["phone_number"] ?: ""

            val deviceProtoBuilder =
                Device.newBuilder()
                    .setOsVersion(osVersion)
                    .setSdkVersion(sdkVersion.toString())
                    .setDeviceName(deviceName)
                    .setNetworkType(networkType)
                    .setPhoneNumber(phoneNumber)
            appAnalytics.setDeviceProperties(deviceProtoBuilder.build())

            // When current_page appears more than once, the last value wins, and "-" is kept when
            // it is missing. A value that is not a String fails the cast below, and sync then
            // skips this event.
            var currentPage: Any = "-"
            rawData2.forEach {
                if (it.first == "current_page") {
                    currentPage = it.second
                }
            }

            val eventProperties = Event.newBuilder().setCurrentPage(currentPage as String)
            rawData2.forEach {
                // Every other pair that has a value becomes a Reference, with its name as refType
                // and its value, cast to String, as refNumber.
                if (it.first != "current_page" && it.second != null) {
                    val createProp =
                        Reference.newBuilder().setRefType(it.first)
                            .setRefNumber(it.second as String)
                    eventProperties.addProperties(createProp.build())
                }
            }

            appAnalytics.setEventProperties(eventProperties.build())
            val appAnalyticsBuilder = appAnalytics.setActivityTime(entity.timestampMillis.toTimestamp())
            msgBuilder
                .setData(appAnalyticsBuilder.build())
                .setEventName(entity.event)
                .setPublishedBy("MSA_APP")
                .setPublishedTime(System.currentTimeMillis().toTimestamp())

            return msgBuilder.build()
        }

        /**
         * Milliseconds become nanoseconds and are split into whole seconds and a remainder: 1,500
         * ms gives 1,500,000,000 ns, which is seconds 1 and nanos 500,000,000.
         */
        private fun Long.toTimestamp(): Timestamp {
            val ts = this * 1_000_000
            return Timestamp.newBuilder()
                .setSeconds(ts / 1_000_000_000)
                .setNanos((ts % 1_000_000_000).toInt())
                .build()
        }
    }
}
