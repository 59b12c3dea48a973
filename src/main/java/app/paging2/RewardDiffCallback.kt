/*
 * DiffUtil treats WelvoNo rows as the same item when assignmentId matches, and as unchanged only
 * when both objects are equal.
 */
package app.paging2

import androidx.recyclerview.widget.DiffUtil
import app.mission.model.WelvoNo

class RewardDiffCallback : DiffUtil.ItemCallback<WelvoNo>() {
    override fun areContentsTheSame(oldItem: WelvoNo, newItem: WelvoNo): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: WelvoNo, newItem: WelvoNo): Boolean {
        return oldItem.assignmentId == newItem.assignmentId
    }
}
