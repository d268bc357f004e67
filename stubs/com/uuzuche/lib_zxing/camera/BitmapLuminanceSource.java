/*
 * Stand-in for lib_zxing 1.1.9 (com.uuzuche.lib_zxing), not served by Maven Central: only the members this
 * app calls. The grey levels of a Bitmap for ZXing, taken from its ARGB pixels.
 */
package com.uuzuche.lib_zxing.camera;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {

    private final LuminanceSource source;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        source = new RGBLuminanceSource(width, height, pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
