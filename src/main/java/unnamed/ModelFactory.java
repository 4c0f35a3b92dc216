package unnamed;


import androidx.annotation.NonNull;

/**
 * 通过[com.bumptech.glide.load.model.h]创建一个[TModel]
 * 的[com.bumptech.glide.load.model.f].
 *
 * @param <TModel> 模型的类型.
 * @param <TData>  数据类型.
 */
public interface ModelFactory<TModel, TData> {
  /**
   * 创建一个新的[com.bumptech.glide.load.model.f]类型[TModel]
   * .
   *
   * @param multiFactory [com.bumptech.glide.load.model.h]实例.
   * @return 的实例[com.bumptech.glide.load.model.f].
   */
  @NonNull
  com.bumptech.glide.load.model.ModelLoader<TModel, TData> build(@NonNull com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory);
}
