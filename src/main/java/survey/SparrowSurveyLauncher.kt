/*
 * Opens a survey web page. It reads the survey URL from remote config and adds the stored access
 * token as the ref_id query parameter. It then starts the web view activity with that URL, if that
 * activity class can be found.
 */
package survey

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import config.RemoteConfig
import app.navigation2.createIntentIfClassExists
import app.prefs.PreferenceStore
import id.belvotra.navigation.MsaNavigation

class SparrowSurveyLauncher(
    private val remoteConfig: RemoteConfig,
    private val msaPreferenceManager: PreferenceStore
) : ActivityLauncher {

    override fun launch(activity: FragmentActivity) {
        val url = remoteConfig.getString("propose_catalog_item_survey_sparrow_url")
        val token = msaPreferenceManager.getAccessToken()
        // Returns silently when the config value is blank or the literal text "null", or when no
        // token is stored.
        if (url.isBlank()) return
        if (url == "null") return
        if (token.isNullOrBlank()) return

        val surveyUrl = Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("ref_id", token)
            .build()
            .toString()

        val intent = createIntentIfClassExists(
            "id.belvotra.mapansdk.WebViewActivity",
            MsaNavigation.packageName
        )
        // The intent is null when the activity class is missing, and then nothing starts.
        intent?.putExtra("ParamUrl", surveyUrl)
        intent?.let { activity.startActivity(it) }
    }
}
