/*
 * Comparator over tracking history entries that compares their timestamps with the arguments
 * swapped.
 */
package app.di.providers2;

import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders tracking history entries newest first (descending).
public final class TrackingHistoryComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // compareValues ranks null lowest, so swapped, null timestamps sort last; left 5, right 9
        // gives compareValues(9, 5) > 0, putting 9 first.
        return ComparisonsKt.compareValues(((OrderItemTrackingHistoryDto.Result.History) right).getTimestamp(),
                ((OrderItemTrackingHistoryDto.Result.History) left).getTimestamp());
    }
}
