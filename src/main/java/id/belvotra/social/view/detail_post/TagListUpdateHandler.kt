/*
 * Replaces the activity's profile list and the mention adapter's full and filtered lists with the
 * received profiles, then redraws every row.
 */
package id.belvotra.social.view.detail_post

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

class TagListUpdateHandler(private val activity: DetailedPostActivity) : (List<BriteRia>) -> Unit {
    override fun invoke(profiles: List<BriteRia>) {
        activity.leaderProfiles = profiles
        activity.mentionUserAdapter.apply {
            allProfiles = profiles
            filteredProfiles = profiles
            notifyDataSetChanged()
        }
    }
}
