/*
 * Stand-in for the growth analytics service (gRPC growth.AnalyticsService/SendAnalytics, which
 * analytics.EventSyncTask calls on analytics.example:443): a plain-text gRPC server (grpc-okhttp) on
 * 127.0.0.1 that keeps each analytics message it is sent, with the Authorization header it came
 * with, and answers whether it took it. start() points the app at it through the setting
 * EventSyncTask.TARGET_PROPERTY; stop() clears it.
 */
package backend

import analytics.EventSyncTask
import com.belvotra.growth.`AppAnalyticsProto$AppAnalyticsMessage` as AppAnalyticsMessage
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import java.io.InputStream
import java.util.concurrent.CopyOnWriteArrayList

class AnalyticsServer {
    class Received(val message: AppAnalyticsMessage, val authorization: String?)

    /** The messages sent so far, in order. */
    val received = CopyOnWriteArrayList<Received>()

    /** While true the service does not take the messages (it answers false). */
    @Volatile var refuse = false

    private val server: Server = OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create())
        .addService(ServerServiceDefinition.builder("growth.AnalyticsService")
            .addMethod(SEND_ANALYTICS, ServerCallHandler { call, headers ->
                call.request(1)
                object : ServerCall.Listener<AppAnalyticsMessage>() {
                    override fun onMessage(message: AppAnalyticsMessage) {
                        received.add(Received(message, headers.get(AUTHORIZATION)))
                        call.sendHeaders(Metadata())
                        call.sendMessage(!refuse)
                        call.close(Status.OK, Metadata())
                    }
                }
            }).build())
        .build()

    fun start(): AnalyticsServer {
        server.start()
        System.setProperty(EventSyncTask.TARGET_PROPERTY, "127.0.0.1:${server.port}")
        return this
    }

    fun stop() {
        System.clearProperty(EventSyncTask.TARGET_PROPERTY)
        server.shutdownNow()
    }

    companion object {
        private val AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

        /** The answer is a message with one bool field (1): whether the event was taken. */
        private val SEND_ANALYTICS: MethodDescriptor<AppAnalyticsMessage, Boolean> =
            MethodDescriptor.newBuilder<AppAnalyticsMessage, Boolean>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("growth.AnalyticsService", "SendAnalytics"))
                .setRequestMarshaller(object : MethodDescriptor.Marshaller<AppAnalyticsMessage> {
                    override fun stream(value: AppAnalyticsMessage): InputStream = value.toByteArray().inputStream()
                    override fun parse(stream: InputStream): AppAnalyticsMessage = AppAnalyticsMessage.parseFrom(stream)
                })
                .setResponseMarshaller(object : MethodDescriptor.Marshaller<Boolean> {
                    override fun stream(value: Boolean): InputStream = byteArrayOf(8, if (value) 1 else 0).inputStream()
                    override fun parse(stream: InputStream): Boolean = stream.readBytes().contentEquals(byteArrayOf(8, 1))
                })
                .build()
    }
}
