/*
 * Adapts a list of community profiles to RecyclerView rows showing name, member count, a picture
 * and a join button. onCreateViewHolder inflates the row and wraps it in a CommunityViewHolder.
 * onBindViewHolder fills the row and attaches two fresh click listeners. A tap on the join button
 * goes through JoinCommunityClickListener to the SuggestionViewModel. A tap elsewhere on the row
 * goes through CommunityItemClickListener to onItemClickListener with the row position.
 */
package app.suggestion.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import com.bumptech.glide.RequestManager
import id.belvotra.social.R
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.view.login.SuggestionViewModel
import id.belvotra.ui.MsTextView
import app.binding4.CommunityItemBinding

class CommunitySuggestionAdapter(
    private val suggestionViewModel: SuggestionViewModel,
    requestManager: RequestManager,
    private val belvotraEventAnalytics: AnalyticsTracker,
    // Invoked with the position of the clicked item
    val onItemClickListener: (Int) -> Unit
) :
    RecyclerView.Adapter<CommunitySuggestionAdapter.CommunityViewHolder>() {

    /**
     * Read by index in onBindViewHolder and sized by getItemCount; it is a plain var with no
     * setter, so assigning a new list does not by itself refresh the rows already shown.
     */
    var communities: List<CommunityProfile> = listOf()

    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) {
        val community = communities[position]
        val viewModel = suggestionViewModel
        val belvotraEventAnalytics = belvotraEventAnalytics

        holder.communityName.text = community.name
        // A null member count is shown as 0, and this same value is also what gets handed to the
        // join listener below.
        val countInt: Int = community.count ?: 0
        holder.communityNumber.text = holder.communityNumber.context.getString(R.string.member_singular, countInt)

        // The picture follows row parity, not the community, so positions 0, 2, 4 get one drawable
        // and 1, 3, 5 the other; reordering the list can change which picture a community shows.
        if (position % 2 == 0) {
            holder.communityImg.setImageResource(R.drawable.coaching_community)
        } else {
            holder.communityImg.setImageResource(R.drawable.village_community_wallpaper)
        }

        holder.followBtn.visibility = View.VISIBLE
        holder.followBtn.contentDescription = "Tombol gabung ${holder.communityName.text}"
        // Listeners are rebuilt on every bind because a recycled holder still carries the listener
        // from its previous row; replacing it ties the tap to the community now displayed.
        holder.followBtn.setOnClickListener(
            JoinCommunityClickListener(
                viewHolder = holder,
                community = community,
                suggestionViewModel = viewModel,
                position = countInt,
                belvotraEventAnalytics = belvotraEventAnalytics
            )
        )

        // Set the OnClickListener for the item view
        holder.itemView.setOnClickListener(
            CommunityItemClickListener(
                adapter = this,
                position = position
            )
        )
    }

    /**
     * Inflating with attachToRoot false lets RecyclerView attach the row itself; bind then maps
     * the inflated view's ids to typed fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        val communityItemBinding = CommunityItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.suggested_community_profile_view, parent, false)
        )

        return CommunityViewHolder(communityItemBinding)
    }

    override fun getItemCount(): Int {
        return communities.size
    }

    /**
     * Looks the row's views up once at creation so each bind reuses them; followDone is not
     * touched by the adapter and is only handed on to the join listener.
     */
    class CommunityViewHolder(binding: CommunityItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val communityName: MsTextView = binding.communityName
        val communityNumber: MsTextView = binding.communityNumber
        val communityImg: ImageView = binding.communityImg
        val followBtn: Button = binding.followBtn
        val followDone: Button = binding.followDone
    }
}
