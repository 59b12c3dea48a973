/*
 * Storage contract for product discussion replies. Suspend calls insert, update and delete
 * replies, delete every reply for one product, and read the last sync token. The reply list itself
 * is read through replies().
 */
package discussion;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import post.ProductReplyDiscussion;

/**
 * Reply writes suspend, but replies() returns a Flow directly and is observed, not awaited.
 */
public interface DiscussionRepliesStore {
    Object deleteReply(ProductReplyDiscussion productReplyDiscussion, Continuation<? super Unit> continuation);

    Object deleteRepliesByProduct(String productId, Continuation<? super Unit> continuation);

    Object getLastSyncToken(Continuation<? super String> continuation);

    Object insertReplies(List<ProductReplyDiscussion> list, Continuation<? super Unit> continuation);

    Flow<List<ProductReplyDiscussion>> replies();

    Object updateReplies(List<ProductReplyDiscussion> list, Continuation<? super Unit> continuation);
}
