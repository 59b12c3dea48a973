/*
 * Returns the income calculator URL from remote config, or an empty string when the lookup gives
 * null.
 */
package milero

import config.RemoteConfig

class IncomeCalculatorUrlProvider(
    val remoteConfig: RemoteConfig
) : IncomeCalculatorUrlSource {
    override fun invoke(): String {
        return remoteConfig.getString("income_calculator_url") ?: ""
    }
}
