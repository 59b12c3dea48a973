/*
 * Reads the reply hint text from remote config key pdp_post_reply_hint_text on every call.
 */
package app.pdp.hint

import config.RemoteConfig

class PdpPostReplyHintProvider(
  private val remoteConfig: RemoteConfig
) : GetPdpPostReplyHintTextUseCase {

  override fun invoke(): String =
    remoteConfig.getString("pdp_post_reply_hint_text")
}
