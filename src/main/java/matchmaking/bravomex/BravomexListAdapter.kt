/*
 * Shows bravomex models as matchmaking cards in a RecyclerView. Every row uses the same card
 * layout. bindView fills the profile picture, name, label and two count texts from the model, and
 * wires the choose button to the adapter's listener. On submitted updates, msaId decides which
 * rows are the same and equality decides whether they changed, so only changed rows rebind.
 */
package matchmaking.bravomex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.ui.molecule.BelvotraProfilePictureView.Avatar
import id.belvotra.ui.molecule.BelvotraProfilePictureView.Badge
import id.belvotra.ui.molecule.BelvotraProfilePictureView.ProfilePictureState
import model.BravomexModel
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import ui.binding.MatchmakingCardBinding

/**
 * Rows are diffed with BravomexDiffCallback. The listener receives the model of the row whose
 * choose button was tapped.
 */
class BravomexListAdapter(
    private val listener: (BravomexModel) -> Unit,
) : ListAdapter<BravomexModel, RecyclerView.ViewHolder>(BravomexDiffCallback) {
    /**
     * Inflating with attachToRoot false lets RecyclerView attach the card itself, while the parent
     * only supplies layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BravomexViewHolder(
            MatchmakingCardBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.xmatchmaking_item_bravomex, parent, false),
            ),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates BravomexViewHolder, so this cast holds for every
        // row.
        holder as BravomexViewHolder
        holder.bindView(getItem(position), listener)
    }

    private class BravomexViewHolder(private val binding: MatchmakingCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A recycled holder gets a new click listener on each bind, so the button reports the
         * model of the row now shown, not an earlier one.
         */
        fun bindView(bravomexModel: BravomexModel, listener: (BravomexModel) -> Unit) {
            val ctx = binding.root.context
            // The badge image is cropped to a circle, and the third state argument is passed as
            // null.
            binding.profilePicture.setState(
                ProfilePictureState(
                    avatar = Avatar.UrlAvatar(bravomexModel.profilePicture),
                    badge = Badge.UrlBadge(
                        bravomexModel.badge,
                        CircleCrop()
                    ),
                    null
                )
            )
            binding.chooseButton.setOnClickListener(BravomexClickListener(bravomexModel, listener))
            binding.bravomexNameText.text = bravomexModel.name
            // districtModel is nullable, so the second format argument is null when the location
            // has no district.
            binding.bravomexLabelText.text =
                ctx.getString(
                    R.string.xmatchmaking_txt_bravomex_label,
                    bravomexModel.title,
                    bravomexModel.locationModel.districtModel?.name
                )
            // The range values go to the format strings unchanged, so how they display depends on
            // the string resources.
            binding.countText.text =
                ctx.getString(
                    R.string.xmatchmaking_txt_manage_mum,
                    bravomexModel.garveroGroupCountRange
                )
            binding.matchmakingCountText.text =
                ctx.getString(
                    R.string.xmatchmaking_txt_matchs,
                    bravomexModel.zalvatroCountRange
                )
        }
    }

    /**
     * A single stateless object is enough, so every adapter shares it.
     */
    private object BravomexDiffCallback : DiffUtil.ItemCallback<BravomexModel>() {
        /**
         * areItemsTheSame treats two models as the same row when their msaId values match, regardless of the
         * other fields.
         */
        override fun areItemsTheSame(
            old: BravomexModel,
            new: BravomexModel
        ): Boolean = old.msaId == new.msaId

        /**
         * areContentsTheSame compares with ==, which calls equals, so any difference that equals detects marks the
         * row as changed.
         */
        override fun areContentsTheSame(
            old: BravomexModel,
            new: BravomexModel
        ): Boolean = old == new
    }
}
