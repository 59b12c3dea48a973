/*
 * Turns product tile DTOs into UI models on the default dispatcher. Each tile gets a display state
 * from an ordered set of checks against the app version code, the tile status and its resolved
 * product type. Its web view URL has the "$userId" placeholder filled from the phone number in the
 * preference store.
 */
package id.belvotra.menutile.model.mapper

import app.dispatch.DispatcherProvider
import app.prefs.PreferenceStore
import kotlinx.coroutines.withContext
import id.belvotra.constant.ProductType
import id.belvotra.menutile.data.dto.ProductTile
import id.belvotra.menutile.model.ProductTileState
import id.belvotra.menutile.model.ProductTileUiModel

class ProductTileResponseMapper(
    val msaPreferenceManager: PreferenceStore,
    private val appVersionCode: Int,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * The output keeps the input order and has one model per tile. Tiles that fail a check are
     * kept and marked with a state rather than dropped.
     */
    suspend fun transformToUiModel(
        productTiles: List<ProductTile>
    ): List<ProductTileUiModel> = withContext(dispatcherProvider.defaultDispatcher()) {
        productTiles.map { tile ->
            val productType = ProductType.values().find { it.name == tile.type }

            ProductTileUiModel(
                displayName = tile.displayName,
                id = tile.id,
                state = when {
                    // The first matching branch wins. For example, a tile with minVersion 120 and
                    // a non-"SHOWN" status, on app version 100, is NOT_FULFILLED_MIN_VERSION, not
                    // HIDDEN.
                    appVersionCode < tile.minVersion -> ProductTileState.NOT_FULFILLED_MIN_VERSION
                    tile.excludeVersion.contains(appVersionCode) -> ProductTileState.EXCLUDED
                    tile.status != "SHOWN" -> ProductTileState.HIDDEN
                    // The ordinal checks below run only after this branch rules out a null type.
                    productType == null -> ProductTileState.PRODUCT_TYPE_UNKNOWN
                    // ProductType ordinals 4..6 need a partner, ordinals 1..3 need a web view URL
                    productType.ordinal in 4..6
                            && tile.partner.isNullOrEmpty() -> ProductTileState.PRODUCT_TYPE_BELVOTRA_SDK_WITH_EMPTY_PARTNER
                    productType.ordinal in 1..3 && tile.webViewUrl.isEmpty() -> ProductTileState.PRODUCT_TYPE_WEB_BASED_WITH_EMPTY_URL
                    else -> ProductTileState.SHOWN
                },
                icon = tile.icon,
                type = productType,
                analyticsEventName = tile.analyticsEventName,
                url = Regex("\\\$userId").replace(tile.webViewUrl, msaPreferenceManager.getPhoneNumber() ?: ""),
                defaultExperimentTileShown = tile.defaultExperimentTileShown,
                partner = tile.partner,
                isDisabled = tile.isDisabled,
                minAndroidApiVersionNumber = tile.minAndroidApiVersionNumber ?: 1,
                minAndroidApiVersionName = tile.minAndroidApiVersionName ?: ""
            )
        }
    }

}
