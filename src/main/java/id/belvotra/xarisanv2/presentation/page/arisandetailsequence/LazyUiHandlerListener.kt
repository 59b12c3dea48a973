package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

import androidx.lifecycle.Observer
import app.garvero.model.UiResult
import java.lang.reflect.UndeclaredThrowableException
import java.net.UnknownHostException

/**
 * The kinds of error a screen can be told about through [LazyUiHandlerListener.onCustomError].
 */
enum class ErrorType {
    NETWORK,
    SERVER,
    CLIENT
}

/**
 * Observes a screen's [UiResult] and hands each state to one callback: Idle starts the screen,
 * Loading shows progress, a success passes its value on, and an error goes to the network, client
 * or server callback by its cause and response code (401 and 403 to their own callbacks).
 */
interface LazyUiHandlerListener : Observer<UiResult?> {

    override fun onChanged(value: UiResult?) {
        when (value) {
            null -> {}
            is UiResult.Idle -> onStart()
            is UiResult.Loading -> onLoading("", true)
            is UiResult.Success<*> -> onSuccess(value.value ?: Unit, value)
            is UiResult.ErrorResult -> {
                val message = value.error.orEmpty()
                val code = value.responseCode
                when {
                    value.throwable is UnknownHostException ||
                        value.throwable is UndeclaredThrowableException -> onNetworkError(message)
                    code == 401 -> onUnauthorized(message)
                    code == 403 -> onForbidden(message)
                    code != null && code in 400..499 -> onClientError(value)
                    else -> onServerError(value)
                }
            }
        }
    }

    fun onStart()

    fun onLoading(message: String, isAppear: Boolean)

    fun onSuccess(data: Any, tag: Any)

    fun onCustomError(message: String, type: ErrorType)

    fun onServerError(response: Any?)

    fun onNetworkError(message: String)

    fun onClientError(response: Any?)

    fun onUnauthorized(message: String)

    fun onForbidden(message: String)

    fun onCustomMessage(type: Int, message: String)
}
