/*
 * Bounded ring buffer for one producer thread and one consumer thread, stored in the
 * AtomicReferenceArray it extends. offer writes the slot at the producer index and then publishes
 * the index with lazySet. poll reads the slot at the consumer index, treats null as empty,
 * advances the index and clears the slot for reuse. Empty slots are the only sign of free space,
 * which is why null elements are rejected.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.Nullable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements ElementQueue<E> {
    private static final long serialVersionUID = -1296597691183856449L;
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    public final int mask;
    public final AtomicLong producerIndex;
    /**
     * Producer-only bound: below it, slots are known to be free, so offer skips the slot checks
     * until the index reaches it.
     */
    public long producerLimit;
    /**
     * Read once from the system property jctools.spsc.max.lookahead.step, with 4096 used when it
     * is unset or not an integer.
     */
    public static final Integer MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public SpscArrayQueue(int i) {
        super(MathUtils.roundToPowerOfTwo(i));
        AtomicLong atomicLong = new AtomicLong();
        this.producerIndex = atomicLong;
        AtomicLong atomicLong2 = new AtomicLong();
        this.consumerIndex = atomicLong2;
        // Offsets are index & mask, which wraps correctly for a power-of-two length: length 16
        // gives mask 15, and index 17 maps to slot 1.
        this.mask = length() - 1;
        // Uses the requested size, not the rounded length: i = 16 gives min(4, 4096) = 4, and any
        // i below 4 gives 0, so every offer then rechecks its own slot.
        this.lookAheadStep = Math.min(i / 4, MAX_LOOK_AHEAD_STEP.intValue());
    }

    /**
     * Casting to int keeps the low bits, which are all the mask uses; the mask is passed in so
     * offer can use its local copy.
     */
    public int calcIndex(long j, int i) {
        return ((int) j) & i;
    }

    public int calcOffset(long j) {
        return ((int) j) & this.mask;
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    public E readElement(int i) {
        return get(i);
    }

    public void setConsumerIndex(long j) {
        this.consumerIndex.lazySet(j);
    }

    public void setProducerIndex(long j) {
        this.producerIndex.lazySet(j);
    }

    public void writeElement(int i, E e) {
        lazySet(i, e);
    }

    @Override
    public boolean offer(E e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        int i = this.mask;
        long j = this.producerIndex.get();
        int calcIndex = calcIndex(j, i);
        // Past the limit, offer probes lookAheadStep slots ahead. If that slot is free, the limit
        // jumps there: with capacity 16 and step 4, offers 0 to 3 then write unchecked. Otherwise
        // only the current slot is checked, and if it is occupied the queue is full.
        if (j >= this.producerLimit) {
            long j2 = this.lookAheadStep + j;
            if (readElement(calcIndex(j2, i)) == null) {
                this.producerLimit = j2;
            } else if (readElement(calcIndex) != null) {
                return false;
            }
        }
        // The element is stored before the index is published, so isEmpty counts only elements
        // already in place.
        writeElement(calcIndex, e);
        setProducerIndex(j + 1);
        return true;
    }

    @Override
    @Nullable
    public E poll() {
        long j = this.consumerIndex.get();
        int calcOffset = calcOffset(j);
        // A null slot means nothing has been published there yet, so poll reports empty without
        // comparing indices.
        E readElement = readElement(calcOffset);
        if (readElement == null) {
            return null;
        }
        setConsumerIndex(j + 1);
        // Clearing the slot is what lets offer see it as free again.
        writeElement(calcOffset, null);
        return readElement;
    }
}
