/*
 * Glide cache Key that adds nothing to the disk cache digest, so it leaves the cache key
 * unchanged; b is the shared instance and c() returns it.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link Key} that leaves the digest unchanged.
 */
public final class EmptySignature implements Key {
    public static final EmptySignature b = new EmptySignature();

    @NonNull
    public static EmptySignature c() {
        return b;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
