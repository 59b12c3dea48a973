package diff

import androidx.recyclerview.widget.DiffUtil
import order.OrderItem

/** Compares the rows of a group's order list: the same row describes the same entry. */
class OrderListDiffCallback : DiffUtil.ItemCallback<OrderItem>() {
    override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean =
        oldItem.describe() == newItem.describe()

    override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean = oldItem == newItem
}
