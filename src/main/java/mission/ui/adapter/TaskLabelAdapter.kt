/*
 * Supplies a RecyclerView with exactly one row: a text label from the string resource labelRes,
 * with the drawable iconRes drawn after the text at a fixed square size. The view holder inflates
 * the row layout and caches its Context, which binding then uses to resolve the string, the
 * dimensions and the drawable.
 */
package mission.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.mission.binding.TaskTypeLabelBinding
import com.ixtefen.ruma.R

internal class TaskLabelAdapter(
    private val labelRes: Int, private val iconRes: Int
) : RecyclerView.Adapter<TaskLabelAdapter.TaskLabelViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TaskLabelViewHolder {
        val binding = TaskTypeLabelBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(com.ixtefen.ruma.xmission.R.layout.xmission_item_task_label, parent, false)
        )
        return TaskLabelViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TaskLabelViewHolder,
        position: Int
    ) {
        val label = holder.binding.tvLabel.apply {
            text = holder.context.getString(labelRes)
        }

        val size = holder.context.resources.getDimensionPixelSize(R.dimen._16sdp)
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set here
        // to a size-by-size square; if getDrawable returns null, the end slot of the label is
        // simply left empty.
        val drawable = AppCompatResources.getDrawable(
            holder.context,
            iconRes
        )?.apply { setBounds(0, 0, size, size) }
        label.setCompoundDrawables(null, null, drawable, null)
        label.compoundDrawablePadding =
            holder.context.resources.getDimensionPixelSize(R.dimen._3sdp)
    }

    override fun getItemCount(): Int {
        return 1
    }

    internal class TaskLabelViewHolder(val binding: TaskTypeLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
    }
}
