package app.community2

import config.RemoteConfig
import id.belvotra.social.view.community_profile.CommunityShareVariant
import java.util.Locale

class RemoteConfigCommunityShareVariantProvider(@JvmField val remoteConfig: RemoteConfig) :
    CommunityShareVariantProvider {
    /**
     * The remote value is upper-cased in the root locale and compared with enum names exactly.
     * An empty or unknown string gives NONE.
     */
    override fun invoke(): CommunityShareVariant.Type =
        remoteConfig.getString("community_share_variant").uppercase(Locale.ROOT)
            .let { variantValue ->
                CommunityShareVariant.Type.values().find { it.name == variantValue }
                    ?: CommunityShareVariant.Type.NONE
            }
}
