/*
 * Handles clicks for three actions, chosen by an integer code given at construction. Code 0 reads
 * the comment box of a DetailedPostActivity, splits the trimmed text into text and mention
 * segments in reading order, and sends them through the activity's PostDataViewModel. Code 1 makes
 * a tree node the active node of a MyProfileSettingBottomSheetFragment. Any other code opens a
 * community profile through a view model's feed listener. The target and payload are cast for each
 * code, so a mismatched pair throws ClassCastException on click.
 */
package id.belvotra.social.view.detail_post

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.jalvitor.FeedNavigation
import id.belvotra.social.models.TreeNode
import id.belvotra.social.models.my_profile_setting.uimodel.MyProfileSettingsEntity
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.CommentContentType
import id.belvotra.social.models.post.reaction.CommentWithTag
import id.belvotra.social.view.my_profile_setting.MyProfileSettingBottomSheetFragment
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel
import mention.CommentAddedHandler

class MultiActionClickListener(val actionType: Int, val target: Any, val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val activity = target as DetailedPostActivity
                val post = payload as Post
                activity.binding.submitButton.isClickable = false
                activity.binding.progressBar.visibility = View.VISIBLE
                val typedText = activity.binding.commentInput.text.toString()
                val commentText = typedText.trim()
                // Mention ranges index the text as typed: the whitespace that trim took off the front
                // is taken off them too.
                val shift = typedText.indexOf(commentText)
                // Mention ranges are then moved to trimmed coordinates: for typed "  hi @ann",
                // shift is 2, so a mention starting at 5 starts at 3 in commentText.
                val mentionUsers = activity.binding.commentInput.getMentionUserList()

                // send comment with tags in the order they appear in the text
                val commentWithTagList = arrayListOf<CommentWithTag>()
                // Marks where the previous mention ended in commentText; text between it and the
                // next mention becomes a text segment.
                var startSubStrTxt = 0
                mentionUsers.forEach {
                    // trim with an empty character set removes nothing, so spaces around the
                    // segment stay in it.
                    val txt = commentText.substring(startSubStrTxt, it.start - shift).trim(*charArrayOf())
                    // Blank gaps, such as between two adjacent mentions, add no segment.
                    if (txt.isNotBlank()) {
                        commentWithTagList.add(
                            CommentWithTag(
                                tagBriteRia = null, text = txt, type = CommentContentType.TEXT
                            )
                        )
                    }

                    // The name is the mention range without its first character, matched against
                    // the buffer; the first entry with that name wins.
                    val commentSocialProfile =
                        activity.briteRiaBuffer.find { buffer -> buffer.name == commentText.substring(it.start + 1 - shift, it.end - shift) }
                    // A mention with no matching buffer entry adds no segment at all, and its text
                    // is not kept as plain text either.
                    commentSocialProfile?.let { mentionUser ->
                        commentWithTagList.add(
                            CommentWithTag(
                                tagBriteRia = mentionUser, text = null, type = CommentContentType.MENTION
                            )
                        )
                    }

                    startSubStrTxt = it.end - shift
                }

                // The rest after the last mention, or the whole text if there are none. For "hi
                // @ann ok" with a mention at 3..7, the segments are "hi ", the mention, and " ok".
                commentText.substring(startSubStrTxt, commentText.length).trim(*charArrayOf()).let {
                    if (it.isNotBlank()) {
                        commentWithTagList.add(
                            CommentWithTag(
                                tagBriteRia = null, text = it, type = CommentContentType.TEXT
                            )
                        )
                    }
                }

                // Both the full trimmed text and the segment list are sent.
                activity.postDataViewModel.addComment(
                    activityId = activity.postId,
                    postUserId = activity.postUserId,
                    replyToAComment = null,
                    commentContent = commentText,
                    briteRia = activity.briteRia,
                    scrollview = activity.binding.scrollView,
                    addOrAppendCommentInfo = AddOrAppendCommentInfo(activity.commentDataObserver),
                    afterCommentCreation = CommentAddedHandler(activity, post),
                    commentWithTags = commentWithTagList
                )

                // Clear input text and hide keyboard
                activity.binding.commentInput.setText("")

                // The keyboard is hidden only when some view has focus, using that view's window
                // token.
                val viewFocus = activity.currentFocus
                viewFocus?.let {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
            1 -> {
                val fragment = target as MyProfileSettingBottomSheetFragment
                val node = payload as TreeNode<MyProfileSettingsEntity>
                // Setting value must happen on the main thread, as click callbacks do.
                fragment.viewModel.mutableLiveActiveNode.value = node
            }

            else -> {
                val viewModel = target as PostDataViewModel<Any>
                // The post may be null, but the !! calls throw NullPointerException if the post,
                // its communityId or its communityName is null; a null feed listener skips the
                // call.
                val post = payload as Post?
                (viewModel.feedListener as FeedNavigation?)?.openCommunityProfile(post?.communityId!!, post?.communityName!!)
            }
        }
    }
}
