/*
 * Shows a list of leader profiles in a RecyclerView, followed by one extra footer row.
 * getItemCount reserves that row, and getItemViewType gives type 0 to each profile position and a
 * subclass-chosen footer type to the last slot. When the list is empty, the single row gets type
 * 2. onCreateViewHolder picks a layout per type, and onBindViewHolder fills profile rows and wires
 * the footer. Subclasses supply the footer type and the key sent to handler. Callers own
 * leaderProfiles and collapsed, and this adapter issues no notify calls when they change.
 */
package id.belvotra.social.view.leader_profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.BriteRiaBinding
import app.binding4.MoreCommentsProfilesBinding
import app.callback3.MessageCallback
import app.briteria.listeners.CommentActions
import app.ui.listener.ItemViewHolder
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import id.belvotra.leaderprofiledata.data.dto.briteria.BasicBriteRia
import id.belvotra.social.R
import id.belvotra.social.util.ImageUtil
import id.belvotra.ui.utils.ClickUtils

abstract class LeaderProfilesViewAdapter(
    val context: Context,
    val requestManager: RequestManager,
    val handler: MessageCallback,
    val maxItems: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the profile id from any click on a row's name, image or container; while null,
     * those clicks do nothing.
     */
    var profileClickListener: CommentActions? = null
    /**
     * Assigning a new list triggers no refresh here, so the caller must notify the adapter.
     */
    var leaderProfiles: List<BasicBriteRia> = listOf()
    /**
     * Only a click on the footer of type 1 sets this to false, which changes what displayedCount
     * returns.
     */
    var collapsed = true
    var expanded = false

    // While collapsed, a short non-empty list below the limit of 25 is shown in full.
    val displayedCount: Int
        get() = if (maxItems != leaderProfiles.size && collapsed && leaderProfiles.isNotEmpty() && maxItems < 25) {
            // Example: maxItems 10 with three profiles while collapsed gives 3.
            leaderProfiles.size
        } else {
            // Otherwise maxItems is returned even if it exceeds the list: maxItems 30 with three
            // profiles gives 30.
            maxItems
        }

    /**
     * Returned for the slot after the last profile; binding handles 1 as a "more" button and 3 as
     * a hidden row.
     */
    abstract fun getFooterViewType(): Int
    abstract fun getSourceName(): String
    abstract fun getMaxPreviewCount(): Int
    /**
     * Passed to handler when the "more" footer is clicked.
     */
    abstract fun getSourceKey(): String
    abstract fun getLoadMoreViewType(): Int


    /**
     * With three profiles, positions 0 to 2 give 0 and position 3 gives the footer type; with
     * none, position 0 gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (leaderProfiles.isNotEmpty()) {
            if (position == leaderProfiles.size) getFooterViewType() else 0
        } else {
            2
        }
    }

    /**
     * With an empty list this is 1, and that single row is the type 2 empty view.
     */
    override fun getItemCount(): Int = leaderProfiles.size + 1  // +1 for footer
    /**
     * Types 2 and any other unlisted type bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        val viewHolder = holder as ItemViewHolder
        when (viewHolder.itemViewType) {
            0 -> {
                val itemBinding = BriteRiaBinding.bind(viewHolder.itemView)

                // Only positions below the list size get type 0, so this index stays in range.
                val leader = leaderProfiles[index]
                // A missing name or title shows an empty string, and the name also becomes the
                // row's content description.
                itemBinding.briteRiaName.text = leader?.let { it.briteRia.name ?: "" }
                itemBinding.briteRiaTitle.text = leader?.let { it.briteRia?.title ?: "" }
                itemBinding.root.contentDescription = leader?.let { it.briteRia.name ?: "" }
                (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
                    requestManager.load(
                        ImageUtil.getImageUrlForDimension(
                            leader?.let { it.briteRia?.profileImageURL ?: "" },
                            ImageUtil.ImageDimension.MEDIUM
                        )
                    )
                        .placeholder(R.drawable.ic_profile_silhouette_women)
                ) as RequestBuilder<*>)
                    .into(itemBinding.profileWithBadgeForBriteRia.profileImage)
                (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
                    requestManager.load(
                        ImageUtil.getImageUrlForDimension(
                            leader?.briteRia?.badgeImageURL,
                            ImageUtil.ImageDimension.SMALL
                        )
                    )
                        .placeholder(R.drawable.ic_badgevector)
                ) as RequestBuilder<*>)
                    .into(itemBinding.profileWithBadgeForBriteRia.badge)
                // The name, image and container each report the same id, or an empty string when
                // it is null, through a ClickUtils.DebouncedClickListener built with 600L.
                itemBinding.briteRiaName?.setOnClickListener(
                    ClickUtils.DebouncedClickListener(600L) {
                        profileClickListener?.showError(leader?.briteRia?.id.orEmpty())
                    }
                )
                itemBinding.profileWithBadgeForBriteRia.profileImage?.setOnClickListener(
                    ClickUtils.DebouncedClickListener(600L) {
                        profileClickListener?.showError(leader?.briteRia?.id.orEmpty())
                    }
                )
                itemBinding.briteRiaContainer?.setOnClickListener(
                    ClickUtils.DebouncedClickListener(600L) {
                        profileClickListener?.showError(leader?.briteRia?.id.orEmpty())
                    }
                )
            }

            1 -> {
                val itemBinding: MoreCommentsProfilesBinding =
                    MoreCommentsProfilesBinding.bind(viewHolder.itemView)
                itemBinding.moreProfiles.setOnClickListener(
                    ClickUtils.DebouncedClickListener(600L) {
                        // After this, displayedCount returns maxItems, and the handler is told
                        // which source asked for more.
                        collapsed = false
                        handler.onMessage(getSourceKey())
                    }
                )
            }

            // This footer stays in the item count but takes no space on screen.
            3 -> {
                viewHolder.itemView.visibility = View.GONE
            }

            else -> {
            }
        }
    }

    /**
     * Every type other than 0 and 1, including 2 and 3, inflates the empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = when (viewType) {
            0 -> R.layout.leader_profile_view
            1 -> R.layout.more_leader_profiles_view
            else -> R.layout.empty_leader_profiles_view // for type 2
        }

        // attachToRoot is false because the RecyclerView adds the view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ItemViewHolder(itemView)
    }

}
