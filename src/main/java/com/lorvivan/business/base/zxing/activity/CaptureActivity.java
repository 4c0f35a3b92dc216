/*
 * An activity that reads a QR code either from a live camera preview or from an image the user
 * picks, and returns the decoded text as its result under the "result" extra. onCreate calls
 * startCameraPreview, which creates a CameraManager and opens the camera through initCamera,
 * either at once or from surfaceCreated once the preview surface exists. initCamera then creates a
 * CaptureHandler and maps the on-screen crop view into camera pixels. For a picked image,
 * onActivityResult resolves a file path and a worker thread decodes it with ZXing's
 * MultiFormatReader. A light sensor registered in onResume shows a torch toggle when the scene is
 * dark.
 */
package com.lorvivan.business.base.zxing.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.R;
import com.lorvivan.business.base.zxing.camera.CameraManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Hashtable;

import com.google.zxing.FormatException;
import com.google.zxing.Result;
import unnamed.InactivityTimer;
import unnamed.BeepManager;
import unnamed.AppUtils;
import unnamed.UriUtils;
import com.google.zxing.ChecksumException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import unnamed.CaptureHandler;
import com.google.zxing.NotFoundException;
import com.google.zxing.DecodeHintType;
import unnamed.BitmapLuminanceSource;

/**
 * Scans a QR code with the camera, or decodes one from a picture picked
 * from the album, and returns the text as the activity result.
 */
