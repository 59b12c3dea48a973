/*
 * Lists the children of one settings node, shows each child's display text and reports taps
 * through the callback. activeNode is public and mutable, so the owner moves to another level by
 * reassigning it and refreshing.
 */
package id.belvotra.social.view.my_profile_setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.social.R
import id.belvotra.social.models.TreeNode
import id.belvotra.social.models.my_profile_setting.uimodel.MyProfileSettingsEntity
import id.belvotra.ui.widget.extension.listen
import app.binding4.SettingItemBinding

internal class MyProfileSettingListAdapter(
    var activeNode: TreeNode<MyProfileSettingsEntity>,
    private val onItemSettingClicked: (node: TreeNode<MyProfileSettingsEntity>) -> Unit
) : RecyclerView.Adapter<MyProfileSettingListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: SettingItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * The count and the rows both read activeNode.children live, so they follow a reassigned
         * activeNode after notifyDataSetChanged.
         */
        return activeNode.children.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        activeNode.children[position].data?.apply {
            holder.binding.settingName.text = displayText
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            SettingItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_my_profile_setting, parent, false)
            )
        )
        // The listener is registered once per holder and resolves the position against activeNode
        // at tap time, so a recycled holder reports the child it currently shows.
        holder.listen { position, _ ->
            onItemSettingClicked(activeNode.children[position])
        }
        return holder
    }
}
