/*
 * Appends a new comment to the observer's comment list and posts the result as a fresh
 * CommentInfo.
 */
package id.belvotra.social.view.detail_post

import id.belvotra.social.models.post.reaction.Comment
import id.belvotra.social.models.post.reaction.CommentInfo

class AddOrAppendCommentInfo(private val observer: CommentDataObserver) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        // append comment list

        val dataWrapper = observer.getCommentInfo().value
        val commentListSource = dataWrapper?.comments
        // Builds a new list instead of changing the held one. With no current value, the list
        // starts empty and shouldLoadMore becomes false.
        val commentList = ArrayList<Comment>()
        if (commentListSource != null) {
            commentList.addAll(commentListSource)
        }
        commentList.add(comment)

        observer.getCommentInfo().postValue(
            CommentInfo(commentList, dataWrapper?.shouldLoadMore ?: false)
        )
    }
}
