package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class HttpGlideUrlLoader implements ModelLoader<ImageUrl, InputStream> {
    /**
     * An integer option that is used to determine the read and connect timeouts in milliseconds for
     * HTTP urls that this loader will load. If unset, defaults to 2500.
     */
    public static final LoaderOption<Integer> TIMEOUT =
            LoaderOption.create(
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
                    2500);

    @Nullable
    public final LoaderModelCache<ImageUrl, ImageUrl> modelCache;

    public HttpGlideUrlLoader(@Nullable LoaderModelCache<ImageUrl, ImageUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(
            @NonNull ImageUrl model, int width, int height, @NonNull LoaderOptions options) {
        ImageUrl url = model;
        // The cache is keyed by the model itself with a fixed 0x0 size, because a URL does not
        // depend on the target size. The first time an equal model is seen it is stored, and later
        // loads reuse that same ImageUrl instance. Without a cache, the model is used directly.
        if (modelCache != null) {
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new ImageUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull ImageUrl model) {
        // Every ImageUrl is accepted.
        return true;
    }

    /**
     * The default factory for {@link HttpGlideUrlLoader}s.
     */
    public static class Factory implements LoaderFactory<ImageUrl, InputStream> {
        /**
         * This 500-entry cache is shared by every loader this factory instance builds.
         */
        public final LoaderModelCache<ImageUrl, ImageUrl> modelCache = new LoaderModelCache<>(500);

        @NonNull
        @Override
        public ModelLoader<ImageUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }
    }
}
