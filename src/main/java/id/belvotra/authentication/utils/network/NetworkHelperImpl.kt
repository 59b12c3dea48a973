/*
 * Inspects each response passed through an OkHttp interceptor chain and reacts to HTTP 400 and 401
 * errors. A 400 error body is decoded, and the error code MSA-002 opens a force-update screen. A
 * 401 triggers one token refresh and a retry, or just a retry when another call has already
 * refreshed. State is shared across calls through the `phase` field of the passed
 * `NetworkPhaseInterceptor`, guarded by synchronizing on that object. A successful response resets
 * `phase` to `NORMAL`. A failed refresh clears stored data and opens the login screen.
 */
package id.belvotra.authentication.utils.network

import android.content.Context
import android.content.Intent
import app.auth.otp.BelvotraAuthServiceUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import id.belvotra.authentication.data.dto.ErrorResponse
import id.belvotra.navigation.MsaNavigation
import id.belvotra.network.utils.NetworkPhase
import id.belvotra.network.utils.parseRequestBody
import id.belvotra.toolkit.extension.moshi.addAdapters
import app.network5.NetworkPhaseInterceptor
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.prefs.PreferenceStore
import okhttp3.Request
import okhttp3.Response
import app.session.SessionPreferences
import app.mapping.ApiResult
import scope.appScope
import session.SessionFactory
import app.support.AppUtils
import app.contract.Action
import app.contract.MessageListener
import app.contract.SuspendAction
import okhttp3.Interceptor

