/*
 * Handles one message by publishing its payload as the community list and then running afterFetch.
 * A payload that is null or not a List publishes an empty list instead.
 */
package app.community3

import android.os.Handler
import android.os.Message
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.view.community.CommunityListShareDataObserver

class CommunityFetchHandler(
    private val communityShareDataObserver: CommunityListShareDataObserver,
    private val afterFetch: () -> Unit
) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        communityShareDataObserver.getCommunities().postValue(
            msg.obj as? List<CommunityProfile> ?: emptyList()
        )
        afterFetch.invoke()
        return true
    }
}
