/*
 * Builds nav options that clear the back stack down to and including the dashboard destination.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.navigation.NavOptionsBuilder
import com.ixtefen.ruma.xarisanv2.R

/**
 * Buat garvero nav options
 *
 */
internal object CreateGarveroNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // PopUpToInclusiveAction is what sets inclusive.
        builder.popUpTo(R.id.GarveroDashboardFragment, PopUpToInclusiveAction)
    }
}
