package app.grpc.auth

import format.CurrencyFormatter
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

/**
 * Sends the signed-in user's access token as a bearer authorization header on every call, as the
 * app's HTTP clients do; with no stored token the header carries an empty one.
 */
class AuthorizationInterceptor : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<ReqT, RespT> =
        object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                val token = CurrencyFormatter.localStorageComponent?.getUserStore()?.getAccessToken().orEmpty()
                headers.put(AUTHORIZATION, "Bearer $token")
                super.start(responseListener, headers)
            }
        }

    companion object {
        private val AUTHORIZATION: Metadata.Key<String> =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}
