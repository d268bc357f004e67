package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.uuzuche.lib_zxing.camera.CameraConfigurationManager;
import com.uuzuche.lib_zxing.camera.FlashlightManager;
import com.uuzuche.lib_zxing.camera.PlanarYUVLuminanceSource;
import com.uuzuche.lib_zxing.camera.PreviewCallback;

import java.io.IOException;

/** Uses {@link Camera}. */
public final class CameraController {

	public static final String TAG = "pC";

	public static int framingWidth = -1;
	public static int framingHeight = -1;
	/** Top offset of the framing rect; -1 centers it vertically. */
	public static int framingTop = -1;

	public static CameraController instance;

	public static final int SDK_INT;
	static {
		int sdkInt;
		try {
			// An unparsable version string falls back to 10000, so it counts as newer than any
			// real release.
			sdkInt = Integer.parseInt(Build.VERSION.SDK);
		} catch (NumberFormatException nfe) {
			sdkInt = 10000;
		}
		SDK_INT = sdkInt;
	}

	public final Context context;
	public final CameraConfigurationManager configManager;
	public Camera camera;
	public Rect framingRect;
	public Rect framingRectInPreview;
	public boolean initialized;
	public boolean previewing;
	public final boolean useOneShotPreviewCallback;
	public final PreviewCallback previewCallback;
	public final CameraAutoFocusListener autoFocusCallback;

	public CameraController(Context context){
		this.context = context;
		this.configManager = new CameraConfigurationManager(context);
		int sdkInt = Integer.parseInt(Build.VERSION.SDK);
		// Releases above 3 use the one-shot callback, which detaches after one frame.
		useOneShotPreviewCallback = sdkInt > 3;
		previewCallback = new PreviewCallback(configManager, useOneShotPreviewCallback);
		autoFocusCallback = new CameraAutoFocusListener();
	}

	/** Creates the singleton instance if it does not exist yet. */
	public static void init(Context context){
		if (instance == null) {
			instance = new CameraController(context);
		}
	}

	/** Gets the singleton instance. */
	public static CameraController getInstance(){
		return instance;
	}

	public CameraAutoFocusListener getAutoFocusCallback(){
		return autoFocusCallback;
	}

	public Camera getCamera(){
		return camera;
	}

	public Context getContext(){
		return context;
	}

	/** Calculates the framing rect on the screen; null when no camera is open or on failure. */
	public Rect getFramingRect(){
		try {
			Point screenResolution = configManager.getScreenResolution();
			if (camera == null) { return null; }

			int width = framingWidth;
			int height = framingHeight;

			// The rect is always centered horizontally. For example, a screen width of 1080 and a
			// framingWidth of 600 give left 240 and right 840.
			int leftOffset = (screenResolution.x - width) / 2;
			int topOffset = framingTop != -1 ? framingTop : (screenResolution.y - height) / 2;

			framingRect = new Rect(leftOffset, topOffset, leftOffset + framingWidth, topOffset + framingHeight);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		return framingRect;
	}

	/** Like {@link #getFramingRect}, but coordinates are in terms of the preview frame, not UI. */
	public Rect getFramingRectInPreview(){
		// Computed once and cached, so later changes to the framing fields or the resolutions do
		// not affect it.
		if (framingRectInPreview == null) {
			// The copy keeps the scaling below from altering the shared screen rect.
			Rect framingRect = new Rect(getFramingRect());
			Point cameraResolution = configManager.getCameraResolution();
			Point screenResolution = configManager.getScreenResolution();
			// Horizontal edges scale by cameraResolution.y and vertical edges by
			// cameraResolution.x, because the preview is landscape against a portrait screen. For
			// example, screen 1080x1920 and camera 1920x1080 keep left 240 unchanged.
			framingRect.left = framingRect.left * cameraResolution.y / screenResolution.x;
			framingRect.right = framingRect.right * cameraResolution.y / screenResolution.x;
			framingRect.top = framingRect.top * cameraResolution.x / screenResolution.y;
			framingRect.bottom = framingRect.bottom * cameraResolution.x / screenResolution.y;
			framingRectInPreview = framingRect;
		}
		return framingRectInPreview;
	}

	/** A factory method to build the appropriate {@link PlanarYUVLuminanceSource} object based on
	 *  the format of the preview buffers. */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height){
		Rect rect = getFramingRectInPreview();
		int previewFormat = configManager.getPreviewFormat();
		String previewFormatString = configManager.getPreviewFormatString();
		switch (previewFormat) {
			case ImageFormat.NV16:
			case ImageFormat.NV21:
				// Crops the frame to the framing rect in preview coordinates.
				return new PlanarYUVLuminanceSource(data, width, height,
				rect.left, rect.top, rect.width(), rect.height());
			default:
				// Other formats are accepted only when reported as "yuv420p".
				if ("yuv420p".equals(previewFormatString)) {
					return new PlanarYUVLuminanceSource(data, width, height,
					rect.left, rect.top, rect.width(), rect.height());
				}
		}
		throw new IllegalArgumentException("Unsupported picture format: " + previewFormat + '/' + previewFormatString);
	}

