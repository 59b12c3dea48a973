/*
 * Holds the user, post, post owner and BriteRia value for a single like reaction.
 */
package id.belvotra.social.models.post

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

data class LikeReactionInfo(var userId: String, var postId: String, var postUserId: String, var briteRia: BriteRia)
