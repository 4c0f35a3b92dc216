package unnamed;

/**
 * Enum singleton, so one cache is shared by every caller.
 */
public enum ClassRegistry {
    INSTANCE;

    public final LazyCache<Class<?>, ClassMetadata> cache = new LazyCache<>();

    public ClassMetadata getOrCompute(Class<?> cls, ValueFactory<ClassMetadata> factory) {
        return this.cache.getOrCreate(cls, factory);
    }
}
