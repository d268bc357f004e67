/*
 * Stand-in for lib_zxing 1.1.9 (com.uuzuche.lib_zxing), not served by Maven Central: only the members this
 * app calls. A plain camera stand-in: its view is an empty FrameLayout and no camera is opened, so no code
 * is ever scanned; the scan session (getHandler()) exists while the fragment is resumed.
 */
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.uuzuche.lib_zxing.decoding.CaptureActivityHandler;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private CaptureActivityHandler handler;

    public CaptureFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        handler = new CaptureActivityHandler();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /** The scan session, or null while the fragment is not resumed. */
    public CaptureActivityHandler getHandler() {
        return handler;
    }
}
