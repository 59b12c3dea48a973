/*
 * Publishes a message's payload as the observer's community list. A null or non-List payload posts
 * an empty list, and returning true marks the message handled.
 */
package app.community3

import android.os.Handler
import android.os.Message
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.view.community.CommunityListShareDataObserver

class CommunityShareDataHandler(private val communityDataObserver: CommunityListShareDataObserver) :
    Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        communityDataObserver.getCommunities().postValue(
            msg.obj as? List<CommunityProfile> ?: emptyList()
        )
        return true
    }
}
