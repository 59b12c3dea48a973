package app.social;

import id.belvotra.social2.domain.model.ProductDiscussion;

import java.util.List;

public interface DiscussionListSource {
    /**
     * Plain call with no Continuation; returns the Flow immediately.
     */
    kotlinx.coroutines.flow.Flow<List<ProductDiscussion>> invoke();
}
