/*
 * Stores appended items in order across linked arrays of chunkSize slots plus one link slot. Items
 * are walked front to back, either through a predicate that can stop early or by replaying each
 * stored item to an RxJava Observer through NotificationLite.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.util.NotificationLite;

// Append-only list stored in fixed-size chunks; the last slot of each chunk links to the next one.
public class ChunkedList<T>
{
    public final int chunkSize;
    public final Object[] head;
    public Object[] tail;
    /**
     * Counts only the slots used in the tail chunk, not the whole list, and resets to 0 whenever a
     * new chunk is linked.
     */
    public int size;
    
    public ChunkedList(final int chunkSize) {
        this.chunkSize = chunkSize;
        this.head = new Object[chunkSize + 1];
        this.tail = this.head;
    }
    
    public void add(final T t) {
        final int chunkSize = this.chunkSize;
        int size = this.size;
        // Example with chunkSize 2: after adding a and b, head is [a, b, null]. Adding c links a
        // new [c, null, null] into head[2], and size becomes 1.
        if (size == chunkSize) {
            final Object[] tail = new Object[chunkSize + 1];
            this.tail[chunkSize] = tail;
            size = 0;
            this.tail = tail;
        }
        this.tail[size] = t;
        this.size = size + 1;
    }
    
    public void setFirst(final T t) {
        // Overwrites slot 0 of the head chunk and leaves size unchanged.
        this.head[0] = t;
    }
    
    // Stops at the first element for which the predicate returns true.
    public void forEach(final TestPredicate<? super T> testPredicate) {
        final int chunkSize = this.chunkSize;
        for (Object[] chunk = this.head; chunk != null; chunk = (Object[])chunk[chunkSize]) {
            for (int i = 0; i < chunkSize; ++i) {
                final Object element = chunk[i];
                // A null slot ends the current chunk, and the walk then follows the link slot.
                // That link is null after the tail, so the unused tail slots end the iteration.
                if (element == null) {
                    break;
                }
                if (testPredicate.test((T)element)) {
                    return;
                }
            }
        }
    }
    
    /**
     * Returns true as soon as NotificationLite.accept returns true for an element, false after the
     * last element.
     */
    public <U> boolean anyMatch(final Observer<? super U> observer) {
        Object[] array = this.head;
        final int chunkSize = this.chunkSize;
        while (array != null) {
            for (int i = 0; i < chunkSize; ++i) {
                final Object element = array[i];
                if (element == null) {
                    break;
                }
                // NotificationLite.accept passes a stored value to the observer and returns true
                // for a stored completion or error, which ends the replay.
                if (NotificationLite.accept(element, observer)) {
                    return true;
                }
            }
            array = (Object[])array[chunkSize];
        }
        return false;
    }
    
    public interface TestPredicate<T> extends Predicate<T>
    {
        @Override
        boolean test(final T t);
    }
}
