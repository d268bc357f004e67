package com.zx.pzhixin.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privibex.framework.base.BaseActivity;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.main.MainActivity;

import java.util.HashMap;

import kotlin.Unit;
import unnamed.AppUtils;
import unnamed.ConfigResponse;
import unnamed.IndexConfigCallback;
import unnamed.RetrofitClient;

/**
 * The launcher: loads the app's config (index/config, kept in AppUtils and cached under
 * "index_config" by IndexConfigCallback), then goes on to MainActivity. Reopened with
 * REDIRECT_TO_MAIN false (after a long time in the background), it only refreshes the config and
 * closes, uncovering the screen that was open.
 */
@Route(path = "/splash/activity")
public final class SplashActivity extends BaseActivity {
    public static final String REDIRECT_TO_MAIN = "REDIRECT_TO_MAIN";

    private boolean configDone;

    @Override
    public int initLayoutResId(Bundle savedInstanceState) {
        return R.layout.home_activity_splash;
    }

    @Override
    public void setupViews() {
        showCopyright();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RetrofitClient.Companion.get("index/config", new HashMap<>(), new IndexConfigCallback(() -> {
            onConfigLoaded();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Runs once the config request ends, whether it succeeded or not: the cached config of an
     * earlier run (if any) stays in use after a failure.
     */
    private void onConfigLoaded() {
        if (configDone || isFinishing()) {
            return;
        }
        configDone = true;
        showCopyright();
        if (getIntent().getBooleanExtra(REDIRECT_TO_MAIN, true)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void showCopyright() {
        ConfigResponse config = AppUtils.INSTANCE.getConfig();
        String copyright = config != null ? config.getCopyrightText() : null;
        ((TextView) findViewById(android.R.id.summary)).setText(copyright);
    }
}
