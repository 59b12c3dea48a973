/*
 * Shows each community profile as a card with a rounded photo and its name, reading rows from the
 * profiles list by position. onCreateViewHolder builds a CommunityCardViewHolder that carries the
 * view binding and the adapter's PostActionListener. onBindViewHolder fills that holder and hands
 * card clicks to a CaptionEditClickListener.
 */
package app.community3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.CaptionEditClickListener
import app.binding4.ComunityCardViewBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation2
import app.social.feed.PostActionListener
import id.belvotra.social.R
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.toolkit.image.loadImageUrl

class CommunityCardsAdapter(private val postActionHandler: PostActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var profiles: List<CommunityProfile> = emptyList()

    /**
     * viewType is not read, so every row uses the same card layout. Inflating with attachToRoot
     * false leaves attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = CommunityCardViewHolder(
        ComunityCardViewBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.comunity_card_view, parent, false)
        ),
        postActionHandler
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CommunityCardViewHolder.
        holder as CommunityCardViewHolder
        val profile = profiles[position]
        val binding = holder.binding
        binding.communityProfileImage.loadImageUrl(
            profile.profilePhoto,
            placeholder = R.drawable.ic_community_silhoutte,
            transformation = RoundedCornersTransformation2(CORNER_RADIUS_DP)
        )
        binding.communityName.text = profile.name
        // The name doubles as the content description, so accessibility services read the
        // community name for the whole card.
        binding.root.contentDescription = profile.name
        binding.layout.setOnClickListener(CaptionEditClickListener(1, holder, profile))
    }

    override fun getItemCount(): Int = profiles.size

    class CommunityCardViewHolder(
        val binding: ComunityCardViewBinding,
        val postActionHandler: PostActionListener
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val CORNER_RADIUS_DP = 26
    }
}
