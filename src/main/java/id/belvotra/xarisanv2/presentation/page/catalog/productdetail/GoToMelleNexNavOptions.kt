package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.navigation.NavOptionsBuilder
import com.ixtefen.ruma.xarisanv2.R

/**
 * Pergi ke garvero draft nav options
 *
 */
internal object GoToMelleNexNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Passes GoToMelleNexPopUpTo, which sets inclusive on the pop-up builder.
        builder.popUpTo(R.id.GarveroDashboardFragment, GoToMelleNexPopUpTo)
    }
}
