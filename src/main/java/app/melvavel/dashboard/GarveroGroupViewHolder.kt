/*
 * Holds one group card's binding and click callback, and shows or hides the card's schedule and
 * total block together.
 */
package app.melvavel.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.garvero.model.GarveroGroupUiModel
import app.binding7.GarveroGroupCardBinding
import extensions.setVisible

class GarveroGroupViewHolder(
    val binding: GarveroGroupCardBinding,
    val onItemClicked: (GarveroGroupUiModel) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Read once from the root view when the holder is constructed.
     */
    val context = binding.rootView.context

    /**
     * Callers that want only the divider shown, as the initial and failed branches do, set it
     * visible after calling this with false.
     */
    fun setGroupVisibility(isVisible: Boolean) {
        binding.firstLabelText.setVisible(isVisible)
        binding.firstValueText.setVisible(isVisible)
        binding.secondLabelText.setVisible(isVisible)
        binding.secondValueText.setVisible(isVisible)
        binding.dividerView.setVisible(isVisible)
    }
}
