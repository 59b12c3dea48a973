/*
 * Tells whether the benefit section on product detail starts expanded. The value is read from
 * remote config on every call, and the key constant is public.
 */
package app.productdetail.config

import config.RemoteConfig

class MumBenefitExpandedFlag(
    private val remoteConfig: RemoteConfig
) : MumBenefitExpandedSupplier {

    override fun invoke(): Boolean {
        return remoteConfig.getBoolean(PARAM_IS_MUM_BENEFIT_SECTION_ON_PDP_EXPANDED)
    }

    companion object {
        const val PARAM_IS_MUM_BENEFIT_SECTION_ON_PDP_EXPANDED = "is_mum_benefit_section_on_pdp_expanded"
    }
}
