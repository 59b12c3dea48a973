package share

import config.RemoteConfig

/**
 * Reads the share watermark switch from remote config on each call.
 */
class ShareWatermarkFlag(private val remoteConfig: RemoteConfig) : ShareWatermarkUseCase {

    override fun invoke(): Boolean = remoteConfig.getBoolean("share_watermark")

}
