/*
 * Reads the post hint text from remote config key pdp_post_hint_text on every call.
 */
package app.pdp.hint

import config.RemoteConfig

class PdpPostHintProvider(
  private val remoteConfig: RemoteConfig
) : GetPdpPostHintTextUseCase {

  override fun invoke(): String =
    remoteConfig.getString("pdp_post_hint_text")
}
