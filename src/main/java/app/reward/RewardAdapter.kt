/*
 * Shows a list of rewards in a RecyclerView, filling each row with the title, formatted points and
 * thumbnail. Each bind creates new share and redeem listeners that capture that row's reward and
 * call back into the adapter's public callbacks. Clicks therefore reach whoever built the adapter,
 * with the tapped reward as the argument. The redeem button's top constraint is adjusted after the
 * title is laid out.
 */
package app.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.RewardItemBinding
import com.ixtefen.ruma.xmapanpoint.R
import formatting.toThousandSeparator as formatPoints
import id.belvotra.toolkit.image.loadImageUrl
import reward.model.RewardUiModel

/**
 * The list is read only by index and size, so the row count follows whatever list is passed in.
 */
class RewardAdapter(
    private val rewards: List<RewardUiModel>,
    val onShareButtonClicked: (RewardUiModel) -> Unit,
    val onRedeemPointButtonClicked: (RewardUiModel) -> Unit,
) : RecyclerView.Adapter<RewardAdapter.RewardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved.
        val view = layoutInflater.inflate(R.layout.xmapanpoint_item_reward, parent, false)
        return RewardViewHolder(RewardItemBinding.bind(view))
    }

    override fun getItemCount(): Int = rewards.size

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val reward = rewards[position]
        holder.binding.apply {
            this@apply.txtTitle.text = reward.name

            // The title's line count is only known once it has been laid out
            txtTitle.doOnLayout {
                (btnRedeemPoint.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A single-line title clears the button's top constraint; a longer title
                    // anchors the button below txtPoint.
                    topToBottom = if (txtTitle.lineCount == 1) ConstraintLayout.LayoutParams.UNSET else txtPoint.id
                }.let {
                    // Reassigning layoutParams requests a new layout, so the changed constraint
                    // takes effect.
                    btnRedeemPoint.layoutParams = it
                }
            }

            txtPoint.text = reward.pointValue.formatPoints()

            imgThumbnail.loadImageUrl(
                imgUrl = reward.image,
                error = R.drawable.xmapanpoint_ic_broken
            )

            // Each bind replaces the listeners left from the row's previous item, so a recycled
            // row never reports a stale reward.
            imgShare.setOnClickListener(ShareClickListener(this@RewardAdapter, reward))
            btnRedeemPoint.setOnClickListener(RedeemClickListener(this@RewardAdapter, reward))
        }
    }

    /**
     * Holds the generated binding so that bind code reaches the row's views directly.
     */
    inner class RewardViewHolder(val binding: RewardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
