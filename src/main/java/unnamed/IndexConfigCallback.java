package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * onComplete runs after success, after a null result and after an error, so whoever waits on it
 * always resumes.
 */
public final class IndexConfigCallback extends JsonCallback<ConfigResponse> {
    public final Function0 onComplete;

    @Override
    public void onResult(@Nullable2 String url, @Nullable2 ConfigResponse data, @Nullable2 String msg) {
        Application application;
        if (data != null) {
            // The config is applied in memory and cached under "index_config" before onComplete
            // runs.
            AppUtils.setConfig(AppUtils.INSTANCE, data);
            LocalCache.Companion companion = LocalCache.Companion;
            application = Utils.getApp();
            Intrinsics.a(application, "Utils.getApp()");
            companion.put(application, "index_config", data);
        }
        this.onComplete.invoke();
    }

    @Override
    public boolean onError(@NotNull Throwable e, @Nullable2 String msg) {
        Intrinsics.f(e, "e");
        this.onComplete.invoke();
        return false;
    }

    public IndexConfigCallback(Function0 function0) {
        super(null, 1, null);
        this.onComplete = function0;
    }
}
