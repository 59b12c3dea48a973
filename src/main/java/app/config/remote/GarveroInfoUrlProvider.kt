/*
 * Returns the remote-config string stored under garvero_info_url each time it is invoked.
 */
package app.config.remote

import config.RemoteConfig

class GarveroInfoUrlProvider(private val remoteConfig: RemoteConfig) : GarveroInfoUrlSource {
  override fun invoke(): String = remoteConfig.getString(GARVERO_INFO_URL)

  companion object {
    private const val GARVERO_INFO_URL = "garvero_info_url"
  }
}
