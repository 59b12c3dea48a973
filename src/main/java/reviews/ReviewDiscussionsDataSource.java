/*
 * Store contract for ReviewDiscussion lists: coroutine-style save, update with a flag, delete by
 * id and a flag-driven summary string, plus a Flow for observing the stored discussions.
 */
package reviews;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import app.social.model.ReviewDiscussion;

public abstract interface ReviewDiscussionsDataSource 
{
	public abstract Object saveDiscussions(List<ReviewDiscussion> discussions, Continuation<? super Unit> continuation);
	
	public abstract Object updateDiscussions(List<ReviewDiscussion> discussions, boolean flag, Continuation<? super Unit> continuation);
	
	public abstract Object deleteDiscussion(String discussionId, Continuation<? super Unit> continuation);
	
	public abstract Object fetchDiscussionSummary(boolean flag, Continuation<? super String> continuation);
	
	/**
	 * Returns a Flow immediately rather than suspending; lists are delivered only while it is
	 * collected.
	 */
	public abstract Flow<List<ReviewDiscussion>> observeDiscussions();
}
