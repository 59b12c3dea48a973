/*
 * Click handler that opens the GarveroV2 main activity at the search-product entry point, starting
 * it from the bottom search bar view's context.
 */
package id.belvotra.social.view.home

import android.view.View

import app.binding4.HomeContentBinding
import android.os.Parcelable
import app.navigation2.createIntentIfClassExists

import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation

class SearchBarBottomAction(val binding: HomeContentBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.flSearchbarBottom.apply {
            // A null intent makes the click do nothing; the Parcelable cast makes putExtra use its
            // Parcelable overload.
            createIntentIfClassExists(
                "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                MsaNavigation.packageName
            )?.also { it.putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.SEARCH_PRODUCT as Parcelable) }
                ?.let { context.startActivity(it) }
        }
    }
}
