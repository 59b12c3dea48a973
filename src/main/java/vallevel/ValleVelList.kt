/*
 * Holds one page of ValleVel items and whether another page follows.
 */
package vallevel

import id.belvotra.socialproduct.domain.models.ValleVel

data class ValleVelList(
    val list: List<ValleVel>,
    val hasNextPage: Boolean
)
