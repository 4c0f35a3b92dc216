package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A {@link DataDecoder} that converts unowned {@link Bitmap}s into
 * {@link DecodedResource DecodedResource&lt;Bitmap&gt;}s.
 */
public final class BitmapDecoder implements DataDecoder<Bitmap, Bitmap> {

  /**
   * Accepts every Bitmap. The options are not checked.
   */
  @Override
  public boolean handles(@NonNull Bitmap source, @NonNull LoaderOptions options) {
    return true;
  }

  @Override
  public DecodedResource<Bitmap> decode(@NonNull Bitmap source, int width, int height,
      @NonNull LoaderOptions options) {
    // Width and height are ignored. The source is wrapped as-is, without scaling or copying.
    return new WrappedBitmapResource(source);
  }

  public static final class WrappedBitmapResource implements DecodedResource<Bitmap> {
    public final Bitmap bitmap;

    public WrappedBitmapResource(@NonNull Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      return ImageUtil.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle() {
      // Do nothing.
    }
  }
}
