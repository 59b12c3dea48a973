/*
 * Supplies referral data: the install referrer string from the Play Install Referrer library, plus
 * claim and verification requests sent through the referral API. fetchCode turns the library's
 * callback-based connection into one suspending call. It resumes with success or failure from the
 * setup callback and ends the connection there or on cancellation.
 */
package id.belvotra.referral.data.repository

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import id.belvotra.network.safeApiCall
import kotlinx.coroutines.suspendCancellableCoroutine
import app.referral.data.ReferralRemoteDataSource
import app.referral.data.ReferralResources
import app.mapping.ApiResult
import app.remote.api.ReferralApi
import kotlin.coroutines.resume

class InstallReferrerRepositoryImpl(
    private val referrerClient: ReferralResources,
    private val pnsService: ReferralApi
) :
    ReferralRemoteDataSource() {

    override suspend fun fetchCode(): ApiResult<String> = suspendCancellableCoroutine { cont ->
        val client = InstallReferrerClient.newBuilder(referrerClient.context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // The referrer is read only while the coroutine is still waiting.
                        if (cont.isActive) {
                            val referrerDetails: ReferrerDetails = client.installReferrer
                            val referrerUrl = referrerDetails.installReferrer
                            cont.resume(ApiResult.Success(referrerUrl))
                        }
                    }
                    // Unsupported, unavailable and any other codes all resume with a Failure
                    // carrying no value.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        cont.resume(ApiResult.Failure())
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        cont.resume(ApiResult.Failure())
                    }
                    else -> {
                        cont.resume(ApiResult.Failure())
                    }
                }
                // The connection is closed once the result has been handed off, since it serves a
                // single read.
                client.endConnection()
            }

            // Disconnects are ignored; only the setup callback resumes the coroutine.
            override fun onInstallReferrerServiceDisconnected() {
            }
        })

        // Cancelling before setup finishes still closes the connection.
        cont.invokeOnCancellation {
            client.endConnection()
        }
    }

    /**
     * The claim sends code, device ID and phone number, and the outcome is shaped by safeApiCall.
     */
    override suspend fun submitCode(code: String, deviceId: String, phoneNumber: String) =
        safeApiCall {
            pnsService.claimReferral(code, deviceId, phoneNumber)
        }

    override suspend fun verifyCode(code: String) = safeApiCall {
        pnsService.verifyReferralCode(code)
    }

}
