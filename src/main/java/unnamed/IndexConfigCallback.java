/*
 * Handles the index configuration response. A non-null result is applied through AppUtils and
 * cached under the key index_config, and onComplete runs after either a result or an error.
 */
package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IndexConfigCallback extends JsonCallback<ConfigResponse> {
    public final Function0 onComplete;

    @Override
    public void onResult(@Nullable String url, @Nullable ConfigResponse data, @Nullable String msg) {
        Application application;
        if (data != null) {
            AppUtils.INSTANCE.setConfig(data);
            LocalCache.Companion companion = LocalCache.Companion;
            application = Utils.getApp();
            Intrinsics.checkExpressionValueIsNotNull(application, "Utils.getApp()");
            companion.put(application, "index_config", data);
        }
        // Invoked whether or not data arrived, and after the cache write when it did.
        this.onComplete.invoke();
    }

    @Override
    public boolean onError(@NotNull Throwable e, @Nullable String msg) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.onComplete.invoke();
        return false;
    }

    public IndexConfigCallback(Function0 function0) {
        // Mask 1 with a null marker leaves the first parent parameter at its Kotlin default.
        super(null, 1, null);
        this.onComplete = function0;
    }
}
