/*
 * Combines several app initializers into one. At construction it loads the module delegates, and
 * each delegate adds app initializers and activity lifecycle callbacks to the shared lists.
 * attachContext, initApp and onTerminate are then forwarded to every collected initializer.
 * initApp must run before onTerminate, because it sets the lateinit application used to unregister
 * callbacks.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppDelegateDispatcher(private val context: Context) : AppInitializer2 {
  private val delegates = mutableListOf<AppInitializer2>()
  private val moduleDelegates = mutableListOf<ModuleDelegate>()
  private var activityLifecycles = mutableListOf<Application.ActivityLifecycleCallbacks>()
  private lateinit var application: Application
  private val activityLifecycle: ActivityTemplateLifecycle by lazy { ActivityTemplateLifecycle() }

  init {
    ModuleLoader(context).loadModules()
      .takeIf { !it.isEmpty() }
      ?.let { moduleDelegates.addAll(it) }
    moduleDelegates.forEach {
      it.injectAppLifeCycle(context, delegates)
      it.injectActivityLifeCycle(context, activityLifecycles)
    }
  }

  override fun attachContext(base: Context) {
    delegates.forEach { it.attachContext(base) }
  }

  override fun onTerminate(context: Context) {
    delegates.forEach { it.onTerminate(context) }
    activityLifecycles.forEach {
      application.unregisterActivityLifecycleCallbacks(it)
    }
  }

  override fun initApp(application: Application) {
    this.application = application
    // The template lifecycle is registered ahead of the module callbacks, and onTerminate never
    // unregisters it.
    application.registerActivityLifecycleCallbacks(activityLifecycle)
    activityLifecycles.forEach {
      application.registerActivityLifecycleCallbacks(it)
    }
    delegates.forEach { it.initApp(application) }
  }
}
