/*
 * Compresses a decoded Bitmap resource into a byte array using the format and quality fixed at
 * construction, as a Glide transcoder. The Bitmap is written to an in-memory stream, its source
 * resource is recycled, and the bytes are wrapped in a new resource.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/**
 * 将{@link Bitmap}编码为{@code byte[]}数组的简单资源转码器
 */
public class BitmapBytesEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    /**
     * 压缩格式
     */
    public final Bitmap.CompressFormat format;
    /**
     * 质量，范围 0%~100%
     */
    public final int quality;

    /**
     * 构造函数
     */
    public BitmapBytesEncoder() {
        // Defaults to JPEG at quality 100, the highest value compress accepts.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * 构造函数
     *
     * @param format  格式
     * @param quality 质量（0~100）
     */
    public BitmapBytesEncoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    /**
     * 转换为字节数组，并回收原始资源
     *
     * @param toTranscode 原始数据
     * @param options     选项
     * @return 转换后的数据
     */
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        // The source is recycled only after compress has written every byte to the stream, so the
        // Bitmap is never read after being given back.
        toTranscode.recycle();

        return new BytesResource(os.toByteArray());
    }
}
