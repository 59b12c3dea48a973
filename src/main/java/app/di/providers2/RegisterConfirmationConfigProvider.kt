/*
 * Parses the register confirmation dialog settings from a JSON string in remote config into a UI
 * model.
 */
package app.di.providers2

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.xarisanv2.domain.model.GarveroRegisterConfirmationConfigUiModel

class RegisterConfirmationConfigProvider(private val remoteConfig: RemoteConfig) : RegisterConfigProvider {

    override fun invoke(): GarveroRegisterConfirmationConfigUiModel {
        return remoteConfig.getString(KEY_GARVERO_REGISTER_CONFIRMATION_DIALOG).let {
            // A new Moshi with the shared adapters is built on each call.
            try {
                val registerAdapterMoshi = Moshi.Builder().apply { addAdapters() }
                val moshi = registerAdapterMoshi.build()
                moshi.adapter(GarveroRegisterConfirmationConfigUiModel::class.java).fromJson(it)
            } catch (e: Exception) {
                null
            }
        } ?: GarveroRegisterConfirmationConfigUiModel("", "", "", "")
    }

    private companion object {
        private const val KEY_GARVERO_REGISTER_CONFIRMATION_DIALOG =
            "garvero_register_confirmation_dialog"
    }
}
