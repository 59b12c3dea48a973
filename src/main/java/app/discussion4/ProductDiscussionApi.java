package app.discussion4;

import kotlinx.coroutines.flow.Flow;
import app.mapping.ApiResult;
import id.belvotra.social2.data.dto.PostCommentDto;
import id.belvotra.social2.domain.model.ProductDiscussion;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import post.ProductReplyDiscussion;

public interface ProductDiscussionApi {
	Object getDiscussion(String discussionId, Continuation<? super ApiResult<ProductDiscussion>> continuation);

	Object postComment(String discussionId, PostCommentDto comment, Continuation<? super ApiResult<ProductReplyDiscussion>> continuation);

	/**
	 * Returns Unit rather than ApiResult, so there is no result value to report failure.
	 */
	Object updateReply(ProductReplyDiscussion reply, Continuation<? super Unit> continuation);

	Object loadMoreReplies(String discussionId, Continuation<? super ApiResult<Boolean>> continuation);

	/**
	 * Takes both a discussion id and a reply id, the same pair as updateDiscussion.
	 */
	Object deleteReply(String discussionId, String replyId, Continuation<? super ApiResult<Unit>> continuation);

	/**
	 * Not a suspend call; it returns a Flow of comment lists to collect.
	 */
	Flow<List<ProductReplyDiscussion>> observeComments();

	Object refreshReplies(String discussionId, Continuation<? super ApiResult<? extends Object>> continuation);

	Object updateDiscussion(String discussionId, String replyId, boolean liked, Continuation<? super ApiResult<Unit>> continuation);
}
