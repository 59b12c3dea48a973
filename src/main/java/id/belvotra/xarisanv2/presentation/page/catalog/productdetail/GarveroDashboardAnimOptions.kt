package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.navigation.AnimBuilder

/**
 * Transition animations for opening the Garvero dashboard from the product page (see
 * GarveroDashboardNavOptions). The app ships no animation resources, so the platform's fades are
 * used.
 */
object GarveroDashboardAnimOptions : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = android.R.anim.fade_in
        builder.exit = android.R.anim.fade_out
        builder.popEnter = android.R.anim.fade_in
        builder.popExit = android.R.anim.fade_out
    }
}
