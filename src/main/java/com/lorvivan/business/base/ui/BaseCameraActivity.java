/*
 * Base screen for taking one photo with CameraX. It checks camera and storage permissions, gets
 * the camera provider, then binds a preview and an image-capture use case to the activity's
 * lifecycle. Tapping the preview focuses and meters at the touch point. The capture button runs
 * takePhoto, which writes a JPEG named by the current time into the disk cache directory. The save
 * callback arrives on the single-thread executor and passes the file path to the subclass's
 * onPhotoSaved on the UI thread. The layout must contain btn_take and camera_preview.
 */
package com.lorvivan.business.base.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.lorvivan.business.base.R;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DialogHelper;
import unnamed.FileUtils;
import unnamed.PermissionHelper2;

public abstract class BaseCameraActivity extends BaseDefaultActivity {
  public PreviewView previewView;
  public ImageCapture imageCapture;
  public ImageView captureButton;
  public ExecutorService executor;
  public Camera camera;
  public ProcessCameraProvider cameraProvider;

  public boolean backCamera;

  /**
   * 初始化View的代码写在这里
   */
  @Override
  public void initView() {
    captureButton = findViewById(R.id.btn_take);
    previewView=findViewById(R.id.camera_preview);
    // takePicture callbacks run on this executor, not on the main thread; onDestroy shuts it down.
    executor = Executors.newSingleThreadExecutor();
  }

  /**
   * 初始化数据的代码写在这里
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    // Without permission, a dialog explains why; tapping it requests permission, and the camera
    // starts only if that is granted. After a denial nothing is bound and imageCapture stays null,
    // so takePhoto returns at once and re-enables the button.
    if(PermissionHelper2.hasCameraAndStoragePermissions(this)){
      initCameraProvider();
    }else {
      DialogHelper.showMessageDialogWithListener(this,
              "身份证扫码需要使用摄像头，请允许app使用", view -> {
                requestCameraPermission(view);
              });
    }
  }
  private void requestCameraPermission(View view) {
    PermissionHelper2.requestCameraAndStoragePermissions(this, isSuccess -> {
      if(isSuccess) {
        initCameraProvider();
      }
    });
  }

  public final void initCameraProvider(){
    final ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
            ProcessCameraProvider.getInstance(this);
    // The provider future completes asynchronously. The listener runs on the main executor because
    // CameraX binds use cases to a lifecycle on the main thread.
    cameraProviderFuture.addListener(() -> {
      try {
        cameraProvider = cameraProviderFuture.get();
        // Always opens the back lens first; calling startCamera(false) later rebinds to the front
        // lens.
        startCamera(true);
      } catch (ExecutionException | InterruptedException e) {
        e.printStackTrace();
      }
    }, ContextCompat.getMainExecutor(this));
  }

  /**
   * 开启并配置相机
   */
  public void startCamera(boolean backCamera) {
    this.backCamera = backCamera;
    Preview preview = new Preview.Builder().build();
    //图片捕获
    if (null != previewView.getDisplay()) {
      imageCapture = new ImageCapture.Builder()
              .setTargetRotation(previewView.getDisplay().getRotation())
              .build();
    } else {
      imageCapture = new ImageCapture.Builder()
              .setTargetRotation(Surface.ROTATION_0)
              .build();
    }
    CameraSelector cameraSelector = new CameraSelector.Builder()
            .requireLensFacing(backCamera ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT)
            .build();
    // unbindAll drops use cases from any earlier startCamera call, so switching lenses rebinds
    // instead of adding a second set.
    cameraProvider.unbindAll();
    camera = cameraProvider.bindToLifecycle(this,
            cameraSelector,
            preview, imageCapture);
    preview.setSurfaceProvider(previewView.getSurfaceProvider());

  }


  public String createFileName() {
    return System.currentTimeMillis() + ".jpg";
  }

  public String createFilePath() {
    return FileUtils.getDiskCacheDir(this) + File.separator + createFileName();
  }

  /**
   * 给View绑定事件写在这里
   */
  @Override
  public void setListeners() {
    previewView.setOnTouchListener((view, event) -> {
      // Calling performClick from the touch listener keeps the view's click handling visible to
      // accessibility services.
      previewView.performClick();
      FocusMeteringAction action = new FocusMeteringAction.Builder(
              previewView.getMeteringPointFactory().createPoint(event.getX(), event.getY())
      ).build();
      try {
        // If the camera is not bound yet, or focusing fails, the exception is caught and the touch
        // simply does nothing.
        camera.getCameraControl().startFocusAndMetering(action);
      } catch (Exception ignored) {

      }
      // Returning false leaves the touch event unconsumed.
      return false;
    });
    captureButton.setOnClickListener(view -> {
      // Stays disabled until onError, onImageSaved or an early return in takePhoto re-enables it,
      // so captures never overlap.
      captureButton.setEnabled(false);
      takePhoto();
    });

  }


  @Override
  public int getActivityLayoutID() {
    return R.layout.business_base_camera;
  }

  @Override
  public boolean showTitle() {
    return false;
  }

  @SuppressLint("RestrictedApi")
  public void takePhoto() {
    if (null == imageCapture) {
      captureButton.setEnabled(true);
      return;
    }
    ImageCapture.Metadata metadata = new ImageCapture.Metadata();

    File photoFile = new File(createFilePath());

    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions
            .Builder(photoFile)
            .build();

    imageCapture.takePicture(outputOptions, executor, new ImageCapture.OnImageSavedCallback() {
      @Override
      public void onError(@NonNull ImageCaptureException exc) {

        runOnUiThread(() -> {
          captureButton.setEnabled(true);
        });
      }

      @Override
      public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
        String uri = null;
        // getSavedUri can be null or have an empty path. In that case the path of the file the
        // capture was asked to write is used instead.
        if (null != output.getSavedUri()) {
          uri = output.getSavedUri().getPath();
        }
        //uri不正常时, 再判断
        if (TextUtils.isEmpty(uri)) {
          uri = photoFile.getAbsolutePath();
        }
        String finalUri = uri;
        // This callback runs on the executor thread, so the button state and the subclass callback
        // are posted to the UI thread.
        runOnUiThread(() -> {

          captureButton.setEnabled(true);
          onPhotoSaved(finalUri);
        });
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != executor) {
      executor.shutdown();
    }
  }

  public abstract void onPhotoSaved(String photoUri);

}
