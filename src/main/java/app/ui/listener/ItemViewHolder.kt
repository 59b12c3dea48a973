/*
 * Plain RecyclerView holder that wraps an inflated row view and adds no behaviour.
 */
package app.ui.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