	public PreviewCallback getPreviewCallback(){
		return previewCallback;
	}

	public boolean isPreviewing(){
		return previewing;
	}

	public boolean supportsOneShotPreview(){
		return useOneShotPreviewCallback;
	}

	/** Asks the camera hardware to begin drawing preview frames to the screen. */
	public void startPreview(){
		Camera camera = this.camera;
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	/** Tells the camera to stop drawing preview frames. */
	public void stopPreview(){
		Camera camera = this.camera;
		if (camera != null && previewing) {
			// A repeating callback must be detached explicitly, while a one-shot callback has
			// already detached itself.
			if (!useOneShotPreviewCallback) {
				camera.setPreviewCallback(null);
			}
			camera.stopPreview();
			// Clearing the handlers stops late frame or focus results from being posted to a stale
			// handler.
			previewCallback.setHandler(null, 0);
			autoFocusCallback.setHandler(null, 0);
			previewing = false;
		}
	}
	/** Requests preview frames for the given handler and message, as a one-shot callback
	 *  where supported. */
	public void requestPreviewFrame(Handler handler, int message){
		Camera camera = this.camera;
		if (camera != null && previewing) {
			previewCallback.setHandler(handler, message);
			if (useOneShotPreviewCallback) {
				camera.setOneShotPreviewCallback(previewCallback);
			} else {
				camera.setPreviewCallback(previewCallback);
			}
		}
	}

	/** Opens the camera driver and initializes the hardware parameters. */
	public void openDriver(SurfaceHolder holder) throws IOException {
		// Does nothing if a camera is already open.
		if (camera == null) {
			camera = Camera.open();
			// Camera.open returns null when the device has no back-facing camera.
			if (camera == null) {
				throw new IOException();
			}
			camera.setPreviewDisplay(holder);

			// Parameters are read from the hardware only on the first open, but the desired
			// parameters are applied on every open.
			if (!initialized) {
				initialized = true;
				configManager.initFromCameraParameters(camera);
			}
			configManager.setDesiredCameraParameters(camera);

			FlashlightManager.enableFlashlight();
		}
	}

	/** Closes the camera driver if still in use. */
	public void closeDriver(){
		if (camera != null) {
			// Switches the flashlight off before release, mirroring openDriver, which switches it on last.
			FlashlightManager.disableFlashlight();
			camera.release();
			camera = null;
		}
	}

	public void requestAutoFocus(Handler handler, int message){
		if (camera != null && previewing) {
			autoFocusCallback.setHandler(handler, message);
			camera.autoFocus(autoFocusCallback);
		}
	}

	public void setPreviewing(boolean previewing){
		this.previewing = previewing;
	}

}
