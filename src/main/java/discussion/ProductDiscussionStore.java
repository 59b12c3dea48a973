/*
 * Storage contract for product discussions. It can insert one or many, delete by id, replace the
 * list wholesale and read the last sync token. The list itself is observed through discussions().
 */
package discussion;

import id.belvotra.social2.domain.model.ProductDiscussion;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Writes and the sync token suspend. discussions() returns a Flow directly for observers.
 */
public interface ProductDiscussionStore {
    Object deleteDiscussion(String discussionId, Continuation<? super Unit> continuation);

    Object getLastSyncToken(Continuation<? super String> continuation);

    Object insertDiscussion(ProductDiscussion productDiscussion, Continuation<? super Unit> continuation);

    Object insertDiscussions(List<ProductDiscussion> list, Continuation<? super Unit> continuation);

    Flow<List<ProductDiscussion>> discussions();

    Object replaceDiscussions(List<ProductDiscussion> list, Continuation<? super Unit> continuation);
}
