package app.paging2

import androidx.recyclerview.widget.o_2
import app.mission.model.WelvoNo

class RewardDiffCallback : o_2.e_2<WelvoNo>() {
    override fun a(oldItem: WelvoNo, newItem: WelvoNo): Boolean {
        // Compares whole items with ==.
        return oldItem == newItem
    }

    override fun b(oldItem: WelvoNo, newItem: WelvoNo): Boolean {
        // Matches items by assignmentId alone.
        return oldItem.assignmentId == newItem.assignmentId
    }
}
