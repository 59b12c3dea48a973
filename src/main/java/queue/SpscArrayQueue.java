package queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Indices are advanced with lazySet and no CAS, so only one thread may call offer and only one
 * thread may call poll or peek.
 */
public final class SpscArrayQueue<E> extends ArrayQueueBase<E> {
  public final AtomicLong producerIndex;
  public final AtomicLong consumerIndex;

  /**
   * Plain field, read and written only by offer. Offsets below this index were seen empty, so
   * offer skips the slot check until it is reached.
   */
  public long producerLimit;
  public final static Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step",
      4096);
  public final int lookAheadStep;

  public SpscArrayQueue(int length) {
    super(length);
    producerIndex = new AtomicLong();
    consumerIndex = new AtomicLong();
    // Based on the requested length, not the rounded capacity. Example: 1000 gives 250, and large
    // lengths are capped at maxLookAheadStep.
    lookAheadStep = Math.min(length / 4, maxLookAheadStep);
  }

  @Override
  public final boolean isEmpty() {
    long currProducerIndex = producerIndex.get();
    long currConsumerIndex = consumerIndex.get();
    return currProducerIndex == currConsumerIndex;
  }

  @Override
  public final boolean offer(E e) {
    if (e == null) {
      throw new NullPointerException("Null is not a valid element");
    }
    final AtomicReferenceArray<E> buffer = this.buffer;
    final int mask = this.mask;
    final long index = producerIndex.get();
    final int offset = (int) index & mask;
    // The consumer frees slots in order, so an empty slot lookAheadStep ahead means every slot
    // before it is free too. If it is taken, only the current slot is checked, and a filled one
    // means the queue is full.
    if (index >= producerLimit) {
      final int lookAheadElementOffset = (int) (index + lookAheadStep) & mask;
      if (null == buffer.get(lookAheadElementOffset)) { // LoadLoad
        producerLimit = index + lookAheadStep;
      }
      else {
        if (null != buffer.get(offset)) { // LoadLoad
          return false;
        }
      }
    }
    // The element is stored before the index moves, so a reader that sees the new index also sees
    // the element.
    buffer.lazySet(offset, e); // StoreStore
    producerIndex.lazySet(index + 1); // StoreStore
    return true;
  }

  @Override
  public final E peek() {
    final int offset = (int) consumerIndex.get() & mask;
    final AtomicReferenceArray<E> buffer = this.buffer;
    return buffer.get(offset); // LoadLoad
  }

  @Override
  public final E poll() {
    long index = consumerIndex.get();
    int offset = (int) index & mask;
    final AtomicReferenceArray<E> buffer = this.buffer;
    E e = buffer.get(offset);
    if (null == e) {
      return null;
    }
    // A null slot is what tells offer the slot is free, so it is cleared before the consumer index
    // moves on.
    buffer.lazySet(offset, null); // StoreStore
    consumerIndex.lazySet(index + 1); // StoreStore
    return e;
  }

  @Override
  public final int size() {
    /*
     * It is possible for a thread to be interrupted or reschedule between the read of the producer and consumer indices,
     * therefore protection is required to ensure size is within valid range. In the event of concurrent polls/offers
     * this method may return a size that's outside currently enclosing cycle.
     */
    long before = consumerIndex.get();
    // Retries until the consumer index is unchanged around the producer read. Otherwise a
    // concurrent poll could push the difference outside 0..capacity.
    while (true) {
      final long currentProducerIndex = producerIndex.get();
      final long after = consumerIndex.get();
      if (before == after) {
        return ((int) (currentProducerIndex - after));
      }
      else {
        before = after;
      }
    }
  }
}
