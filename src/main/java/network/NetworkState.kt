package network

// The state of one request as a screen shows it.
sealed class NetworkState<out T> {
    class Loading : NetworkState<Nothing>()

    data class Success<out T>(val data: T) : NetworkState<T>()

    data class ResponseFailure<out T>(
        val throwable: Throwable?,
        val responseCode: Int?,
        val message: String?
    ) : NetworkState<T>()
}
