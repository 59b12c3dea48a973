/*
 * Supplies the cancellation survey URL by reading a fixed remote config key each time it is
 * invoked.
 */
package syvavia

import config.RemoteConfig

class GarveroCancellationSurveyUrlProvider(
    private val remoteConfig: RemoteConfig
) : GarveroCancellationSurveyUrl {
    override fun invoke(): String = remoteConfig.getString("garvero_cancellation_survey_url")
}
