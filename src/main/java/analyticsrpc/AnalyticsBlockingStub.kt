/*
 * A hand-built gRPC blocking client for growth.AnalyticsService/SendAnalytics. The companion's
 * method descriptor pairs the protobuf request message with two marshallers. The request uses the
 * message's own serialization. The reply is read as a single bool field. sendAnalytics blocks the
 * calling thread until the reply or an error arrives.
 */
package analyticsrpc

import com.belvotra.growth.`AppAnalyticsProto$AppAnalyticsMessage` as AppAnalyticsMessage
import com.google.protobuf.CodedInputStream
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.stub.AbstractBlockingStub
import io.grpc.stub.ClientCalls
import java.io.InputStream

/** The service's answer to one sent event: whether it was taken. */
class AnalyticsResponse(val response: Boolean)

/**
 * Blocking stub of the growth analytics service: one unary call that sends an analytics message.
 */
class AnalyticsBlockingStub(channel: Channel, callOptions: CallOptions) :
    AbstractBlockingStub<AnalyticsBlockingStub>(channel, callOptions) {

    /**
     * AbstractStub calls this when methods such as withDeadline create a copy that carries changed
     * call options.
     */
    override fun build(channel: Channel, callOptions: CallOptions): AnalyticsBlockingStub =
        AnalyticsBlockingStub(channel, callOptions)

    /**
     * Throws StatusRuntimeException if the call fails, and otherwise returns the parsed reply.
     */
    fun sendAnalytics(request: AppAnalyticsMessage): AnalyticsResponse =
        ClientCalls.blockingUnaryCall(channel, SEND_ANALYTICS, callOptions, request)

    companion object {
        // The generated full name is "growth.AnalyticsService/SendAnalytics", the path the server
        // routes on.
        private val SEND_ANALYTICS: MethodDescriptor<AppAnalyticsMessage, AnalyticsResponse> =
            MethodDescriptor.newBuilder<AppAnalyticsMessage, AnalyticsResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("growth.AnalyticsService", "SendAnalytics"))
                .setRequestMarshaller(object : MethodDescriptor.Marshaller<AppAnalyticsMessage> {
                    override fun stream(value: AppAnalyticsMessage): InputStream = value.toByteArray().inputStream()
                    override fun parse(stream: InputStream): AppAnalyticsMessage = AppAnalyticsMessage.parseFrom(stream)
                })
                .setResponseMarshaller(object : MethodDescriptor.Marshaller<AnalyticsResponse> {
                    // Tag 8 is (1 << 3) | 0, field 1 with varint wire type. It is followed by the
                    // varint 0 or 1, the same two bytes parse reads back.
                    override fun stream(value: AnalyticsResponse): InputStream =
                        byteArrayOf(8, if (value.response) 1 else 0).inputStream()

                    // Field 1 (tag 8) is the bool; other fields are skipped.
                    override fun parse(stream: InputStream): AnalyticsResponse {
                        val input = CodedInputStream.newInstance(stream)
                        // An empty reply leaves false, the protobuf default for a bool.
                        var response = false
                        while (true) {
                            val tag = input.readTag()
                            // readTag returns 0 at the end of the stream, which ends the loop.
                            if (tag == 0) break
                            // If field 1 repeats, each read overwrites the last, so the last value
                            // wins.
                            if (tag == 8) response = input.readBool() else input.skipField(tag)
                        }
                        return AnalyticsResponse(response)
                    }
                })
                .build()
    }
}
