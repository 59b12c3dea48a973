package app.social;

import id.belvotra.social2.domain.model.ProductDiscussion;

import java.util.List;

public interface DiscussionListSource {
    /**
     * Plain call with no Continuation; returns la0.m_2 immediately.
     */
    la0.m_2<List<ProductDiscussion>> invoke();
}
