/*
 * A horizontal 0–100 progress bar that paints a centred status label over itself. Callers set a
 * state code with setState and the progress with setProgress or setProgressSmooth. onDraw maps the
 * state to drawProgressText, which uses applyState to choose the paint colour (and, for some
 * codes, to force progress to 100) and getProgressText for the label. For every state except 101,
 * the label is redrawn through an offscreen bitmap so the part over the filled bar shows white.
 */
package com.lorvivan.business.base.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.lorvivan.business.base.R;

import java.text.DecimalFormat;

import unnamed.AppUtils;

/**
 * 进度条
 */
public class CustomProgressBar extends ProgressBar   {
    public CustomProgressBar(Context context) {
        super(context, null , android.R.attr.progressBarStyleHorizontal);
        // context is assigned before initPaint, which reads it for drawables, colours and the text
        // size.
        this.context = context;
        initPaint();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public Paint paint;
    public PorterDuffXfermode xfermode;
    /**
     * Status code read by onDraw. It is 0 at first, which onDraw treats as 101.
     */
    public int state;
    /**
     * Unrounded value from setProgress(float); the bar itself keeps only the integer part.
     */
    public float progressValue;
    //是否显示进度
    public boolean showText = true;
    public Context context;

    public final void  drawProgressText(Canvas canvas ,int state){
        if (! showText)
            return;
        applyState(state);
        String progressStr = getProgressText(state);
        // Centres the text. For example, a width of 200 and bounds from 0 to 60 give centerX 30
        // and dx 70. rect.centerY is negative for glyphs above the baseline, so dy places the
        // baseline below the middle.
        Rect  rect = new Rect();
        paint.getTextBounds(progressStr,0,progressStr.length(),rect);
        float dx = getWidth() / 2.0f - rect.centerX();
        float dy = getHeight() / 2.0f - rect.centerY();
        canvas.drawText(progressStr,dx,dy,paint);
        if (state == 101){
            return;
        }
        // The label is drawn again into an offscreen bitmap. A white rectangle as wide as the
        // filled part is then drawn with SRC_IN, which keeps it only where label pixels exist. For
        // example, width 200 at progress 40 whitens the label left of x 80 and leaves the rest in
        // the state colour.
        Bitmap bitmap =  Bitmap.createBitmap(getWidth() , getHeight() , Bitmap.Config.ARGB_4444);
        Canvas bitmapCanvas = new Canvas(bitmap);
        bitmapCanvas.drawText(progressStr,dx,dy,paint);
        paint.setXfermode(xfermode);

        paint.setColor((Color.WHITE));
        bitmapCanvas.drawRect(new RectF(0,0, getWidth() * getProgress() / 100.0f , getHeight()), paint);
        canvas.drawBitmap(bitmap,0,0,null);
        // Clearing the xfermode lets later draws with this shared paint composite normally.
        paint.setXfermode(null);
        if (! bitmap.isRecycled())
            bitmap.recycle();
    }

    /**
     * State 103 gets a fixed message. Every other state shows the integer percentage, so progress
     * 45 becomes "45%".
     */
    public final String getProgressText(int state) {
        if (state == 103){
            return "下载已停止，点击继续";
        }else {
            DecimalFormat sdf = new DecimalFormat("#0");
            return sdf.format(getProgress()) +  "%";
        }
    }

    /**
     * Called from both constructors. It fixes the range at 0–100, which the width calculation in
     * drawProgressText relies on, and sets up the shared paint with an 18dp monospace font.
     */
    public final void initPaint(){

        setIndeterminate(false);
        Drawable indeterminateDrawable = ContextCompat.getDrawable(context , android.R.drawable.progress_indeterminate_horizontal);
        setIndeterminateDrawable(indeterminateDrawable);
        Drawable progressDrawable = ContextCompat.getDrawable(context , R.drawable.business_bg_progress);
        setProgressDrawable(progressDrawable);
        setMax(100);
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(AppUtils.dpToPx(context , 18.0f));//需要转换PX
        paint.setTypeface(Typeface.MONOSPACE);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    public  void  setShowText(boolean showText){
        this.showText = showText;
    }

    public synchronized void setState(int state){
        this.state= state;
        invalidate();
    }

    /**
     * Chooses the label colour. Codes 101 and 104, and any unknown code, also force progress to
     * 100, so the bar shows full and the label reads 100%.
     */
    public final void  applyState(int state){
        switch (state){
            case 101:
                setProgress(100);
                paint.setColor(Color.WHITE);
                break;
            case 102:
                paint.setColor(ContextCompat.getColor(context,R.color.business_main_theme_color));
                break;
            case 103:
                paint.setColor(ContextCompat.getColor(context,R.color.business_main_theme_color));
                break;
            case 104:
                setProgress(100);
                paint.setColor(Color.WHITE);
                break;
            default:
                setProgress(100);
                paint.setColor(Color.WHITE);
                break;
        }

    }

    /**
     * Unknown states, including the initial 0, are drawn as 101.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (state) {
            case 101:
                drawProgressText(canvas,101);
                break;
            case 102:
                drawProgressText(canvas,102);
                break;
            case 103:
                drawProgressText(canvas,103);
                break;
            case 104:
                drawProgressText(canvas,104);
                break;
            default:
                drawProgressText(canvas,101);
                break;
        }

    }

    /**
     * 设置进度的函数
     *
     * @param progress
     */
    public synchronized void setProgress(float progress) {
        // The cast truncates: 45.9 shows as 45, while progressValue keeps 45.9.
        super.setProgress((int) progress);
        progressValue = progress;
    }

    /**
     * 平滑设置进度
     * @param speed 目标进度
     */
    public void setProgressSmooth(int speed){
        // Animates from the current progress to the target over one second. ofInt drives the
        // inherited int progress setter, so progressValue is not updated along the way.
        ObjectAnimator animation = ObjectAnimator.ofInt(this, "progress",speed);
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();

    }
}
