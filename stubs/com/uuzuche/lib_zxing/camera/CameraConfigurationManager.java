/*
 * Stand-in for lib_zxing 1.1.9 (com.uuzuche.lib_zxing), not served by Maven Central: only the members this
 * app calls. The screen size, the preview size chosen for it and the preview format of
 * the camera. The preview is landscape (x the long side) while the screen is portrait.
 */
package com.uuzuche.lib_zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

public final class CameraConfigurationManager {

    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;
    private int previewFormat;
    private String previewFormatString;

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /** Reads the screen size and the camera's preview format, and picks the preview size closest to the screen. */
    public void initFromCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        previewFormat = parameters.getPreviewFormat();
        previewFormatString = parameters.get("preview-format");
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        Camera.Size best = parameters.getPreviewSize();
        if (parameters.getSupportedPreviewSizes() != null) {
            int bestDiff = Integer.MAX_VALUE;
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                int diff = Math.abs(size.width - longSide) + Math.abs(size.height - shortSide);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        cameraResolution = new Point(best.width, best.height);
    }

    /** Sets the chosen preview size and turns the preview upright on the portrait screen. */
    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public Point getScreenResolution() {
        return screenResolution;
    }

    public int getPreviewFormat() {
        return previewFormat;
    }

    public String getPreviewFormatString() {
        return previewFormatString;
    }
}
