package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.navigation.PopUpToBuilder

/**
 * Ke garvero draft pop up untuk
 *
 */
internal object GoToMelleNexPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        // Same effect as PopUpToInclusiveAction: the popUpTo destination is popped too.
        builder.inclusive = true
    }
}
