/*
 * Turns a chip check event into a selection message. It finds the checked chip, matches it to a
 * filter entry, scrolls the chip into view and restyles the group. It then sends the entry's index
 * and data on the channel.
 */
package chipfilter

import app.binding6.ChipGroupBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.channels.SendChannel
import id.belvotra.ui.organisms.BelvotraChipFilter

class ChipSelectionListener(
    private val bindings: ChipGroupBinding,
    private val chipFilter: BelvotraChipFilter,
    private val selectionCallback: SendChannel<Pair<Int, BelvotraChipFilter.BelvotraChipFilterData?>>
) : ChipGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val selectedChip = bindings.root.findViewById<Chip>(checkedId)
        // Counts such as "(3)" are removed from both sides before comparing, so the chip "Pending
        // (3)" matches the entry "Pending"; if nothing matches, selectedData is null and index
        // becomes -1.
        val selectedData = chipFilter.data.find {
            it.value.replace("\\(\\d+\\)".toRegex(), "").trim() ==
            selectedChip?.text.toString().replace("\\(\\d+\\)".toRegex(), "").trim()
        }
        val index = chipFilter.data.indexOf(selectedData)
        chipFilter.scrollChipIntoView(selectedChip)
        with(chipFilter) { group.updateChipStyles(selectedChip) }
        // trySend does not suspend, and its result is ignored, so a full or closed channel loses
        // the event.
        selectionCallback.trySend(Pair(index, selectedData))
    }
}
