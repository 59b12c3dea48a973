/*
 * Lists promotion periods and highlights the row whose id matches selectedPromotionItem. Each row
 * shows the period's name, its date range and whether it is current or upcoming. Lists arrive
 * through submitList into an AsyncListDiffer, which compares them off the main thread and updates
 * this adapter. Every read of rows goes through differ.currentList. Row taps go to
 * itemClickedListener, and nothing here changes the selection, so the caller must set
 * selectedPromotionItem and get the rows rebound for the highlight to move.
 */
package id.belvotra.product_highlight.presentation.all_highlight.promo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.velrario.bindings.PromoPeriodBinding
import app.util.AppUtils.Companion.formatUnixTime
import extensions.setVisible
import id.belvotra.product_highlight.R
import id.belvotra.ui.widget.extension.listen
import app.promotion.PromotionPeriodUiModel

class PromotionPeriodListAdapter(
    private val context: Context,
    val itemClickedListener: (promotionPeriodUiModel: PromotionPeriodUiModel) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only during bind; assigning it does not refresh any row on its own.
     */
    var selectedPromotionItem: PromotionPeriodUiModel? = null

    inner class PromotionPeriodViewHolder(val binding: PromoPeriodBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * Rows are matched by id, and a matched row is rebound only when the old and new models differ
     * by ==.
     */
    class PromotionPeriodDiffCallback : DiffUtil.ItemCallback<PromotionPeriodUiModel>() {
        override fun areItemsTheSame(oldItem: PromotionPeriodUiModel, newItem: PromotionPeriodUiModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PromotionPeriodUiModel, newItem: PromotionPeriodUiModel) =
            oldItem == newItem
    }

    private val differ = AsyncListDiffer(this, PromotionPeriodDiffCallback())

    /**
     * Passing null clears the list. For two non-empty lists the diff runs in the background, so
     * currentList may still hold the old list right after this returns.
     */
    fun submitList(list: List<PromotionPeriodUiModel>?) {
        differ.submitList(list)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PromotionPeriodViewHolder
        val data = differ.currentList[position]

        val dateStartDay = formatUnixTime(data.startTime, "dd")
        val dateEndDay = formatUnixTime(data.endTime, "dd")

        val dateStartMonth = formatUnixTime(data.startTime, "MMM")
        val dateEndMonth = formatUnixTime(data.endTime, "MMM")

        holder.binding.apply {
            val isNameVisible = data.name.isNotEmpty()
            // When both ends share a short month, it is printed once: days "03" and "09" in "Mar"
            // give "03 - 09 Mar". Days "28" in "Mar" and "04" in "Apr" give "28 Mar - 04 Apr".
            val timeResult = if (dateStartMonth == dateEndMonth) {
                "$dateStartDay - $dateEndDay $dateEndMonth"
            } else {
                "$dateStartDay $dateStartMonth - $dateEndDay $dateEndMonth"
            }

            promoPeriodNameText.setVisible(isNameVisible)
            promoPeriodNameText.text = data.name
            timeText.text = timeResult

            if (data.isOngoing()) {
                statusText.text = context.getString(R.string.product_promo_period_status_current)
            } else {
                statusText.text = context.getString(R.string.product_promo_period_status_upcoming)
            }

            // Background and text colors are set only when a selection exists. The selected row
            // gets white text on the selected background. Other rows use the normal text color,
            // with a red status text when the period is ongoing.
            selectedPromotionItem?.let {
                if (it.id == data.id) {
                    layout.setBackgroundResource(R.drawable.product_bg_selected_promo_period)
                    promoPeriodNameText.setTextColor(ContextCompat.getColor(context, R.color.white_base))
                    timeText.setTextColor(ContextCompat.getColor(context, R.color.white_base))
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.white_base))
                } else {
                    layout.setBackgroundResource(R.drawable.product_bg_unselected_promo_period)
                    promoPeriodNameText.setTextColor(ContextCompat.getColor(context, R.color.app_text_color))
                    timeText.setTextColor(ContextCompat.getColor(context, R.color.app_text_color))
                    if (data.isOngoing()) {
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.red_shades_1))
                    } else {
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.app_text_color))
                    }
                }
            }

            // Reports the model bound to this row directly, without a position lookup.
            rootLayout.setOnClickListener { itemClickedListener.invoke(data) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PromoPeriodBinding.bind(layoutInflater.inflate(R.layout.product_item_promotion_periods, parent, false))
        val holder = PromotionPeriodViewHolder(binding)
        // A second route for taps: it looks the item up by adapter position and skips NO_POSITION,
        // so a holder without a current position never indexes the list.
        holder.listen { position, _ ->
            if (position != RecyclerView.NO_POSITION && position >= 0) {
                itemClickedListener.invoke(differ.currentList[position])
            }
        }
        return holder
    }
}
