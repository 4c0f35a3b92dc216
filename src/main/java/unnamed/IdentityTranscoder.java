package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityTranscoder<Z> implements vt1<Z, Z> {
    /**
     * One shared instance serves every type, because it keeps no state.
     */
    public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> vt1<Z, Z> getIdentity() {
        return (vt1<Z, Z>) IDENTITY;
    }

    @Nullable
    @Override
    public lt1<Z> a(@NonNull lt1<Z> toTranscode,
                                                 @NonNull ff1 dataSource) {
        return toTranscode;
    }
}
