/*
 * Reads the custom share message switch from remote config on each call and always wraps it in
 * ApiResult.Success, so this supplier never returns a failure result.
 */
package app.productdetail.config

import app.mapping.ApiResult
import config.RemoteConfig

class CustomShareMessageFlag(
        private val remoteConfig: RemoteConfig
) : CustomShareMessageSupplier {

    override fun invoke(): ApiResult.Success<Boolean> {
        return ApiResult.Success(remoteConfig.getBoolean(PARAM_SHOULD_SHARE_CUSTOM_MESSAGE))
    }

    companion object {
        private const val PARAM_SHOULD_SHARE_CUSTOM_MESSAGE = "should_share_custom_message"
    }
}
