/*
 * Turns map TextOptions into MarkerOptions whose icon is the text drawn into a bitmap.
 * toMarkerOptions copies position, visibility, z-index and rotation, renders the icon with
 * createTextBitmap, and converts the alignment values to anchor fractions with getAnchorOffset.
 * The Paint and Rect are static and reconfigured on every call, so each call overwrites what the
 * previous one left.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TextOptions;

/**
 * 类描述：绘制文本Marker的类
 */
public final class TextMarkerHelper {

    public static Paint textPaint = new Paint();

    public static Rect textBounds = new Rect();

    /**
     * Null options give null rather than a marker.
     */
    public static MarkerOptions toMarkerOptions(TextOptions textOptions) {
        if (textOptions == null) {
            return null;
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(textOptions.getPosition());
        markerOptions.visible(textOptions.isVisible());
        markerOptions.zIndex(textOptions.getZIndex());
        markerOptions.rotateAngle(textOptions.getRotate());

        markerOptions.icon(createTextBitmap(textOptions));
        markerOptions.anchor(getAnchorOffset(textOptions.getAlignX(), true),
                getAnchorOffset(textOptions.getAlignY(), false));

        return markerOptions;
    }

    public static BitmapDescriptor createTextBitmap(TextOptions textOptions) {
        if (textOptions == null) {
            return null;
        }

        textPaint.setTypeface(textOptions.getTypeface());
        textPaint.setSubpixelText(true);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(5);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(textOptions.getFontSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textOptions.getFontColor());

        final Paint.FontMetrics fm = textPaint.getFontMetrics();
        // 文字框的高度
        final int height = (int) (fm.descent - fm.ascent);
        // Baseline y that centers the text vertically. With ascent -30, descent 8, top -32 and
        // bottom 9, height is 38, and (38 - 9 + 32) / 2 = 30.5, truncated to 30.
        final int verticalCenter = (int) ((height - fm.bottom - fm.top) / 2);

        // 计算字符串的显示长度和位置
        textPaint.getTextBounds(textOptions.getText(), 0, textOptions.getText().length(), textBounds);

        // Width is the measured text plus 3 pixels of padding on each side; height comes from the
        // font metrics.
        final Bitmap bitmap = Bitmap.createBitmap(textBounds.width() + 3 * 2, height, Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(textOptions.getBackgroundColor());

        // With center alignment, x is the bounds center shifted right by the 3-pixel left padding.
        canvas.drawText(textOptions.getText(), textBounds.centerX() + 3,
                verticalCenter, textPaint);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Returns the anchor as a fraction of the icon size. Horizontally, 1 gives 0 and 2 gives 1;
     * vertically, 8 gives 0 and 16 gives 1. Any other value, combined flags included, gives 0.5.
     */
    public static float getAnchorOffset(int align, boolean isX) {
        // 将对齐标志转换为锚点比例
        if (isX) {
            switch (align) {
                case 1:
                    return 0;
                case 2:
                    return 1;
                default:
                    return 0.5f;
            }
        } else {
            switch (align) {
                case 8:
                    return 0;
                case 16:
                    return 1;
                default:
                    return 0.5f;
            }
        }
    }
}
