/*
 * Builds share material for a garvero draft from remote config. It makes an image URL, a caption
 * with placeholders filled in, and a redirection URL that can carry tracking parameters. The group
 * name comes from the group repository. Config values are read on every call, so changes apply at
 * once.
 */
package app.di.providers2

import android.net.Uri
import android.webkit.URLUtil
import app.garvero.factory.GroupRepository
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import config.RemoteConfig

class ShareMelleNexRepository(
    private val remoteConfig: RemoteConfig,
    private val preferenceManager: PreferenceStore,
    private val groupRepository: GroupRepository
) : StringResolver {

    /**
     * Trimmed so that surrounding whitespace does not break the blank and URL checks in isEnabled.
     */
    fun getRedirectionUrl(): String {
        return remoteConfig.getString(key = KEY_SHARE_GARVERO_DRAFT_REFERRAL_URL_POST_SHARE_REGISTRATION)
            .trim()
    }

    /**
     * Adds "<id>.png" as a new path segment on the configured base, so id 3 gives the base URL
     * followed by /3.png.
     */
    override fun getString(id: Int): String {
        return Uri.parse(remoteConfig.getString(key = KEY_SHARE_GARVERO_DRAFT_IMAGE_URL_BASE))
            .buildUpon()
            .appendPath("$id.png")
            .build()
            .toString()
    }

    /**
     * Both placeholders are replaced everywhere they occur. The empty slot is wrapped in
     * asterisks, so "2" becomes "*2*".
     */
    override fun formatPair(garveroPeriod: String, emptySlot: String): String {
        return remoteConfig.getString(key = KEY_SHARE_GARVERO_DRAFT_CAPTION)
            .replace("{garvero-period}", garveroPeriod)
            .replace(oldValue = "{empty-slot}", newValue = "*$emptySlot*")
    }

    override fun formatIndexed(index: Int, shareId: String): String {
        // When the URL is enabled, it gets refId set to the stored access token and member set to
        // the index. Otherwise the raw config value is returned, even if it is blank or invalid.
        if (isEnabled()) {
            val redirectionUrl = Uri.parse(getRedirectionUrl())
                .buildUpon()
                .appendQueryParameter("refId", preferenceManager.getAccessToken())
                .appendQueryParameter("member", index.toString())
                .apply {
                    // shareId is added only when it has visible characters.
                    if (shareId.isNotBlank()) {
                        appendQueryParameter("shareId", shareId)
                    }
                }
                .build()
                .toString()
            return redirectionUrl
        } else {
            return getRedirectionUrl()
        }
    }

    /**
     * Both this and invoke call getGroupName. Only invoke accepts a null draft id.
     */
    override suspend fun resolveString(id: String): ApiResult<String> {
        return groupRepository.getGroupName(id)
    }

    suspend operator fun invoke(draftId: String?): ApiResult<String> = groupRepository.getGroupName(draftId)

    override fun isEnabled(): Boolean {
        // Both checks must pass: the URL must not be blank and URLUtil must accept it.
        return getRedirectionUrl().isNotBlank() && URLUtil.isValidUrl(getRedirectionUrl())
    }

    companion object {
        private const val KEY_SHARE_GARVERO_DRAFT_REFERRAL_URL_POST_SHARE_REGISTRATION =
            "share_garvero_draft_redirection_url"
        private const val KEY_SHARE_GARVERO_DRAFT_IMAGE_URL_BASE =
            "share_garvero_draft_image_url_base"
        private const val KEY_SHARE_GARVERO_DRAFT_CAPTION = "share_garvero_draft_caption"
    }
}
