package dailycontent

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xdaily_content.R

/**
 * Inflated unattached; RecyclerView adds the view when binding.
 */
class ReviewContentViewHolder(parent: RecyclerView) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.xdaily_content_item_content_review, parent, false)
)
