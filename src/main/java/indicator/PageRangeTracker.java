/*
 * Turns a fractional scroll position into the two page indices it falls between and reports that
 * pair with the fraction between them. It remembers the pair so later calls can work out which
 * pages dropped out. Subclasses supply the page count and both callbacks.
 */
package indicator;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Tracks the pair of pages around the scroll position and reports the pages that leave it as unselected.
 */
public abstract class PageRangeTracker {

    /**
     * -1 means no pair has been reported yet, so the first call unselects nothing.
     */
    public int previousLeft = -1;
    public int previousRight = -1;

    public final void onPageScrolled(float positionOffset, int position) {
        float movedPosition = position + positionOffset;
        float lastIndex = (float) (getCount() - 1);

        // Keep the last page from becoming the left index of the pair
        if (movedPosition == lastIndex) {
            // With 5 pages, lastIndex is 4: position 4 with offset 0 becomes 3.9999, giving the
            // pair 3,4 instead of 4,5, which would fail the range check.
            movedPosition = lastIndex - 0.0001f;
        }

        int leftIndex = (int) movedPosition;
        int rightIndex = leftIndex + 1;

        // Skips pairs that fall outside the pages. With one page, lastIndex is 0 and movedPosition
        // becomes -0.0001, which truncates to 0, so rightIndex 1 is rejected.
        if (rightIndex <= lastIndex && leftIndex != -1) {
            // movedPosition % 1 is the fractional part, so 2.25 reports the pair 2,3 with offset
            // 0.25.
            onPageScrolledRange(leftIndex, rightIndex, movedPosition % 1);
            if (previousLeft != -1) {
                if (leftIndex > previousLeft) {
                    // When scrolling forward, pages from the old left up to, but not including,
                    // the new left are dropped. For example, previousLeft 1 and leftIndex 3
                    // unselect pages 1 and 2.
                    for (int i : RangesKt.until(previousLeft, leftIndex)) {
                        onPageUnselected(i);
                    }
                }

                // When scrolling backward, pages above the new right, up to the old right, are
                // dropped. For example, the pair 3,4 moving to 1,2 unselects pages 3 and 4.
                if (rightIndex < previousRight) {
                    onPageUnselected(previousRight);
                    for (int i : new IntRange(rightIndex + 1, previousRight)) {
                        onPageUnselected(i);
                    }
                }
            }
            previousLeft = leftIndex;
            previousRight = rightIndex;
        }
    }

    public abstract int getCount();

    public abstract void onPageScrolledRange(int startIndex, int endIndex, float offset);

    public abstract void onPageUnselected(int position);
}
