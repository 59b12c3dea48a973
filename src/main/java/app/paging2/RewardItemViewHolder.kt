/*
 * Holds a mission prize row and renders a Reward into an icon view and a text view; reward.type
 * picks the icon and a default label, and a non-empty reward.display always replaces that label.
 */
package app.paging2

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.format.formatNumber
import app.mission.binding.MissionPrizeBinding
import app.mission.model.Reward
import app.missionlist.WelvoNoListener as MissionItemListener
import app.prefs.setImageFromResource
import com.ixtefen.ruma.xmission.R
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.toolkit.extension.capitalizeWords
import id.belvotra.toolkit.helper.ReadableNumberFormatter
import id.belvotra.ui.MsTextView
import id.belvotra.ui.R.drawable
import java.util.Locale

class RewardItemViewHolder(
    val binding: MissionPrizeBinding,
    val listener: MissionItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Writes into the views passed in rather than into binding, so the caller chooses which slots
     * to fill.
     */
    fun bindReward(iconView: AppCompatImageView, textView: MsTextView, reward: Reward) {
        val (icon, text) = when (reward.type) {
            // GOPAY passes value through formatNumberWithDefaults with "%.1f %s" (one decimal,
            // then a string) and inserts the result into the money string.
            RewardType.Type.GOPAY -> drawable.ic_gopay to itemView.context.getString(
                R.string.xmission_amount_prize_money,
                ReadableNumberFormatter.formatNumberWithDefaults(
                    reward.value,
                    format = "%.1f %s"
                )
            ).let {
                if (reward.display.isEmpty()) it else reward.display
            }

            // POINT formats value with formatNumber and then capitalizes the words of the whole
            // formatted string.
            RewardType.Type.POINT -> drawable.ic_points to itemView.context.getString(
                R.string.xmission_amount_point,
                reward.value.formatNumber()
            ).capitalizeWords().let {
                if (reward.display.isEmpty()) it else reward.display
            }

            // UNKNOWN joins the raw value with typeString, which is lowercased in the default
            // locale and then word-capitalized.
            RewardType.Type.UNKNOWN -> drawable.ic_gift to "${reward.value} ${
                reward.typeString.lowercase(
                    Locale.getDefault()
                ).capitalizeWords()
            }".let {
                if (reward.display.isEmpty()) it else reward.display
            }
        }
        iconView.setImageFromResource(icon)
        textView.text = text
    }
}
