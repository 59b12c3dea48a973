/*
 * Click handler for the big-promo category. It logs the selection under the localized title, then
 * starts an activity by implicit action. The extras ask for the "promotion" highlight destination
 * and carry an empty promo period id.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.content.Intent
import android.view.View
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.MsaNavigation

internal class CatalogBigPromoAction(private val fragment: GarveroDashboardFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val str: String = fragment.getString(R.string.xarisanv2_big_promo)
        fragment.trackGarveroCategorySelected(str)
        Intent().apply {
            action = "open.VelraRioMainActivity"
            // setPackage limits intent resolution to components in the MsaNavigation package.
            setPackage(MsaNavigation.packageName)
            putExtra(
                "KEY_PRODUCT_HIGHLIGHT_DESTINATION",
                "promotion"
            )
            putExtra("KEY_PROMO_PERIOD_ID", "")
            fragment.startActivity(this)
        }
    }
}
