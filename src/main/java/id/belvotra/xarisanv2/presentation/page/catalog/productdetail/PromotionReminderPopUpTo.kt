/*
 * Pop-up builder action that sets inclusive, so the popUpTo target is removed as well.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.navigation.PopUpToBuilder

/**
 * Pop up to, inclusive
 *
 */
object PromotionReminderPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
