/*
 * Picks the SLA description variant named in remote config by comparing the uppercased value with
 * the enum constant names.
 */
package app.productdetail.config

import config.RemoteConfig
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.variants.SlaDescriptionVariants
import java.util.Locale

class SlaDescriptionVariantProvider(private val remoteConfig: RemoteConfig) : SlaDescriptionVariantSupplier {
    override fun invoke(): SlaDescriptionVariants {
        val variantName = remoteConfig.getString(PARAM_PDP_SLA_DESC_VARIANT).uppercase()
        // A value of default selects DEFAULT, and any name that matches no constant also falls
        // back to DEFAULT.
        return SlaDescriptionVariants.values().firstOrNull { it.name == variantName.uppercase(Locale.ROOT) }
                ?: SlaDescriptionVariants.DEFAULT
    }
    companion object {
        private const val PARAM_PDP_SLA_DESC_VARIANT = "pdp_sla_desc_variant"
    }
}
