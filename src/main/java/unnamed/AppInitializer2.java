/*
 * Lifecycle hooks for app setup: one receives the Application, the other two receive a Context on
 * attach and on terminate.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * 应用初始化接口
 */
public interface AppInitializer2 {
    void initApp(@NotNull Application app);

    void attachContext(@NotNull Context context);

    void onTerminate(@NotNull Context context);
}
