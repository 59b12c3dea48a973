package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options that apply GarveroDashboardAnimOptions as the transition animations.
 */
object GarveroDashboardNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.anim(GarveroDashboardAnimOptions)
    }
}
