/*
 * Pairs an item source with a fallback value of the same element type, both fixed in final fields
 * by the constructor.
 */
package unnamed;

public final class DefaultValueObservable<T> extends ValueProducer<T> {
    public final ItemSource<? extends T> source;

    public final T defaultValue;

    public DefaultValueObservable(ItemSource<? extends T> itemSource, T t) {
        this.source = itemSource;
        this.defaultValue = t;
    }
}
