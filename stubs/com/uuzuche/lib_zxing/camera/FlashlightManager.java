/*
 * Stand-in for lib_zxing 1.1.9 (com.uuzuche.lib_zxing), not served by Maven Central: only the members this
 * app calls. The flashlight switched around a camera session. A plain camera
 * stand-in: there is no flashlight service to switch, so the flash stays as the camera's parameters set it.
 */
package com.uuzuche.lib_zxing.camera;

public final class FlashlightManager {

    private FlashlightManager() {
    }

    public static void enableFlashlight() {
    }

    public static void disableFlashlight() {
    }
}
