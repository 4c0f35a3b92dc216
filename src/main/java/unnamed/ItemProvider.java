package unnamed;

/**
 * Indexed, read-only access to a set of items: a count and the item at a position.
 */
public interface ItemProvider<T> {
    int getCount();

    T getItem(int position);
}
