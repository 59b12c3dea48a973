/*
 * Binds a GarveroDetailUiModel to one header row: group code, status label, creation time and
 * period length. The row count follows info, 0 when null and 1 otherwise. Nothing here calls
 * notify, so the code that sets info must refresh the adapter.
 */
package app.garvero.sequence

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding7.GarveroDetailHeaderBinding
import garvero.GarveroStatus
import garvero.GarveroDetailUiModel
import com.ixtefen.ruma.xarisanv2.R

/**
 * A single-row header adapter that shows the garvero's general info.
 */
class PaymentInfoAdapter :
    RecyclerView.Adapter<PaymentInfoAdapter.PaymentInfoViewHolder>() {
    /**
     * Replacing or clearing this value only takes effect after the adapter is notified.
     */
    var info: GarveroDetailUiModel? = null

    inner class PaymentInfoViewHolder(val binding: GarveroDetailHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentInfoViewHolder {
        return PaymentInfoViewHolder(
            GarveroDetailHeaderBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.xarisanv2_item_garvero_general_info,
                    parent,
                    false
                )
            )
        )
    }

    override fun getItemCount() = if (info == null) 0 else 1

    override fun onBindViewHolder(holder: PaymentInfoViewHolder, position: Int) {
        info?.let {
            with(holder.binding) {
                groupCodeText.text = it.groupCode
                // The raw garveroStatus is parsed first and then turned into a display label.
                garveroStatusView.text = GarveroStatus.GarveroStatusHelper.getLabel(
                    root.context,
                    GarveroStatus.GarveroStatusHelper.parse(it.garveroStatus)
                )
                // createdAt is shown exactly as the model holds it, with no formatting here.
                createdTimeText.text = it.createdAt

                // The period is the number of sequences, e.g. 12 entries fill the month string
                // with 12; an empty list gives 0.
                durationText.text =
                    durationText.context.resources.getString(
                        R.string.xarisanv2_garvero_period_month,
                        it.sequences.size
                    )
            }
        }
    }
}
