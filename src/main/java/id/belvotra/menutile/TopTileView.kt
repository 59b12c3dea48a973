/*
 * A FrameLayout that inflates a fixed tile layout and fills up to four slots from product models.
 * For each slot, renderTiles finds the views by resource name, loads the icon, sets the label and
 * wires debounced clicks to the listener. A "more" group appears only when there are over four
 * tiles.
 */
package id.belvotra.menutile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import id.belvotra.menutile.model.ProductTileUiModel
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsTextView
import id.belvotra.ui.utils.ClickUtils
import app.logging.visible as setVisible
import tilecallback.TileInteractionListener

class TopTileView : FrameLayout {
    constructor(context: Context, attributeSet: AttributeSet?)
            : super(context, attributeSet) {
        View.inflate(context, R.layout.top_tile_view, this)
    }

    fun renderTiles(tiles: List<ProductTileUiModel>, interaction: TileInteractionListener) {
        tiles.forEachIndexed { index, model ->
            val number = index + 1
            // The layout has slots for the first four tiles only, looked up by resource name
            if (index !in 0..3) return@forEachIndexed

            // Index 0 gives productTileGroup1, productTileText1 and productTileImg1; the safe
            // calls below skip any view that the lookup doesn't find.
            val groupId = getResourceId("productTileGroup$number")
            val textId = getResourceId("productTileText$number")
            val imgId = getResourceId("productTileImg$number")
            // An empty name falls back to a numbered label, for example Product2 at index 1.
            val label = model.displayName.ifEmpty { "Product$number" }

            findViewById<ImageView>(imgId)?.apply {
                loadImageUrl(
                    imgUrl = model.icon,
                    placeholder = R.drawable.menutile_product_tile_default,
                    error = R.drawable.menutile_product_tile_default,
                )
                findViewById<ImageView>(imgId)?.contentDescription = label
            }
            findViewById<MsTextView>(textId)?.text = label

            findViewById<Group>(groupId)?.apply {
                // Only filled slots are made visible here; the others keep the visibility they
                // already had.
                visibility = VISIBLE
                setOnClickListeners(this@TopTileView) {
                    interaction.onTileClicked(model)
                }
            }
        }

        val moreMenuGroup = findViewById<Group>(R.id.moreMenuGroup)
        // With five tiles, four are shown and the fifth is reachable only through this group.
        moreMenuGroup.setVisible(tiles.count() > 4)
        // With exactly four tiles the group is hidden, but its listener still routes to
        // onComingSoonClicked.
        moreMenuGroup.setOnClickListeners(this) { _ ->
            if (tiles.count() > 4) {
                interaction.onMoreClicked(moreMenuGroup.context)
            } else if (tiles.count() == 4) {
                interaction.onComingSoonClicked()
            }
        }
    }

    private fun Group.setOnClickListeners(
        rootView: View,
        action: (View) -> Unit
    ) {
        // A Group has no click target of its own, so each referenced view gets a debounced
        // listener with a 600 ms window.
        for (id in referencedIds) {
            rootView.findViewById<View>(id).setOnClickListener(
                ClickUtils.DebouncedClickListener(600L, action)
            )
        }
    }

    /**
     * getIdentifier returns 0 when no id with this name exists in the app's package.
     */
    private fun getResourceId(s: String): Int {
        return context.resources.getIdentifier(s, "id", context.packageName)
    }
}
