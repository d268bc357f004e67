/*
 * Stand-in for UCropFragment of uCrop 2.2.2 and later (com.yalantis.ucrop): the served uCrop 2.2.0 has no
 * such class. Only the members this app's files call, on the served uCrop views: it shows a UCropView with
 * the image its arguments name (UCrop.EXTRA_INPUT_URI, UCrop.EXTRA_OUTPUT_URI), and a widget state decides
 * which gestures the image takes.
 */
package com.yalantis.ucrop;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

public class UCropFragment extends Fragment {

    private static final String TAG = "UCropFragment";

    public GestureCropImageView mGestureCropImageView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        UCropView uCropView = new UCropView(inflater.getContext(), null);
        mGestureCropImageView = uCropView.getCropImageView();
        Bundle args = getArguments();
        Uri inputUri = args != null ? args.<Uri>getParcelable(UCrop.EXTRA_INPUT_URI) : null;
        Uri outputUri = args != null ? args.<Uri>getParcelable(UCrop.EXTRA_OUTPUT_URI) : null;
        if (inputUri != null && outputUri != null) {
            try {
                mGestureCropImageView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                Log.e(TAG, "setImageUri", e);
            }
        }
        return uCropView;
    }

    /** Selects a widget state: state_rotate lets the image only rotate, state_scale only scale, others both. */
    public void setWidgetState(@IdRes int stateViewId) {
        mGestureCropImageView.setRotateEnabled(stateViewId != R.id.state_scale);
        mGestureCropImageView.setScaleEnabled(stateViewId != R.id.state_rotate);
    }
}
