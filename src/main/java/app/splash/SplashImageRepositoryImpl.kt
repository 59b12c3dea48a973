/*
 * Stores and loads the splash image through the preference store under the key "SPLASH_IMAGE", and
 * reads a candidate image from the remote config key "splash_image" as JSON, decoding it with
 * Moshi and mapping the DTO to the domain model. Errors are caught and returned as ApiResult
 * values, not thrown. A failed save still returns Success, carrying false.
 */
package app.splash

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.splash.data.dto.SplashImageDto
import id.belvotra.splash.domain.model.SplashImage
import id.belvotra.toolkit.extension.moshi.addDefaultAdapters
import app.mapping.ApiResult
import app.mapping.Mapper
import app.prefs.PreferenceStore

class SplashImageRepositoryImpl(
    private val msaPreferenceManager: PreferenceStore,
    private val remoteConfig: RemoteConfig,
    private val splashImageMapper: Mapper<SplashImageDto, SplashImage>
) : SplashRepository {

    /**
     * An empty store does not cause a failure. A missing value yields Success with a placeholder
     * whose imageVersion is 0.
     */
    override fun fetchSplashImage(): ApiResult<SplashImage> {
        return try {
            val splashImage = msaPreferenceManager.getTypedValue(
                "SPLASH_IMAGE",
                SplashImage::class
            )
            logMessage("getSavedSplashImage $splashImage")
            // Any exception thrown by the typed read ends up in the catch below and becomes a
            // Failure.
            ApiResult.Success(
                splashImage ?: SplashImage(
                    imageVersion = 0,
                    imageUrl = "",
                    expiredAt = "")
            )
        } catch (e: Exception) {
            logMessage(e.toString())
            ApiResult.Failure(
                throwable = e,
                message = "Failure to get splash image"
            )
        }
    }

    override fun fetchCachedSplashImage(): ApiResult<SplashImage?> {
        // This read sits outside the try, so an exception from getString reaches the caller
        // instead of becoming a Failure.
        val json = remoteConfig.getString("splash_image")
        logMessage("remote config splash_image $json")

        return try {
            // A new Moshi instance with the default adapters is built on every call.
            val moShi = Moshi.Builder().apply {
                addDefaultAdapters()
            }.build()

            val adapter = moShi.adapter(SplashImageDto::class.java)

            // A null result from the adapter gives a Failure with no throwable. Malformed JSON
            // throws instead, and the catch below turns it into a Failure that carries the
            // exception's message.
            val result = adapter.fromJson(json) ?: return ApiResult.Failure(message = "error parse")

            ApiResult.Success(splashImageMapper.map(result))
        } catch (e: Exception) {
            e.message?.let { logMessage(it) }
            ApiResult.Failure(
                throwable = e,
                message = e.message
            )
        }
    }

    /**
     * The result is always Success: true once the store call returns, false if it threw. Callers
     * must check the Boolean, not the result type.
     */
    override fun saveSplashImage(splashImage: SplashImage): ApiResult.Success<Boolean> {
        return try {
            logMessage("saveSplashImage $splashImage")
            msaPreferenceManager.storeValue(
                "SPLASH_IMAGE",
                splashImage,
                SplashImage::class
            )

            ApiResult.Success(true)
        } catch (e: Exception) {
            logMessage(e.toString())
            ApiResult.Success(false)
        }
    }

    // Debug log hook; the message is built but nothing is written.
    @Suppress("UNUSED_PARAMETER")
    private fun logMessage(message: String) {
    }
}
