/*
 * Draws a downward-pointing arrow that fills the drawable's bounds, filling a Path with the mPaint
 * from PaintDrawable, and keeps the Path between draws, rebuilding it only when the bounds' width
 * or height changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {

    public Path path = new Path();

    public int lastWidth = 0;
    public int lastHeight = 0;

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        if (lastWidth != w || lastHeight != h) {
            // Integer math gives the shaft width: w 225 gives 30, w 100 gives 13, and any w below
            // 8 gives 0; 0.70710677 is cos 45°, so the wing edges run on 45° diagonals.
            int arrowOffset = w * 30 / 225;
            float arrowRightwardY = arrowOffset * 0.70710677F;
            float arrowDownwardX = arrowOffset / 0.70710677F;
            path.reset();
            // Traced from the tip at bottom centre to the left wing corner, up the shaft's left
            // edge to the top, across, down the right edge, out to the right wing and back.
            path.moveTo(w / 2.0F, h);
            path.lineTo(0, h / 2.0F);
            path.lineTo(arrowRightwardY, h / 2.0F - arrowRightwardY);
            path.lineTo(w / 2.0F - arrowOffset / 2.0F, h - arrowDownwardX - arrowOffset / 2.0F);
            path.lineTo(w / 2.0F - arrowOffset / 2.0F, 0);
            path.lineTo(w / 2.0F + arrowOffset / 2.0F, 0);
            path.lineTo(w / 2.0F + arrowOffset / 2.0F, h - arrowDownwardX - arrowOffset / 2.0F);
            path.lineTo(w - arrowRightwardY, h / 2.0F - arrowRightwardY);
            path.lineTo(w, h / 2.0F);
            path.close();
            lastWidth = w;
            lastHeight = h;
        }
        canvas.drawPath(path, mPaint);
    }
}
