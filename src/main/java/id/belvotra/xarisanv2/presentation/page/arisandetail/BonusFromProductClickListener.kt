/*
 * Forwards a view click to the bonus section adapter with the benefit data. The stored result must
 * be an ApiResult.Success, or the cast throws.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetail

import android.view.View

import app.garvero.model.GarveroDetailBenefitUiModel
import app.mapping.ApiResult

internal class BonusFromProductClickListener(
    private val adapter: GarveroBonusSectionAdapter,
    private val response: ApiResult<GarveroDetailBenefitUiModel>
) : (View) -> Unit {
    override fun invoke(p1: View) {
        val response = response as ApiResult.Success
        adapter.onBonusFromProductClicked(response.data)
    }
}
