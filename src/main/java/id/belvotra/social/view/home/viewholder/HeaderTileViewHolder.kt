/*
 * A RecyclerView header item that shows a grid of product tiles under a rotating toggle button.
 * `bind` stores the tile model and listener, sets the starting collapsed state, and renders the
 * tiles. It also attaches `tileCallback`, which reads the stored tile model when a tile, the more
 * entry or the coming-soon entry is tapped.
 */
package id.belvotra.social.view.home.viewholder

import activityutil.findActivity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.content.ContextCompat as ContextColorCompat
import app.support.AppUtils
import app.binding4.ComingSoonBinding
import app.binding4.MenuTileBinding
import app.home.HomeView
import id.belvotra.analytic.model.MarketingChannel
import id.belvotra.menutile.model.ProductTileUiModel
import id.belvotra.menutile.presentation.more.DialogMoreFragment
import id.belvotra.social.R
import id.belvotra.ui.utils.DebouncedClickListener
import app.ui.listener.ItemViewHolder
import tilecallback.TileInteractionListener
import app.ui.state.TileUiModel

internal class HeaderTileViewHolder(
    private val binding: MenuTileBinding
) : ItemViewHolder(binding.root) {
    private var listener: HomeView? = null
    /**
     * Read by `tileCallback`, so `bind` must run before any tile interaction or access throws.
     */
    private lateinit var tile: TileUiModel

    private val tileCallback = object : TileInteractionListener {
        override fun onMoreClicked(context: Context) {
            // Uses the model from the latest `bind`; the dialog opens only if the context resolves
            // to an AppCompatActivity.
            val tiles = tile.tiles
            (context.findActivity() as? AppCompatActivity)?.let {
                DialogMoreFragment.newInstance(tiles).show(it.supportFragmentManager, "DialogMoreFragment")
            }
        }

        override fun onComingSoonClicked() {
            val parent = itemView.context
            val view = LayoutInflater.from(parent).inflate(R.layout.coming_soon_product_dialog, null)
            val dialog = BottomSheetDialog(parent)
            dialog.setContentView(view)

            val comingSoonBinding = ComingSoonBinding.bind(view)
            comingSoonBinding.confirmButton.setOnClickListener {
                dialog.dismiss()
            }
            (view.getParent() as View).setBackgroundColor(ContextColorCompat.getColor(parent, android.R.color.transparent))
            dialog.show()
        }

        override fun onTileClicked(tile: ProductTileUiModel) {
            listener?.showProductTile(tile)
            //track top tile click
            AppUtils.marketingComponent?.track(MarketingChannel.Tile(tile.id))
        }
    }

    //header tile bind
    fun bind(tile: TileUiModel, listener: HomeView?, isCollapse: Boolean) {
        this.listener = listener
        this.tile = tile
        // Collapsed means the arrow is rotated 180 degrees and the tiles are hidden.
        if (isCollapse) {
            binding.toggle.rotation = 180F
            binding.tileView.isVisible = false
        } else {
            binding.toggle.rotation = 0F
            binding.tileView.isVisible = true
        }
        // Tiles are rendered even when they are hidden, so expanding shows them without another
        // bind.
        binding.tileView.renderTiles(tile.tiles, tileCallback)
        binding.toggle.setOnClickListener(DebouncedClickListener(600L) {
            binding.run {
                // Toggling reads the current visibility rather than `isCollapse`, so the state
                // lives only in the views until the next `bind` resets it.
                if (tileView.isVisible) {
                    toggle.rotation = 180F
                } else {
                    toggle.rotation = 0F
                }
                tileView.isVisible = !tileView.isVisible
            }
        })
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
    }
}
