/*
 * Lets Glide treat an already-decoded Bitmap as a decode result. handles accepts every source.
 * decode wraps that same Bitmap, with no scaling, and ignores width, height and options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A {@link DataDecoder} that converts unowned {@link Bitmap}s into
 * {@link Resource Resource&lt;Bitmap&gt;}s.
 */
public final class BitmapDecoder implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
    return true;
  }

  @Override
  public Resource<Bitmap> decode(@NonNull Bitmap source, int width, int height,
      @NonNull Options options) {
    return new WrappedBitmapResource(source);
  }

  /**
   * The size comes from Util.getBitmapByteSize, so Glide's memory accounting counts the full
   * bitmap. recycle is empty, so releasing the resource neither recycles the bitmap nor returns it
   * to a pool.
   */
  public static final class WrappedBitmapResource implements Resource<Bitmap> {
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
      return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle() {
      // Do nothing.
    }
  }
}
