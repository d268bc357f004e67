package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * A module named in the manifest (see ModuleLoader) adds its own app delegates and lifecycle
 * callbacks to the lists the application dispatches to.
 */
public interface ModuleDelegate {

    void injectAppLifeCycle(Context context, List<AppInitializer2> lifecycles);

    void injectActivityLifeCycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifeCycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
