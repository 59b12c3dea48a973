/*
 * Adapts a list of BriteRia leader entries to RecyclerView rows that show name, title, profile
 * picture, badge and a follow button. onCreateViewHolder inflates the row into a LeaderViewHolder.
 * onBindViewHolder fills in the text, starts two Glide image loads through the injected
 * RequestManager and attaches fresh click listeners. The follow button goes through
 * LeaderFollowClickListener to the SuggestionViewModel, while a tap elsewhere on the row goes
 * through LeaderItemClickListener to onItemClickListener. Assigning leaders does not notify the
 * RecyclerView by itself.
 */
package app.suggestion.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import com.bumptech.glide.RequestManager
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.util.ImageUtil
import id.belvotra.social.view.login.SuggestionViewModel
import id.belvotra.ui.MsTextView
import app.binding4.FollowLeaderBinding
import app.binding4.ReactionBriteRiaBinding

class LeaderSuggestionAdapter(
    private val suggestionViewModel: SuggestionViewModel,
    private val requestManager: com.bumptech.glide.RequestManager,
    private val belvotraEventAnalytics: AnalyticsTracker,
    // Invoked with the position of the clicked item
    val onItemClickListener: (Int) -> Unit
) :RecyclerView.Adapter<LeaderSuggestionAdapter.LeaderViewHolder>() {

    /**
     * Read by index in onBindViewHolder and sized by getItemCount, so both work from the same
     * current list.
     */
    var leaders: List<BriteRia> = listOf()
    override fun onBindViewHolder(holder: LeaderViewHolder, position: Int) {
        val leader = leaders[position]
        val requestManager = requestManager
        val viewModel = suggestionViewModel
        val belvotraEventAnalytics = belvotraEventAnalytics

        // The profile image and badge views come from a second generated binding laid over the
        // same row root, not from fields on LeaderViewHolder.
        val reactionBriteRiaBinding = ReactionBriteRiaBinding.bind(holder.binding.root)

        val profileImage = reactionBriteRiaBinding.profileImage
        val badge = reactionBriteRiaBinding.badge

        // A null name becomes an empty string, so the visible name and the accessibility
        // description are always overwritten instead of keeping a recycled row's values.
        val profileNamePlaceholder = leader.name ?: ""

        holder.briteRiaName.text = profileNamePlaceholder
        holder.briteRiaTitle.text = leader.title ?: ""

        // Update content description for accessibility
        holder.itemView.contentDescription = profileNamePlaceholder

        // Asks ImageUtil for the small variant of the profile image URL; if the load fails, a
        // silhouette drawable is shown in its place.
        requestManager.load(
            ImageUtil.getImageUrlForDimension(
                leader.profileImageURL,
                ImageUtil.ImageDimension.SMALL
            )
        ).error(R.drawable.ic_profile_silhouette_women).into(profileImage)

        // Same pattern for the badge, with a badge vector shown when that load fails.
        requestManager.load(
            ImageUtil.getImageUrlForDimension(
                leader.badgeImageURL,
                ImageUtil.ImageDimension.SMALL
            )
        ).error(R.drawable.ic_badgevector).into(badge)

        holder.followBtn.visibility = View.VISIBLE
        holder.followBtn.contentDescription = "Tombol Ikuti ${holder.briteRiaName.text}"
        // Replaced on every bind so a recycled holder follows the leader now shown, not the one it
        // displayed before.
        holder.followBtn.setOnClickListener(
            LeaderFollowClickListener(
                viewHolder = holder,
                briteRia = leader,
                suggestionViewModel = viewModel,
                belvotraEventAnalytics = belvotraEventAnalytics,
            )
        )

        // Set the OnClickListener for the item view
        holder.itemView.setOnClickListener(
            LeaderItemClickListener(
                adapter = this,
                position = position
            )
        )
    }

    /**
     * Inflated without attaching to the parent, since RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderViewHolder {
        val followLeaderBinding = FollowLeaderBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.suggested_friend_profile_view, parent, false)
        )

        return LeaderViewHolder(followLeaderBinding)
    }

    override fun getItemCount(): Int {
        return leaders.size
    }

    /**
     * The binding is kept public so onBindViewHolder can reach its root to build the second
     * binding for the images.
     */
    class LeaderViewHolder(val binding: FollowLeaderBinding): RecyclerView.ViewHolder(binding.root) {
        val briteRiaName: MsTextView = binding.briteRiaName
        val briteRiaTitle: MsTextView = binding.briteRiaTitle
        val followBtn: Button = binding.followBtn
        val followDone: Button = binding.followDone
    }
}
