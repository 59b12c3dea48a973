package app.di.providers2

import config.RemoteConfig

/**
 * Reports whether garvero information is shown in kocokan. It reads a remote config boolean under
 * a fixed key on every call, so config changes apply without recreating it.
 */
class GarveroInfoVisibilityInKocokanFlag(
    private val remoteConfig: RemoteConfig
) : EnabledChecker {

    override fun invoke(): Boolean {
        return remoteConfig.getBoolean(KEY_GARVERO_INFO_VISIBILITY_IN_KOCOKAN)
    }

    private companion object {
        private const val KEY_GARVERO_INFO_VISIBILITY_IN_KOCOKAN =
            "garvero_information_visibility_in_kocokan"
    }
}
