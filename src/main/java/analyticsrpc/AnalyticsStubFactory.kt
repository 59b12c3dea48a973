package analyticsrpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.stub.AbstractStub

/**
 * Makes the blocking stub of the growth analytics service on a channel.
 */
class AnalyticsStubFactory : AbstractStub.StubFactory<AnalyticsBlockingStub> {
    override fun newStub(channel: Channel, callOptions: CallOptions): AnalyticsBlockingStub =
        AnalyticsBlockingStub(channel, callOptions)
}
