package dailycontent

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xdaily_content.R

/**
 * Passing the parent without attaching lets the item's layout params resolve.
 */
class ContentViewHolder(parent: RecyclerView) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.xdaily_content_item_content, parent, false)
)
