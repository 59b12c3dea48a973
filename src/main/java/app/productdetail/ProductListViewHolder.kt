/*
 * RecyclerView holder that keeps a YoutubePlayerBinding and uses its rootView as the item view.
 */
package app.productdetail

import androidx.recyclerview.widget.RecyclerView
import app.binding7.YoutubePlayerBinding

internal class ProductListViewHolder(val binding: YoutubePlayerBinding) :
  RecyclerView.ViewHolder(binding.rootView)
