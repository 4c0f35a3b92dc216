package unnamed;

import java.io.File;

/** Hears how compressing a picture went. */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
