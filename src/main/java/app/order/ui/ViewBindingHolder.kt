/*
 * View holder that keeps the shipping cost card binding, rooted at its card.
 */
package app.order.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding7.ShippingCostCardBinding

class ViewBindingHolder(val binding: ShippingCostCardBinding) : RecyclerView.ViewHolder(binding.rootCard)
