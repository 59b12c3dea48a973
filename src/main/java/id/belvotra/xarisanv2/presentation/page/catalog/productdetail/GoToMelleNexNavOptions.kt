package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.navigation.NavOptionsBuilder

/**
 * Pergi ke garvero draft nav options
 *
 */
internal object GoToMelleNexNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Passes GoToMelleNexPopUpTo, which sets inclusive on the pop-up builder.
        builder.a(GoToMelleNexPopUpTo)
    }
}
