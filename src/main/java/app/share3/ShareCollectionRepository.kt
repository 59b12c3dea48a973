/*
 * Builds collection share links and captions from remote config values, and hands fetching a share
 * draft to the injected use case.
 */
package app.share3

import android.net.Uri
import android.webkit.URLUtil
import app.mapping.ApiResult
import app.di.providers2.ShareMelleNexRepository as ShareMelleNexUseCase
import app.prefs.PreferenceStore
import config.RemoteConfig

class ShareCollectionRepository(
    private val prefs: PreferenceStore,
    private val remoteConfig: RemoteConfig,
    private val shareMelleNexUseCase: ShareMelleNexUseCase,
) : ShareCatalogConfigUseCase {

    /**
     * True only when the image is a valid URL and a redirection URL template is configured.
     */
    override fun isShareableImage(shareableImage: String): Boolean {
        return URLUtil.isValidUrl(shareableImage) &&
            remoteConfig.getValue("share_collection_redirection_url").isNotBlank()
    }

    /**
     * A blank code gives an empty string. So does a template that still isn't a valid URL after
     * the code replaces {collection-code}. Otherwise the user's access token is appended as the
     * refId query parameter.
     */
    override fun buildShareUrl(collectionCode: String): String {
        if (collectionCode.isBlank()) return ""

        val url =
            remoteConfig.getValue("share_collection_redirection_url")
                .replace("{collection-code}", collectionCode)

        if (!URLUtil.isValidUrl(url)) return ""

        return Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("refId", prefs.getAccessToken())
            .build()
            .toString()
    }

    override fun getShareCaption(): String {
        return remoteConfig.getValue("share_collection_caption")
    }

    override suspend fun getShareDraft(): ApiResult<String?> {
        // Passes null as the use case's single argument and returns its result unchanged.
        return shareMelleNexUseCase(null)
    }
}
