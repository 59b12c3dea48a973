/*
 * Base for array-backed queues: a power-of-two AtomicReferenceArray lets subclasses map an index
 * to a slot with index AND mask.
 */
package queue;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class ArrayQueueBase<E> extends AbstractQueue<E> {
  /**
   * For a request of 10: 9 has 28 leading zeros, so 1 << 4 is 16 and mask is 15.
   */
  public final int mask;
  public final AtomicReferenceArray<E> buffer;

  public ArrayQueueBase(final int requestedCapacity) {
    // capacity is rounded up to the next power of two
    this.mask = (1 << 32 - Integer.numberOfLeadingZeros(requestedCapacity - 1)) - 1;
    this.buffer = new AtomicReferenceArray<E>(mask + 1);
  }

  @Override
  public final void clear() {
    //noinspection StatementWithEmptyBody
    while (poll() != null || !isEmpty()) {
      // do nothing
    }
  }

  @Override
  public final Iterator<E> iterator() {
    throw new UnsupportedOperationException();
  }
}
