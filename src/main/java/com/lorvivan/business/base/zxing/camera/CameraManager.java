package com.lorvivan.business.base.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

import unnamed.AutoFocusManager;
import unnamed.CameraOpener;
import unnamed.CameraPreviewCallback;

/**
 * This object wraps the Camera service object and expects to be the only one talking to it. The
 * implementation encapsulates the steps needed to take preview-sized images, which are used for
 * both preview and decoding.
 */
public class CameraManager {

	public final Context context;
	public final CameraConfigurationManager configManager;
	public Camera camera;
	public AutoFocusManager autoFocusManager;
	public boolean initialized;
	public boolean previewing;
	
	/**
	 * Stays -1 when no back-facing camera exists and the default camera was opened instead.
	 */
	public int cameraId = -1;

	public final CameraPreviewCallback previewCallback;

	public CameraManager(Context context) {
		this.context = context;
		this.configManager = new CameraConfigurationManager(context);
		previewCallback = new CameraPreviewCallback(configManager);
	}

	/**
	 * Returns the index of the first back-facing camera, or -1 if there is none, which makes
	 * openDriver fall back to the default camera.
	 */
	public final int findBackFacingCameraId() {
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int numberOfCameras = Camera.getNumberOfCameras();
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Closes the camera driver if still in use.
	 */
	public synchronized void closeDriver() {
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	/**
	 * Returns the camera preview resolution.
	 */
	public Point getCameraResolution() {
		return configManager.getPreviewResolution();
	}
	/**
	* @desc 获取预览尺寸
	*/
	public Camera.Size getPreviewSize2() {
		if(camera!=null){
			Camera.Parameters params = camera.getParameters();
			Camera.Size size = params.getPreviewSize();
			return size;
		}
		return null;
	}
	/**
	 * Returns true if the camera is open.
	 */
	public synchronized boolean isOpen() {
		return camera != null;
	}

	/**
	 * Opens the camera driver and initializes the hardware parameters.
	 *
	 * @param holder
	 *            The surface object which the camera will draw preview frames
	 *            into.
	 * @throws IOException
	 *             Indicates the camera driver failed to open.
	 */
	public synchronized void openDriver(SurfaceHolder holder) throws IOException {
		Camera theCamera = camera;
		if (theCamera == null) {
			int backFacingCameraId = findBackFacingCameraId();
			// Recorded before the open attempt, so it keeps the looked-up id even when opening
			// then fails.
			cameraId = backFacingCameraId;
			if (backFacingCameraId >= 0) {
				theCamera = CameraOpener.openCamera(backFacingCameraId);
			}
			else{
				theCamera = CameraOpener.openDefaultCamera();
			}
			// A null camera becomes an IOException; the camera field stays null, so isOpen still
			// reports false.
			if (theCamera == null) {
				throw new IOException();
			} else {
				camera = theCamera;
			}

		}
		theCamera.setPreviewDisplay(holder);

		// The flag is only ever set here, so initCamera runs at most once per CameraManager, even
		// across closeDriver and a later reopen.
		if (!initialized) {
			initialized = true;
			configManager.initCamera(theCamera);
		}

		// Snapshot of the current parameters, so a RuntimeException from the desired settings can
		// restore them and retry with the second argument true.
		Camera.Parameters parameters = theCamera.getParameters();
		String parametersFlattened = parameters == null ? null : parameters.flatten();
		try {
			configManager.setDesiredParameters(theCamera, false);
		} catch (RuntimeException re) {
			// Reset:
			if (parametersFlattened != null) {
				parameters = theCamera.getParameters();
				parameters.unflatten(parametersFlattened);
				try {
					theCamera.setParameters(parameters);
					configManager.setDesiredParameters(theCamera, true);
				} catch (RuntimeException re2) {
					// If the retry also fails, the error is only printed and openDriver returns
					// normally with the camera open.
					re2.printStackTrace();
				}
			}
		}
	}

	/**
	 * Asks the camera hardware to deliver a single preview frame.
	 *
	 * @param handler
	 *            The Handler to notify when the preview frame arrives.
	 * @param message
	 *            The message to deliver.
	 */
	public synchronized void requestPreviewFrame(Handler handler, int message) {
		Camera theCamera = camera;
		// Requests are dropped unless the camera is open and previewing; the callback is one-shot,
		// so every frame needs a new request.
		if (theCamera != null && previewing) {
			previewCallback.setHandler(handler, message);
			theCamera.setOneShotPreviewCallback(previewCallback);
		}
	}
	/**
	 * @desc 打开或关闭手电筒
	 */
	public void setTorch(final boolean torchOn){
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				synchronized (CameraManager.this) {
				try {
					// Runs on a new thread under the manager's lock, so a camera already
					// closed ends in an exception that is caught and printed.
					Camera.Parameters params = getCamera(CameraManager.this).getParameters();
					if(torchOn){
						params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
						getCamera(CameraManager.this).setParameters(params);
					}else{
						params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
						getCamera(CameraManager.this).setParameters(params);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				}
			}
		}).start();
		
	}

	public static Camera getCamera(CameraManager cm) {
		return cm.camera;
	}

	/**
	 * Asks the camera hardware to begin drawing preview frames to the screen.
	 */
	public synchronized void startPreview() {
		Camera theCamera = camera;
		if (theCamera != null && !previewing) {
			theCamera.startPreview();
			previewing = true;
			// A fresh AutoFocusManager comes with each preview start; stopPreview stops and drops
			// it.
			autoFocusManager = new AutoFocusManager(context, camera);
		}
	}

	/**
	 * Tells the camera to stop drawing preview frames.
	 */
	public synchronized void stopPreview() {
		if (autoFocusManager != null) {
			autoFocusManager.stop();
			autoFocusManager = null;
		}
		if (camera != null && previewing) {
			camera.stopPreview();
			// Clears the handler and message set by requestPreviewFrame once the preview has
			// stopped.
			previewCallback.setHandler(null, 0);
			previewing = false;
		}
	}


}
