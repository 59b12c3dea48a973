/*
 * Builds a share link for a daily content item by passing its id, source and title, plus the
 * stored phone number, to the TokenService link generator.
 */
package dailycontent.usecase

import app.prefs.PreferenceStore
import app.tracking.TokenService

internal class AppsFlyerDeeplinkUseCase(
    private val msaPreferenceManager: PreferenceStore,
    private val appsFlyerOnelinkApi: TokenService,
) : GetDailyContentShareUrlUseCase {

    override suspend fun getOnelinkUrl(
        contentSource: String,
        contentTitle: String,
        contentId: String,
    ): String {
        // A null phone number becomes an empty string through orEmpty, so the call still goes
        // ahead; source goes in as mediaType and title as adSet.
        return appsFlyerOnelinkApi.generateShareLinkForDailyContent(
            referrerCustomerId = msaPreferenceManager.getPhoneNumber().orEmpty(),
            contentId = contentId,
            mediaType = contentSource,
            adSet = contentTitle,
        )
    }
}
