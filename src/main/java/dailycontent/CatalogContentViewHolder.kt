package dailycontent

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xdaily_content.R

/**
 * attachToRoot is false because RecyclerView attaches item views itself.
 */
class CatalogContentViewHolder(parent: RecyclerView) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.xdaily_content_item_content_catalog, parent, false)
)
