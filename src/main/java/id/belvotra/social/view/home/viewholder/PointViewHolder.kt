/*
 * Binds one reward summary row: it writes the points, garvero and voucher values and the zalvatro
 * text, sets which parts are visible, and gives each icon, label and value a click handler. bind
 * has to run before any click does anything. The handlers built on the holder read its listener
 * field only when clicked, so a null listener leaves those clicks with no effect. The zalvatro and
 * zenmero icon and label handlers never touch the listener: they call back into onPointsUpdated to
 * rewrite the zalvatro text. The zenmero value handler picks its action from the result captured
 * at bind time.
 */
package id.belvotra.social.view.home.viewholder

import androidx.core.view.isVisible
import app.binding4.RewardSummaryBinding
import app.home.HomeView
import app.ui.listener.ItemViewHolder
import app.zenmero.ZenmeroResult

/**
 * Row 1 of the home list: the points, garvero, voucher and zalvatro counts, and the zenmero
 * balance. Each count's icon, label and value open its screen through [listener].
 */
class PointViewHolder(
    private val binding: RewardSummaryBinding
) : ItemViewHolder(binding.root) {
    /**
     * The listener-based click classes read this on each click, so setting it later changes what
     * clicks do without binding again.
     */
    var listener: HomeView? = null

    fun bind(
        holder: PointViewHolder,
        listener: HomeView?,
        points: String,
        garvero: String,
        voucher: String,
        zalvatro: String,
        isBravomex: Boolean,
        zenmeroResult: ZenmeroResult?,
        zalvatroEnabled: Boolean?
    ) {
        // Stored on holder, the same object the click handlers below receive, so the handlers and
        // this field stay paired.
        holder.listener = listener
        binding.pointValue.text = points
        binding.garveroValue.text = garvero
        binding.voucherValue.text = voucher
        binding.zalvatroRollingText.setFirstText(zalvatro)
        // The zalvatro count shows for bravomex users only while it is enabled.
        binding.zalvatroRollingText.isVisible = isBravomex || zalvatroEnabled == true
        binding.groupZenmero.isVisible = zenmeroResult is ZenmeroResult.DataResult<*>

        binding.pointIcon.setOnClickListener(BelvotraPointIconClickListener(holder))
        binding.pointLabel.setOnClickListener(BelvotraPointLabelClickListener(holder))
        binding.pointValue.setOnClickListener(BelvotraPointValueClickListener(holder))
        binding.garveroIcon.setOnClickListener(GarveroIconClickListener(holder))
        binding.garveroLabel.setOnClickListener(GarveroLabelClickListener(holder))
        binding.garveroValue.setOnClickListener(GarveroValueClickListener(holder))
        binding.voucherIcon.setOnClickListener(VoucherIconClickListener(holder))
        binding.voucherLabel.setOnClickListener(VoucherLabelClickListener(holder))
        binding.voucherValue.setOnClickListener(VoucherValueClickListener(holder))
        binding.zalvatroIcon.setOnClickListener(ZalvatroIconResetListener(holder))
        binding.zalvatroLabel.setOnClickListener(ZalvatroLabelResetListener(holder))
        // A non-numeric count falls back to zero: "12" gives 12, while "" or "1.2k" gives 0.
        val count = zalvatro.toIntOrNull() ?: 0
        binding.zalvatroRollingText.setOnClickListener(ZalvatroRollingTextUpdateListener(holder, false, count))
        binding.zenmeroIcon.setOnClickListener(ZenmeroIconZalvatroUpdateListener(holder, false, count))
        // Unlike the icon, the label passes animated true, so a click goes through setSecondText
        // with the count from bind time.
        binding.zenmeroLabel.setOnClickListener(ZenmeroLabelZalvatroUpdateListener(holder, true, count))
        binding.zenmeroValue.setOnClickListener {
            // The result is captured when bind runs, so a click acts on that value until bind runs
            // again. Error reloads home, DataResult dismisses the dialog, and null or any other
            // result does nothing.
            when (zenmeroResult) {
                is ZenmeroResult.Error -> ZenmeroReloadHomeAction(holder).invoke()
                is ZenmeroResult.DataResult<*> -> ZenmeroDismissDialogAction(holder).invoke()
                else -> ZenmeroNoopAction().invoke()
            }
        }
    }

    /**
     * Shows the zalvatro count; animated rolls from the current text to the new one.
     */
    fun onPointsUpdated(count: Int, animated: Boolean) {
        if (animated) {
            binding.zalvatroRollingText.setSecondText(count.toString())
        } else {
            binding.zalvatroRollingText.setFirstText(count.toString())
        }
    }
}