class NetworkHelperImpl(
    private val belvotraAuthServiceUseCase: BelvotraAuthServiceUseCase,
    private val tokenRepository: SessionPreferences,
    private val clearAllSharedPrefDataUseCase: Action,
    private val clearMelleNexUseCase: SuspendAction,
    private val saveBelvotraIdUseCase: MessageListener,
    private val msaPreferenceManager: PreferenceStore
) : SessionFactory {

    /**
     * Calls the chain once. Other failing codes, such as 500, come back unchanged.
     */
    override fun proceedHandlingErrors(
        context: Context,
        chain: Interceptor.Chain,
        request: Request,
        oAuthInterceptorFactory: NetworkPhaseInterceptor
    ): Response {
        var response = chain.proceed(request)
        if (!response.isSuccessful) {
            when (response.code) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // Locking on the shared interceptor makes concurrent requests read and update
                    // `phase` one at a time.
                    synchronized(oAuthInterceptorFactory) {
                        // The body is copied first because `parseErrorResponse` reads the original
                        // with `string()`, which consumes it. The copy is attached to the rebuilt
                        // response, so callers can still read the error body.
                        val errorBody = response.peekBody(Long.MAX_VALUE)
                        val errorResponse = parseErrorResponse(response)
                        val msaErrorType = errorResponse?.error
                        response.close()
                        response = response.newBuilder().body(errorBody).build()
                        // A null `errorResponse` or a missing `error` skips this branch, and the
                        // 400 response is returned as is.
                        if (msaErrorType?.code == "MSA-002") {
                            synchronized(oAuthInterceptorFactory) {
                                // The phase check opens the screen only once while `phase` stays
                                // `FORCE_APP_UPDATE`. Only a later successful response resets
                                // `phase`, which allows the screen to open again.
                                if (oAuthInterceptorFactory.phase != NetworkPhase.FORCE_APP_UPDATE) {
                                    oAuthInterceptorFactory.phase = NetworkPhase.FORCE_APP_UPDATE
                                    // Open the force update screen in a fresh task
                                    val intent = Intent()
                                    intent.action = "open.ForceUpdateActivity"
                                    intent.setPackage(MsaNavigation.packageName)
                                    // `NEW_TASK` is needed because `context` may not be an
                                    // Activity. `CLEAR_TASK` removes the screens already on that
                                    // task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.putExtra("EXTRA_APP_LINK", msaErrorType.message)
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    synchronized(oAuthInterceptorFactory) {
                        val unauthorizedMsg = "Get UNAUTHORIZED request URL:${request.url}"

                        // `refreshToken` sets `TOKEN_REFRESH_CHECKED` on success and on failure.
                        // Example: two requests get a 401 together. The first takes the lock and
                        // refreshes. The second then sees `TOKEN_REFRESH_CHECKED` and only retries
                        // through the else branch.
                        if (oAuthInterceptorFactory.phase != NetworkPhase.TOKEN_REFRESH_CHECKED) {
                            AppUtils.logNetworkRequest("RunRefreshToken", chain.request())

                            try {
                                response = refreshToken(context, oAuthInterceptorFactory, response, chain, tokenRepository)
                            } catch (e: IOException) {
                                AppUtils.logNetworkRequest("RefreshToken2-${oAuthInterceptorFactory.phase}", request)
                                throw e
                            } catch (e: Exception) {
                                AppUtils.logNetworkRequest("RefreshToken2-${oAuthInterceptorFactory.phase}", request)
                                logoutUser(context)
                            }

                        } else {
                            try {
                                // The 401 response is released before the chain is called again.
                                response.close()
                                //update network request
                                val newRequest = oAuthInterceptorFactory.buildRequest(chain)
                                val debugUrl = "Async request(url) with updated token:" + newRequest.url
                                val debugBody = "Async request(body) with updated token:" + parseRequestBody(newRequest)
                                val debugHeader = "Async request(header) with updated token:" + newRequest.headers
                                AppUtils.logNetworkRequest("AsyncRefreshToken", newRequest)

                                response = chain.proceed(newRequest)
                            } catch (e: IOException) {
                                AppUtils.logNetworkRequest("RefreshToken1-${oAuthInterceptorFactory.phase}", request)
                                throw e
                            } catch (e: Exception) {
                                AppUtils.logNetworkRequest("RefreshToken1-${oAuthInterceptorFactory.phase}", request)
                                logoutUser(context)
                            }
                        }
                    }
                }
            }
        } else {
            // Resetting here lets the next 401 start a new refresh and lets the next MSA-002 open
            // the update screen.
            oAuthInterceptorFactory.phase = NetworkPhase.NORMAL
        }

        return response
    }

    /**
     * Runs the suspending refresh call with `runBlocking`, so the OkHttp thread waits while the
     * caller's lock is held. Returns the retried response on success and the original response
     * otherwise.
     */
    fun refreshToken(context: Context, oAuthInterceptor: NetworkPhaseInterceptor, response: Response, chain: Interceptor.Chain, tokenRepository: SessionPreferences): Response {
        return runBlocking {
            "Use refresh token:" + tokenRepository.getUserId()

            // A null or empty `getUserId()` value records a crash report and logs out without
            // calling the service. In this case `phase` is left unchanged.
            if (tokenRepository.getUserId().isNullOrEmpty()) {
                // The stored phone number, or an empty string, becomes the Crashlytics user id.
                val userId = msaPreferenceManager.getPhoneNumber() ?: ""
                AppUtils.logNetworkRequest("EmptyRefreshToken", chain.request())
                AppUtils.setCrashlyticsUserId(userId)
                FirebaseCrashlytics.getInstance().recordException(Exception("EmptyRefreshToken"))
                logoutUser(context)

                return@runBlocking response
            }

            // The value from `getUserId()` is the argument sent to the refresh service.
            when (val authTokenResult = belvotraAuthServiceUseCase.refreshToken(tokenRepository.getUserId())) {
                is ApiResult.Success -> {
                    val authToken = authTokenResult.data
                    // The access token is stored via `setUserName` and the refresh token via
                    // `setToken`. Both are stored before `buildRequest` runs for the retry.
                    tokenRepository.setUserName(authToken.accessToken)
                    tokenRepository.setToken(authToken.refreshToken)
                    saveBelvotraIdUseCase.onMessage(authToken.accessToken)

                    //Recall network request with the refreshed token
                    oAuthInterceptor.phase = NetworkPhase.TOKEN_REFRESH_CHECKED
                    // `phase` is set before the retry, so any 401 waiting on the lock takes the
                    // retry-only path.
                    val newRequest = oAuthInterceptor.buildRequest(chain)

                    val debugUrl = "Resend request(url):" + newRequest.url
                    val debugBody = "Resend request(body):" + parseRequestBody(newRequest)
                    val debugHeader = "Resend request(header):" + newRequest.headers
                    // The original 401 must be closed before the chain is called a second time.
                    response.close()
                    return@runBlocking chain.proceed(newRequest)
                }
                is ApiResult.Failure -> {
                    // A failed refresh also marks the phase as checked, so other waiting 401s
                    // retry instead of refreshing again.
                    oAuthInterceptor.phase = NetworkPhase.TOKEN_REFRESH_CHECKED

                    val errorMessage = "Failed to refresh token. Error Message:" + authTokenResult.message
                    val userId = msaPreferenceManager.getPhoneNumber() ?: ""
                    // Joins the response code, the message and the whole result into one
                    // Crashlytics custom key.
                    val crashlyticsKey = "Error info:Response Code:${authTokenResult.responseCode}\nMessage:${authTokenResult.message}\nResult:$authTokenResult"
                    FirebaseCrashlytics.getInstance().setCustomKey("RefreshTokenFailed", crashlyticsKey)
                    AppUtils.setCrashlyticsUserId(userId)
                    FirebaseCrashlytics.getInstance().recordException(Exception("RefreshTokenFailed"))
                    logoutUser(context)

                    return@runBlocking response
                }
                is ApiResult.Loading -> {}
            }

            // Reached only for `Loading`, which returns the original 401 response.
            return@runBlocking response
        }
    }

    /**
     * Clears shared preferences synchronously, then starts `clearMelleNexUseCase` on `appScope`
     * without waiting for it, then opens the login screen in a fresh task.
     */
    fun logoutUser(context: Context) {
        clearAllSharedPrefDataUseCase.invoke()
        appScope().launch {
            clearMelleNexUseCase.execute()
        }
        // Open the login screen in a fresh task
        val intent = Intent()
        intent.action = "open.LoginActivity"
        intent.setPackage(MsaNavigation.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    companion object {
        /**
         * Reads the whole body and decodes it with a Moshi instance built with `addAdapters`.
         * Returns null when there is no body or when reading or decoding throws.
         */
        fun parseErrorResponse(response: Response): ErrorResponse? {
            try {
                // `string()` consumes the body, so a caller that still needs it must copy it first
                // with `peekBody`.
                val errorJson = response.body?.string() ?: return null
                val moshi = Moshi.Builder().apply { addAdapters(this) }.build()
                val jsonAdapter = moshi.adapter<ErrorResponse>(ErrorResponse::class.java)

                return jsonAdapter.fromJson(errorJson)
            } catch (e: Exception) {
                val errorExtra = "Parse MSA Error failed, error:$e"
            }

            return null
        }

    }

}
