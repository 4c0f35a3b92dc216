/*
 * Caps a cache by file count; the constructor rejects zero or negative limits.
 */
package unnamed;

import java.io.File;

/**
 * 文件数量限制器
 */
public class FileCountLimiter extends DiskUsageLimiter {

    public final int maxCount;

    public FileCountLimiter(int maxCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    public boolean shouldCache(File cachedFile, long cachedSize, int cachedCount) {
        // The comparison is inclusive: with maxCount 3, a count of 3 passes and a count of 4
        // fails.
        return cachedCount <= maxCount;
    }
}
