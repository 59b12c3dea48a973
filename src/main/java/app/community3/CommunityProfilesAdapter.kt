/*
 * Lists community profiles as rows with a photo, name, description and a tick mark for the chosen
 * post destination. Photos load through the injected Glide RequestManager. Tapping a row passes
 * the community's Id and name to launchCommunityCreatePost and then shows that row's tick.
 */
package app.community3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ComunityItemViewBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.listener.ItemViewHolder
import com.bumptech.glide.RequestManager
import id.belvotra.social.R
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.util.ImageUtil

internal class CommunityProfilesAdapter(
    private val requestManager: RequestManager,
    val launchCommunityCreatePost: (String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var profiles: List<CommunityProfile> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ItemViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.comunity_item_view, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder. The view binding
        // is rebuilt from itemView on every bind.
        holder as ItemViewHolder
        val profile = profiles[position]
        val binding = ComunityItemViewBinding.bind(holder.itemView)
        // Requests a medium-sized image URL for the photo, decodes it as a bitmap with rounded
        // corners, and shows the silhouette drawable until it arrives.
        requestManager
            .asBitmap()
            .transform(RoundedCorners(CORNER_RADIUS_DP))
            .placeholder(R.drawable.ic_community_silhoutte)
            .load(
                ImageUtil.getImageUrlForDimension(
                    profile.profilePhoto,
                    ImageUtil.ImageDimension.MEDIUM
                )
            )
            .into(binding.profileImage)

        binding.name.text = profile.name
        binding.description.text = profile.description
        // Both states are set because rows are recycled; without the GONE branch, a reused row
        // would keep a tick from an earlier profile.
        binding.tickMark.visibility =
            if (profile.isSelectedForPostDestination) View.VISIBLE else View.GONE
        binding.container.setOnClickListener {
            launchCommunityCreatePost.invoke(profile.Id, profile.name)
            binding.tickMark.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = profiles.size

    companion object {
        const val CORNER_RADIUS_DP = 26
    }
}
