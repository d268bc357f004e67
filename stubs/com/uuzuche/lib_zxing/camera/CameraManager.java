/*
 * Stand-in for lib_zxing 1.1.9 (com.uuzuche.lib_zxing), not served by Maven Central: only the members this
 * app calls. A plain camera stand-in: no camera is ever opened, so there is none to give.
 */
package com.uuzuche.lib_zxing.camera;

import android.hardware.Camera;

public final class CameraManager {

    private static final CameraManager INSTANCE = new CameraManager();

    private CameraManager() {
    }

    public static CameraManager get() {
        return INSTANCE;
    }

    /** The open camera; null, as this stand-in opens none. */
    public Camera getCamera() {
        return null;
    }
}