public class CaptureActivity extends FragmentActivity implements
        SurfaceHolder.Callback, SensorEventListener {
    public static final String TAG = CaptureActivity.class.getSimpleName();
    public SurfaceView previewView = null;
    public RelativeLayout scanContainer;
    public RelativeLayout cropView;
    /**
     * Crop area in camera-resolution pixels; it stays null until updateCropRect runs after the
     * camera driver opens.
     */
    public Rect cropRect = null;
    /**
     * Set by startCameraPreview and cleared by releaseCamera, so the teardown in releaseCamera
     * runs once per start.
     */
    public boolean cameraRunning;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether startCameraPreview can
     * open the camera at once or must wait for the surface callback.
     */
    public boolean hasSurface = false;
    public InactivityTimer inactivityTimer;
    public BeepManager beepManager;
    public CaptureHandler captureHandler;
    public CameraManager cameraManager;
    public ImageView returnButton;
    public ImageView albumButton;
    public ImageView flashlightButton;
    public ImageView scanLine;
    public TextView loadingText;
    public View loadingBackground;
    /**
     * Torch state shared by both toggle listeners and the light sensor handler.
     */
    public boolean flashOn = false;

    /**
     * Built during construction on the main thread, so runnables posted here run on the UI thread.
     */
    public Handler uiHandler = new Handler();
    public TextView lightTextView;

    /**
     * Written on the main thread in onActivityResult, then read by the decode thread it starts.
     */
    public String picturePath;
    public Bitmap decodedBitmap;

    public SensorManager sensorManager;
    /**
     * Which side of the brightness threshold the last reading fell on, so the UI changes only when
     * a reading crosses it.
     */
    public boolean lightDimmed;

    /**
     * 释放相机
     */
    public void releaseCamera() {
        // The decode handler is stopped first and the torch is switched off while the driver is
        // still open, before closeDriver runs.
        if (cameraRunning) {
            if (captureHandler != null) {
                captureHandler.quitSynchronously();
                captureHandler = null;
            }
            inactivityTimer.onPause();
            beepManager.close();
            cameraManager.setTorch(false);
            cameraManager.closeDriver();
            // Without a surface, the callback added in startCameraPreview is still registered and
            // is removed here.
            if (!hasSurface) {
                previewView.getHolder().removeCallback(this);
            }
            cameraRunning = false;
        }
    }

    /**
     * 获取相机管理
     */
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * 获取裁剪区域
     */
    public Rect getCropRect() {
        return cropRect;
    }

    /**
     * Pick Qr Code From Photos.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code the album button passes to startActivityForResult; a cancelled
        // pick leaves the scanner running.
        if (resultCode == RESULT_OK && requestCode == 101) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(data.getData(), proj, null, null, null);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                picturePath = cursor.getString(columnIndex);
                // When the DATA column holds no path, UriUtils resolves one from the content URI.
                if (picturePath == null)
                    picturePath = UriUtils.getPathFromUri(getApplicationContext(), data.getData());
            }
            cursor.close();
            // Reading and decoding the image file runs on a worker thread instead of the UI
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Result result = decodeImageFile(picturePath);
                    if (result == null) {
                        // Looper.prepare gives this worker thread a message queue so the toast can
                        // be shown from it; loop() then keeps the thread processing messages.
                        Looper.prepare();
                        AppUtils.showToast(getApplicationContext(),"图片格式有误");
                        Looper.loop();
                    } else {
                        result.toString();
                        // The raw text goes through fixEncoding before it is placed under the
                        // "result" extra.
                        String formatString = fixEncoding(result.toString());
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("result", formatString);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    }
                }
            }).start();
        }
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // false leaves the status-bar icons white over a transparent bar that the layout draws
        // under.
        setStatusBar(false);
        setContentView(R.layout.business_activity_capture);
        previewView = findViewById(R.id.capture_preview);
        scanContainer = findViewById(R.id.capture_container);
        cropView = findViewById(R.id.capture_crop_view);
        scanLine = findViewById(R.id.capture_scan_line);
        loadingText = findViewById(R.id.capture_scan_loading);
        loadingBackground = findViewById(R.id.capture_scan_loading_bg);
        // These must exist before startCameraPreview runs at the end of onCreate, since it calls
        // inactivityTimer.onResume.
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // Loading text stays up and the scan line stays hidden until surfaceCreated's delayed
        // runnable swaps them.
        scanLine.setVisibility(View.GONE);
        loadingText.setVisibility(View.VISIBLE);
        returnButton = findViewById(R.id.ses_return);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaptureActivity.this.setResult(RESULT_CANCELED);
                CaptureActivity.this.finish();
            }
        });
        albumButton = findViewById(R.id.ses_album);
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                // The picked image returns to onActivityResult with request code 101.
                i.setAction(Intent.ACTION_OPEN_DOCUMENT);
                i.setType("image/*");
                Intent intent = Intent.createChooser(i, "选择二维码图片");
                startActivityForResult(intent, 101);
            }
        });
        flashlightButton = findViewById(R.id.ses_flashlight);
        flashlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the torch and flashOn without changing lightTextView's label.
                if (flashOn) {
                    flashOn = false;
                    cameraManager.setTorch(false);
                } else {
                    flashOn = true;
                    cameraManager.setTorch(true);
                }
            }
        });
        lightTextView = findViewById(R.id.ses_light);
        lightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the torch and switches the label between tap-to-light and
                // tap-to-turn-off text.
                if (flashOn) {
                    flashOn = false;
                    lightTextView.setText("轻触点亮");
                    lightTextView.setVisibility(View.VISIBLE);
                    cameraManager.setTorch(false);
                } else {
                    flashOn = true;
                    lightTextView.setText("轻触关闭");
                    lightTextView.setVisibility(View.VISIBLE);
                    cameraManager.setTorch(true);
                }
            }
        });
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Creates cameraManager, which the click listeners above use.
        startCameraPreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            inactivityTimer.shutdown();
            cameraManager.closeDriver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // The camera is released before super.onPause and before the sensor listener is removed.
        releaseCamera();
        super.onPause();
        try {
            sensorManager.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (sensorManager != null) {
                // If registration fails, the torch text is shown now, since no sensor reading will
                // ever reveal it.
                if (sensorManager.registerListener(CaptureActivity.this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL)) {
                    lightTextView.setVisibility(View.GONE);
                } else {
                    lightTextView.setText("轻触点亮");
                    lightTextView.setVisibility(View.VISIBLE);
                }
            } else {
                lightTextView.setText("轻触点亮");
                lightTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showResult(final String result) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                // values[0] is illuminance in lux. Example: a reading of 25 after a dark spell
                // hides the text and turns the torch off; a reading of 4 while bright shows the
                // text but leaves the torch alone.
                if (event.values[0] > 10.0f) {
                    if (lightDimmed) {
                        lightDimmed = false;
                        lightTextView.setVisibility(View.GONE);
                        flashOn = false;
                        cameraManager.setTorch(false);
                    }
                } else if (!lightDimmed) {
                    lightDimmed = true;
                    lightTextView.setText("轻触点亮");
                    lightTextView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Null before initCamera creates the handler and after releaseCamera clears it.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    /**
     * 获取状态栏高度。
     */
    public final int getStatusBarHeight() {
        // Reads the internal status_bar_height resource id by reflection; on any failure it
        // returns 0, so updateCropRect uses the raw window top.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object dimens = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(dimens).toString());
            return getResources().getDimensionPixelSize(resId);

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 处理后的结果
     */
    public void handleDecode(Result result, Bundle barcode) {
        // Records activity on the timer, beeps and vibrates, then passes the decoded text to
        // showResult.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        showResult(result.getText());
    }


    /**
     * 初始化相机
     */
    public final void initCamera(SurfaceHolder holder) {
        if (holder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // An open camera returns early, so a repeated surfaceCreated or startCameraPreview does
        // not reopen it.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            if (captureHandler == null) {
                // Created only when startCameraPreview has reset it to null.
                captureHandler = new CaptureHandler(this, cameraManager, 768);
            }
            // The crop rect depends on getCameraResolution, so it is computed only after
            // openDriver succeeds.
            updateCropRect();
        } catch (IOException ioe) {
        } catch (RuntimeException e) {
            // A RuntimeException from opening the camera shows a toast and closes the activity; an
            // IOException skips handler and crop setup.
            AppUtils.showToast(this, "打开摄像头失败，请重试");
            this.finish();
        }
    }

    /**
     * 设置状态栏字体颜色样式
     */
    public void setStatusBar(boolean statusBarUseBlack) {
        // Below Lollipop the status bar is made translucent; from Lollipop up to M nothing
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                // 由窗口绘制系统栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                decorView.setSystemUiVisibility(
                        //表示 decorView 显示的内容放置到了状态栏所占的区域内。简单理解，我的状态栏变透明了，我 decorView 的内容就显示到那个位置了
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                // 状态栏图标和文字颜色，黑色为 true，白色为 false
                                | (statusBarUseBlack ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0)
                );
                // 将状态栏设置成透明色
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The loading overlay is shown on every surface creation.
        loadingText.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);
        scanLine.setVisibility(View.GONE);
        scanLine.clearAnimation();
        // Only the first creation after a destroy opens the camera; the scan line replaces the
        // overlay 600 ms later.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingText.setVisibility(View.GONE);
                    loadingBackground.setVisibility(View.GONE);
                    scanLine.setVisibility(View.VISIBLE);
                    startScanAnimation();
                }
            }, 600);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next surfaceCreated opens the camera again and releaseCamera removes the
        // pending callback.
        hasSurface = false;
    }

    /**
     * 计算裁剪区域
     */
    public final void updateCropRect() {
        // The resolution is read with x and y swapped: its y scales against the container width
        // and its x against the container height. Example: a 1920x1080 camera gives width 1080 and
        // height 1920.
        int width = cameraManager.getCameraResolution().y;
        int height = cameraManager.getCameraResolution().x;

        int[] location = new int[2];
        cropView.getLocationInWindow(location);

        int cropLeft = location[0];
        // Window coordinates include the status bar, which is subtracted to make the top relative
        // to the container.
        int cropTop = location[1] - (int) getStatusBarHeight();

        int cropWidth = cropView.getWidth();
        int cropHeight = cropView.getHeight();

        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();

        // Multiplying before dividing keeps integer precision. Example: container 1080x2160 with
        // crop view at (240, 600), sized 600x600, gives x 240, y 600*1920/2160 = 533, w 600, h
        // 533, so the rect is (240, 533, 840, 1066).
        int x = cropLeft * width / containerWidth;
        int y = cropTop * height / containerHeight;

        int w = cropWidth * width / containerWidth;
        int h = cropHeight * height / containerHeight;

        cropRect = new Rect(x, y, w + x, h + y);
    }

    /**
     * 初始化相机预览
     */
    public void startCameraPreview() {
        cameraManager = new CameraManager(getApplication());
        // A new manager and a null handler make initCamera build a fresh CaptureHandler.
        captureHandler = null;
        SurfaceHolder surfaceHolder = previewView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
        }
        inactivityTimer.onResume();
        cameraRunning = true;
    }

    /**
     * 开启扫描线上下条动画
     */
    public void startScanAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        // 透明度动画
        AlphaAnimation alpha = new AlphaAnimation(0.5f, 1.0f);
        // The fade from half to full opacity repeats every 4500 ms, in step with the translation.
        alpha.setDuration(4500);
        alpha.setRepeatCount(Animation.INFINITE);
        alpha.setRepeatMode(Animation.RESTART);

        // 位置动画
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                -1,
                Animation.RELATIVE_TO_PARENT,
                0);
        // The line moves from one parent height above its position down to its place, speeding up,
        // then restarts.
        translate.setDuration(4500);
        translate.setRepeatCount(Animation.INFINITE);
        translate.setRepeatMode(Animation.RESTART);
        translate.setInterpolator(new AccelerateInterpolator());

        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translate);
        scanLine.startAnimation(animationSet);
    }

    /**
     * 修复乱码
     */
    public final String fixEncoding(String text) {
        try {
            Charset windows28591Charset = Charset.forName("ISO-8859-1");
            CharsetEncoder encoder = windows28591Charset.newEncoder();
            // If every character fits ISO-8859-1, the text is taken as GB2312 bytes read as
            // Latin-1, and those bytes are reread as GB2312; plain ASCII comes back unchanged.
            // Text with any other character is returned as is, and a missing charset yields an
            // empty string.
            if (encoder.canEncode(text)) {
                text = new String(text.getBytes("ISO-8859-1"), "GB2312");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            text = "";
        }
        return text;
    }

    /**
     * decode the qr code from local pictures
     *
     * @param imagePath the path of local picture
     */
    public Result decodeImageFile(String imagePath) {
        if (TextUtils.isEmpty(imagePath))
            return null;
        // The hint asks the reader to decode byte segments as UTF-8.
        String charset = "utf-8";
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, charset);
        Result result = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight; it returns no bitmap.
        options.inJustDecodeBounds = true;
        decodedBitmap = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;
        float scaleTemp = (float) 200;
        // The image is scaled down to roughly 200 pixels high. Example: outHeight 1000 gives scale
        // 5, which BitmapFactory rounds down to a power of two, 4; a height of 150 gives 0, raised
        // to 1.
        int scale = (int) (options.outHeight / scaleTemp);
        if (scale <= 0) {
            scale = 1;
        }
        options.inSampleSize = scale;
        decodedBitmap = BitmapFactory.decodeFile(imagePath, options);
        // A file that is no picture decodes to null: no code in it.
        if (decodedBitmap == null)
            return null;
        BitmapLuminanceSource source = new BitmapLuminanceSource(decodedBitmap);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Reader reader = new MultiFormatReader();
        try {
            // Each decode exception is printed, and null is returned, so the caller shows its
            // format-error toast.
            result = reader.decode(bitmap, hints);
            return result;
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return result;
    }

}
