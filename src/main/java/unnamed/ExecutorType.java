package unnamed;

/**
 * 线程类型
 */
public enum ExecutorType {
    /**
     * 主线程(界面线程)
     */
    MAIN,
    /**
     * IO线程
     */
    IO,
    /**
     * CPU线程
     */
    CPU,
    /**
     * 缓存线程
     */
    CACHED,
    /**
     * 单线程
     */
    SINGLE,
    /**
     * This is the last constant; adding new ones after it keeps existing ordinals.
     */
    POSTING
}
