/*
 * Immutable pair of a millisecond value and an integer count.
 */
package app.ui.radio;

public final class TimeCount {

    public final long millis;
    public final int count;

    public TimeCount(long millis, int count) {
        this.millis = millis;
        this.count = count;
    }
}
