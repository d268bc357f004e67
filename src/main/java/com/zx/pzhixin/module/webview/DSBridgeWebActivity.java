/*
 * Starts and hosts web fragments. startFragment puts the fragment's class name and arguments into
 * an intent for this activity. A back press first asks each hosted DSBridgeWebFragment to step
 * back in its page history, and only when none can does the default back run.
 */
package com.zx.pzhixin.module.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.privibex.uikit.base.FragmentHolderActivity;

/**
 * Holds a web fragment (DSBridgeWebFragment or a subclass): the target of the /webview route. Back
 * steps through the page's history before it leaves the screen.
 */
public class DSBridgeWebActivity extends FragmentHolderActivity {

    public static void startFragment(@Nullable Context context, Class<? extends Fragment> clazz,
                                     @Nullable Bundle args) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DSBridgeWebActivity.class);
        intent.putExtra(FRAGMENT_NAME, clazz.getName());
        intent.putExtra(FRAGMENT_BUNDLE, args);
        // A context that is not an Activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onBackPressedSupport() {
        // The first web fragment that can go back consumes the press.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DSBridgeWebFragment && ((DSBridgeWebFragment) fragment).goBack()) {
                return;
            }
        }
        super.onBackPressedSupport();
    }
}
