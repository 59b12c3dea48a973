package app.action

import android.view.View
import app.community3.CommunityCardsAdapter
import id.belvotra.social.models.community.CommunityProfile

/**
 * One listener type for several click actions; kind selects which one runs. Kind 1 is a tap on a
 * community card (first: its holder, second: its profile), which opens that community's profile.
 */
class CaptionEditClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val holder = first as CommunityCardsAdapter.CommunityCardViewHolder
                val profile = second as CommunityProfile
                holder.postActionHandler.openCommunityProfile(profile.Id, profile.name)
            }
        }
    }
}
