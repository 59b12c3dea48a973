/*
 * Ignores the message's content and reloads all leader community profiles from the observer's
 * repository. It passes a CommunityShareDataHandler so the result is published to the same
 * observer.
 */
package app.community3

import android.os.Handler
import android.os.Message
import id.belvotra.social.view.community.CommunityListShareDataObserver

class CommunityRefreshHandler(private val communityShareDataObserver: CommunityListShareDataObserver) :
    Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        communityShareDataObserver.communityProfileRepository.getAllLeaderCommunityProfiles(
            CommunityShareDataHandler(communityShareDataObserver)
        )
        return true
    }
}
