/*
 * Orders FeedModel items by descending time because right is compared before left. compareValues
 * ranks null as smallest, so items without a time sort last.
 */
package feed2;

import id.belvotra.social_api.domain.model.FeedModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FeedByTimeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((FeedModel) right).getTime(), ((FeedModel) left).getTime());
    }
}
