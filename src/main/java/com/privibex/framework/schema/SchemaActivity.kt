/*
 * Routes a URI delivered to this activity to a handler that RouterRegistry finds by the URI's
 * host, and usually finishes afterwards. onCreate checks the intent data and throttles repeats of
 * the same URI string using a timestamp map shared through the registry. It then lets an optional
 * interceptor stop handling, and passes the handler the URI path without its leading slash. If the
 * handler class has no RoutePath annotation, or the annotation lists that path, the activity stays
 * open; otherwise it finishes, and onDestroy then removes the URI's timestamp record. launchSchema
 * starts this flow with a VIEW intent limited to the app's own package.
 */
package com.privibex.framework.schema

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.View

import java.util.HashMap

import unnamed.AppUtils
import unnamed.RouterRegistry
import unnamed.RoutePath

/**
 * 用于处理schema的.
 *
 *
 * 功能:
 * 1. 通过[launchSchema]方法使用schema拉起本Activity.
 */
class SchemaActivity : AppCompatActivity() {

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Set only through this class's finish(), so onDestroy can tell a normal finish from a
     * throttled launch that called super.finish() directly.
     */
    private var finishRequested = false

    /**
     * only work on debug
     */
    private fun printLog(msg: String) {

        // The check runs on every call, so throttle messages appear only in debuggable builds
        // while the other Log.d calls always log.
        if (AppUtils.isAppDebuggable(this)) {
            Log.d(TAG, msg)
        }
    }

    override fun finish() {
        finishRequested = true
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(TAG, "onCreate()")
        // The loop runs once and acts as a breakable block: every break falls through to finish()
        // below, while each return leaves the activity open or already finishing.
        while (true) {
            val intent = intent
            if (intent == null) {
                Log.d(TAG, "schema data or it's host is null, finish")
                break
            }

            val data = intent.data
            if (data == null || TextUtils.isEmpty(data.host)) {
                Log.d(TAG, "schema data or it's host is null, finish")
                break
            }

            //控制频率过快
            val referTime = System.currentTimeMillis()
            val record = RouterRegistry.instance.records[data.toString()]
            // Another launch of the same URI string within FREQUENCY_REFER_INTERVAL (1000 ms) of
            // its recorded time is dropped. Returning here keeps finish() from running twice, and
            // super.finish() leaves finishRequested unset so the earlier launch's record stays.
            if (record != null && referTime - record < FREQUENCY_REFER_INTERVAL) {
                printLog("schema handle frequency too fast, interval is $FREQUENCY_REFER_INTERVAL ms, finish")
                super.finish()
                return
            }
            // Recorded while this launch is handled; onDestroy removes it after finish().
            RouterRegistry.instance.records[data.toString()] = referTime

            val interceptor = RouterRegistry.instance.interceptor
            if (interceptor?.intercept(this) == true) {
                Log.d(TAG, "schema intercepted")
                break
            }

            val handler = RouterRegistry.instance.findHandler(data.host!!)
            if (handler != null) {
                val path = data.path
                // For example, "/detail" becomes "detail"; a null path or one without a leading
                // slash gives null, and the handler still receives that null.
                val schemaPath = if (path?.startsWith("/") == true) path.substring(1) else null
                if (schemaPath != null) {
                    Log.d(TAG, "handle schema uri = $data, path = $schemaPath")
                }

                // 调用handle()
                handler.handle(this, schemaPath, data)
                // 若handleUri需要等待, 则不执行finish()
                val routePath = handler.javaClass.getAnnotation(RoutePath::class.java)
                // A handler class without the RoutePath annotation also returns here, so the
                // activity is not finished by this method.
                if (routePath == null) {
                    return
                }
                var waitPath: String? = null
                // Each declared path is compared exactly with schemaPath; the first match means
                // the handler finishes the activity itself later.
                for (candidatePath in routePath.path) {
                    if (TextUtils.equals(candidatePath, schemaPath)) {
                        waitPath = candidatePath
                        break
                    }
                }
                if (waitPath != null) {
                    Log.d(TAG, "handle completed, wait to destroy!")
                    return
                } else {
                    Log.d(TAG, "handle completed, no scene need wait, finish!")
                    break
                }
            } else {
                Log.d(TAG, "cannot find schemaHandler uri = $data, finish!")
                break
            }
        }

        finish()
    }

    override fun onDestroy() {
        run {
            // The record is kept after a throttled launch, so it keeps blocking further repeats
            // until the launch that owns it finishes.
            if (finishRequested) {
                val intent = intent ?: return@run
                val uri = intent.data ?: return@run
                val records = RouterRegistry.instance.records
                val key = uri.toString()
                if (records.containsKey(key)) {
                    records.remove(key)
                }
            }
        }
        super.onDestroy()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun findCachedView(id: Int): View? {
        // The cache is created lazily on first lookup. A null result from findViewById is stored,
        // but the null check below repeats the lookup on the next call.
        var cache: HashMap<Int, View?>? = viewCache
        if (cache == null) {
            cache = HashMap()
            viewCache = cache
        }

        var view: View? = cache[id]
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }

        return view
    }

    companion object {

        private const val TAG = "SchemaActivity"

        // 使用handleUri的频率的限制时间间隔
        private const val FREQUENCY_REFER_INTERVAL = 1 * 1000L

        fun launchSchema(context: Context, schema: String?) {
            // An empty string is treated like null, and nothing is launched.
            val realSchema = if (TextUtils.isEmpty(schema)) null else schema
            if (realSchema != null) {
                val uri = Uri.parse(realSchema)
                // URIs whose scheme differs from the registry's scheme are ignored without any
                // error or log.
                if (uri != null && TextUtils.equals(uri.scheme, RouterRegistry.instance.scheme)) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setPackage(context.packageName)
                    context.startActivity(intent)
                }
            }
        }
    }
}
