/*
 * RecyclerView holder that keeps a ProductImageBinding and uses its root as the item view.
 */
package app.productdetail

import androidx.recyclerview.widget.RecyclerView
import app.binding7.ProductImageBinding

internal class ProductViewHolder(val binding: ProductImageBinding) :
  RecyclerView.ViewHolder(binding.root)
