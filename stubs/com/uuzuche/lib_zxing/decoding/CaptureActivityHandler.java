/*
 * Stand-in for lib_zxing 1.1.9 (com.uuzuche.lib_zxing), not served by Maven Central: only the members this
 * app calls. The scan session of a CaptureFragment. A plain camera stand-in: there is no preview, so
 * nothing is decoded and restarting has nothing to restart.
 */
package com.uuzuche.lib_zxing.decoding;

import android.os.Handler;
import android.os.Looper;

public final class CaptureActivityHandler extends Handler {

    public CaptureActivityHandler() {
        super(Looper.getMainLooper());
    }

    /** Would start the preview and the decoding of its frames again; without a camera there is none. */
    public void restartPreviewAndDecode() {
    }

    /** Ends the session: drops what is still queued. */
    public void quitSynchronously() {
        removeCallbacksAndMessages(null);
    }
}
