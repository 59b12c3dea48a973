/*
 * Pop-up builder action that makes popUpTo also remove the target destination itself.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.navigation.PopUpToBuilder

/**
 * Pop up to, inclusive
 *
 */
object PopUpToInclusiveAction : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
