package id.belvotra.social.services

import retrofit2.Call

/**
 * Runs [request] through [service]: a body goes to [onSuccess]; an HTTP error hands its (usually
 * empty) error body to [onNull]; a transport failure goes to [onFailure].
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> invokeService(
    service: ServiceWrapper,
    request: () -> Call<T>,
    onSuccess: (T) -> Unit,
    onNull: (T?) -> Unit,
    onFailure: (Throwable, Boolean) -> Unit
) {
    service.invokeService(request, onSuccess, { onNull(it as T?) }, onFailure)
}
