/*
 * Holds the inflated section layout for the daily content list. It exposes no bind method and
 * keeps no fields.
 */
package dailycontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xdaily_content.R

class SectionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.xdaily_content_item_section, parent, false)
)
