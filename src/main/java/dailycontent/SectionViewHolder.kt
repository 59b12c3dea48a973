package dailycontent

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xdaily_content.R

/**
 * The parent supplies layout params; RecyclerView attaches the row later.
 */
class SectionViewHolder(parent: RecyclerView) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.xdaily_content_item_section, parent, false)
)
