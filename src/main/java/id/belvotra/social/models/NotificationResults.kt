/*
 * Holds one page of notifications plus the total unread count, starting with an empty list.
 */
package id.belvotra.social.models

import id.belvotra.leaderprofiledata.data.dto.ResultList
import java.util.ArrayList

class NotificationResults(
        val totalUnReadMessageCount: Int,
        moreResultExists: Boolean
) : ResultList<NotificationResult>(moreResultExists, ArrayList()) {

    /**
     * The next page is keyed by the last notification's id, and last() throws if results is empty.
     */
    override fun nextPageIdentifier(): String = results.last().id
}
