/*
 * Pulls one claim out of the payload of a JWT access token and saves its value through the
 * preference store's refresh-token setter. It saves an empty string instead when any step fails.
 */
package app.contract

import android.util.Base64
import app.prefs.PreferenceStore
import org.json.JSONObject

class AccessTokenParser(private val msaPreferenceManager: PreferenceStore) : MessageListener {
    override fun onMessage(accessToken: String) {
        // Any failure yields an empty string, whether a segment is missing, the Base64 is bad, the
        // JSON is invalid or the claim is absent.
        val refreshToken = try {
            val jwt = accessToken.split(".")
            val claim = jwt[1]
            val decodedClaim = Base64.decode(claim, Base64.URL_SAFE)
            val payload = decodedClaim.toString(Charsets.UTF_8)
            val json = JSONObject(payload)
            json.getString("http://belvotra.id/belvotra_id")
        } catch (e: Exception) {
            ""
        }
        msaPreferenceManager.setRefreshToken(refreshToken)
    }
}
