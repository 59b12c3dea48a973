/*
 * Uses the delegate comparator and breaks its ties by score, highest first. For example, two items
 * with equal time and scores 2.0 and 5.0 put the 5.0 item ahead.
 */
package feed2;

import id.belvotra.social_api.domain.model.FeedModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FeedComparator<T> implements Comparator {
    public final Comparator delegate;

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        int compare = this.delegate.compare(left, right);
        return compare == 0 ? ComparisonsKt.compareValues(Double.valueOf(((FeedModel) right).getScore()), Double.valueOf(((FeedModel) left).getScore())) : compare;
    }

    public FeedComparator(FeedByTimeComparator delegate) {
        this.delegate = delegate;
    }
}
