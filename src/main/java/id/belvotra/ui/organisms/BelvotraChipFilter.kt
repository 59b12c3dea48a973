/*
 * A horizontal chip filter: it inflates a chip group layout, builds one chip per entry of data,
 * and shows the checked chip in bold white text while the other chips use regular gray text. When
 * the checked chip changes, the chip group's listener restyles the chips, scrolls the checked chip
 * into view inside the scroll container and reports the child index together with its data entry.
 * Set data before calling rebuildChips, because chip positions are treated as indices into data.
 */
package id.belvotra.ui.organisms

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import chipfilter.ChipSelectionListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.belvotra.ui.R
import kotlin.math.abs
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import app.binding6.ChipBinding
import app.binding6.ChipGroupBinding

class BelvotraChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var data: List<BelvotraChipFilterData> = emptyList()
    var chipSelected: BelvotraChipFilterData? = null
    /**
     * The layout is inflated on first access, and the inflated view is added as a child at that
     * moment, so it is attached only when some method first touches binding.
     */
    private val binding: ChipGroupBinding by lazy {
        val layoutInflater = LayoutInflater.from(context)
        val childBinding = layoutInflater.inflate(R.layout.component_belvotra_chip_filter, this, false)
        addView(childBinding)
        return@lazy ChipGroupBinding.bind(childBinding)
    }

    /**
     * Only rebuildChips reads isSelected, to decide which chips to check. setSelectedIndex
     * rewrites it for every entry.
     */
    data class BelvotraChipFilterData(val id: String, val value: String, val isSelected: Boolean)

    init {
        isClickable = true
    }

    fun rebuildChips() {
        // Clears the old chips so that repeated calls do not add duplicates.
        binding.chipGroup.removeAllViews()
        data.forEach { filterData ->
            val chip = ChipBinding
                .bind(LayoutInflater.from(context).inflate(R.layout.component_belvotra_chip, this, false))
                .chip
            // ChipGroup.check works by view id, so each chip needs a unique id.
            chip.id = View.generateViewId()
            chip.text = filterData.value
            binding.chipGroup.addView(chip)
            if (filterData.isSelected) {
                binding.chipGroup.check(chip.id)
            }
        }
        // If no chip is checked, checkedChipId is View.NO_ID and the lookup returns null, so every
        // chip gets the regular style.
        binding.chipGroup.updateChipStyles(binding.chipGroup.findViewById(binding.chipGroup.checkedChipId))
    }

    // Resets every chip to the regular style and highlights the given chip in bold.
    internal fun ChipGroup.updateChipStyles(chip: Chip?) {
        try {
            children.forEach {
                // Every child is cast to Chip. A child of another type throws, the Throwable
                // handler records it, and the styling stops partway.
                val chip = it as Chip
                chip.setTextColor(
                    ResourcesCompat.getColor(this@BelvotraChipFilter.resources, R.color.gray_dark_1, null)
                )
                chip.typeface = Typeface.create(
                    ResourcesCompat.getFont(this@BelvotraChipFilter.context, R.font.font_source_sans_pro_regular),
                    Typeface.NORMAL
                )
            }
            // Runs after every chip has been reset, so at most this one chip ends up bold and
            // white.
            chip?.apply {
                setTextColor(
                    ResourcesCompat.getColor(this@BelvotraChipFilter.resources, R.color.white_base, null)
                )
                typeface = Typeface.create(
                    ResourcesCompat.getFont(this@BelvotraChipFilter.context, R.font.font_source_sans_pro_bold),
                    Typeface.NORMAL
                )
            }
        } catch (n: NoSuchMethodError) {
            FirebaseCrashlytics.getInstance().recordException(n)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun setOnChipClickListener(onClick: (value: Pair<Int, BelvotraChipFilterData>) -> Unit) {
        with(binding) {
            chipGroup.setOnCheckedStateChangeListener { group, _ ->
                val checkedChip = group.findViewById<Chip>(chipGroup.checkedChipId)
                group.updateChipStyles(checkedChip)
                scrollChipIntoView(checkedChip)
                val index = group.indexOfChild(checkedChip)
                // When the selection is cleared, checkedChip is null and indexOfChild returns -1,
                // so getOrNull returns null and onClick is not called. An index past the end of
                // data is skipped the same way.
                data.getOrNull(index)?.let { onClick(Pair(index, it)) }
            }
        }
    }

    /**
     * Each value is assigned by position. A list longer than the chip count makes getChildAt
     * return null, and the cast to Chip then throws.
     */
    fun setChipTexts(values: List<String>) {
        values.forEachIndexed { index, value ->
            (binding.chipGroup.getChildAt(index) as Chip).text = value
        }
    }

    fun setSelectedIndex(position: Int) {
        // Only the entry at position stays selected. A position out of range clears every flag and
        // checks no chip. Calling check can fire the checked-state listener, if one is set.
        data = data.mapIndexed { index, chipFilterData ->
            if (index == position) {
                (binding.chipGroup.getChildAt(index) as Chip?)?.let {
                    binding.chipGroup.check(it.id)
                }
            }
            chipFilterData.copy(isSelected = index == position)
        }
    }

    // Scrolls horizontally so that a chip that is not fully visible comes into view.
    fun scrollChipIntoView(chip: Chip?) {
        if (chip != null) {
            val scrollBounds = Rect()
            binding.scroll.getDrawingRect(scrollBounds)

            val left = chip.x
            val right = left + chip.width

            // The comparisons are strict, so a chip that exactly touches a viewport edge counts as
            // not visible.
            val isVisible = scrollBounds.left < left && scrollBounds.right > right
            var shouldScrollHorizontallyTo = 0

            if (!isVisible) {
                shouldScrollHorizontallyTo =
                    when {
                        scrollBounds.left < left -> {
                            // The chip runs past the right edge. Example: viewport 0..300 with
                            // scrollX 0 and chip 250..350 gives 50 + 0 + 10 = 60.
                            abs(scrollBounds.right - right).toInt() + (binding.scroll.scrollX + 10)
                        }

                        scrollBounds.right > right -> {
                            // The chip starts at or before the left edge. The target is its left
                            // minus 10, clamped to 0, so a left of 5 gives 0.
                            val newPosition = left.toInt() - 10
                            if (newPosition < 0) 0 else newPosition
                        }

                        else -> 0
                    }
            }

            val chipVisibility = ChipVisibility(isVisible, shouldScrollHorizontallyTo)

            if (!isVisible) {
                // Posting defers the scroll until pending layout has run.
                binding.scroll.post {
                    binding.scroll.smoothScrollTo(chipVisibility.shouldScrollHorizontallyTo, 0)
                }
            }
        }
    }

    data class ChipVisibility(val isVisible: Boolean, val shouldScrollHorizontallyTo: Int)

    companion object {
        const val NO_SELECTION = 0
    }

    /**
     * Each collector installs a ChipSelectionListener that is given this flow's producer scope,
     * and awaitClose removes it when collection ends. The listener it sets is separate from the
     * checked-state listener used by setOnChipClickListener.
     */
    fun onChipClicked() = callbackFlow<Pair<Int, BelvotraChipFilterData?>> {
        binding.chipGroup
            .setOnCheckedChangeListener(ChipSelectionListener(binding, this@BelvotraChipFilter, this))

        awaitClose {
            binding.chipGroup.setOnCheckedChangeListener(null)
        }
    }
}
