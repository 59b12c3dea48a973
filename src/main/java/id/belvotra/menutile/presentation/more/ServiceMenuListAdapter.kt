/*
 * Binds product tiles to grid cells that show a name and a Glide-loaded icon. A tap reports the
 * tile at the tapped position through the callback given to the constructor.
 */
package id.belvotra.menutile.presentation.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.binding.ServiceTileBinding
import com.bumptech.glide.Glide
import id.belvotra.menutile.R
import id.belvotra.menutile.model.ProductTileUiModel
import id.belvotra.ui.widget.extension.listen

class ServiceMenuListAdapter(
    private val productTiles: List<ProductTileUiModel>,
    private val onMenuSelected: (ProductTileUiModel) -> Unit
) : RecyclerView.Adapter<ServiceMenuListAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The list is fixed at construction, so the position always indexes the same data that
        // getItemCount reports.
        val tile = productTiles[position]
        holder.binding.apply {
            serviceName.text = tile.displayName
            serviceName.contentDescription = tile.displayName
            // The default drawable shows both while the icon loads and when loading fails, for
            // example on a null or broken icon URL.
            Glide.with(serviceIcon.context).load(tile.icon)
                .placeholder(R.drawable.menutile_product_tile_default)
                .error(R.drawable.menutile_product_tile_default)
                .into(holder.binding.serviceIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ServiceTileBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_menu, parent, false)
        )
        // The click handler is set once per holder at creation. It looks the tile up by the
        // position it is given, so rebinding does not need to replace it.
        return ItemViewHolder(binding).apply {
            listen { position, _ ->
                onMenuSelected.invoke(productTiles[position])
            }
        }
    }

    override fun getItemCount() = productTiles.size

    inner class ItemViewHolder(val binding: ServiceTileBinding)
        : RecyclerView.ViewHolder(binding.rootView)

}
