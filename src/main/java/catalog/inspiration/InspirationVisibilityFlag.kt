/*
 * Reads the catalog inspiration visibility switch from remote config on each invocation.
 */
package catalog.inspiration

import config.RemoteConfig

class InspirationVisibilityFlag(
    val remoteConfig: RemoteConfig
) : BooleanProvider {
    override fun invoke(): Boolean =
        remoteConfig.getBoolean(
            "catalog_inspiration_section_visibility"
        )
}
