/*
 * Opens deep-link uris that use SchemaManager's scheme and passes each one to a handler picked by
 * the uri host. launch starts this activity with such a uri. onCreate drops a repeat of the same
 * uri within 1000 ms, using the shared SchemaManager.instance.lastHandled map, then asks the
 * optional interceptor, and then calls the handler with the path as a scene. After handling, the
 * activity stays open when the handler's SchemaPath annotation lists the scene or the annotation
 * is absent, and finishes otherwise. finish sets a flag so that onDestroy drops the uri's
 * timestamp from the shared map.
 */
package com.nordenex.framework.schema

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.View
import java.util.HashMap
import unnamed.DebugHelper
import unnamed.SchemaInterceptor
import unnamed.SchemaHandler
import unnamed.SchemaManager
import unnamed.SchemaPath

class SchemaActivity : AppCompatActivity() {

    // Set once finish() has been called, so onDestroy can release the throttle entry
    private var consume = false

    companion object {
        /**
         * Does nothing for a null or empty uri, or for one whose scheme differs from
         * SchemaManager.instance.scheme; setPackage keeps the VIEW intent inside this app.
         */
        fun launch(context: Context, uri: String?) {
            val parsed: String? = if (TextUtils.isEmpty(uri)) null else uri

            if (parsed != null) {
                var parsedUri = Uri.parse(parsed)
                parsedUri = if (parsedUri != null && TextUtils.equals(parsedUri!!.scheme, SchemaManager.instance.scheme)) parsedUri else null
                if(parsedUri != null){
                    val intent = Intent(Intent.ACTION_VIEW, parsedUri)
                    intent.setPackage(context.packageName)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Created lazily by findCachedView and keyed by view id.
     */
    private var viewCache : HashMap<Int, View?>? = null

    /**
     * Logs only when DebugHelper reports debug mode; the other Log calls in this class always run.
     */
    private fun printLog(message: String) {
        if (DebugHelper.instance.isDebug(this@SchemaActivity)) {
            Log.d("SchemaActivity", message)
        }
    }

    override fun finish() {
        this.consume = true
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("SchemaActivity", "onCreate()")
        val context: Activity = this@SchemaActivity
        val intent: Intent? = this@SchemaActivity.intent
        val uri: Uri? = intent?.data
        if(uri != null && !TextUtils.isEmpty(uri.host)){
            val timestamp : Long = System.currentTimeMillis()
            // Throttle example: a uri stored at 5000 ms and seen again at 5600 gives 600 < 1000,
            // so the activity finishes; at 6000 the gap of 1000 is not below the limit, so the uri
            // is handled again.
            val lastTimestamp = SchemaManager.instance.lastHandled.get(uri.toString())
            // The same uri is ignored when it arrives again within 1000 ms
            if(lastTimestamp != null && timestamp - lastTimestamp < 1000){
                printLog("schema handle frequency too fast, interval is 1000 ms, finish")
                this@SchemaActivity.finish()
            } else {
                // The timestamp is stored before the interceptor and handler run, so it is also
                // recorded for uris that are later intercepted or have no handler.
                SchemaManager.instance.lastHandled.put(uri.toString(), timestamp)
                val interceptor : SchemaInterceptor? = SchemaManager.instance.interceptor
                // An interceptor returning true takes over the uri, and no handler lookup happens.
                if(interceptor == null || !interceptor.intercept(context)){
                    val handler: SchemaHandler? = SchemaManager.instance.findHandler(uri.host!!)
                    if(handler == null){
                        Log.d("SchemaActivity", "cannot find schemaHandler uri = $uri, finish!")
                        this@SchemaActivity.finish()
                    } else {
                        var path: String? = uri.path
                        // The leading slash is removed, so "/detail" gives scene "detail"; a null
                        // path, or one without a leading slash, gives a null scene.
                        val scene = if (path != null && path.startsWith("/")) {
                            path = path.substring(1)
                            Log.d("SchemaActivity", "handle schema uri = $uri, path = $path")
                            path
                        } else {
                            null
                        }

                        handler.handle(context, scene, uri)
                        // The annotation is read after handle() returns; a null scene cannot equal
                        // any listed non-null entry.
                        val path2: SchemaPath? = handler.javaClass.getAnnotation(SchemaPath::class.java)
                        var matches: String? = null
                        if (path2 != null) {
                            for (item in path2.path) {
                                if (TextUtils.equals(item, scene)) {
                                    matches = item
                                    break
                                }
                            }

                            if(matches != null) {
                                Log.d("SchemaActivity", "handle completed, wait to destroy!")
                            } else {
                                Log.d("SchemaActivity", "handle completed, no scene need wait, finish!")
                                this@SchemaActivity.finish()
                            }
                        }
                    }
                } else {
                    Log.d("SchemaActivity", "schema intercepted")
                    this@SchemaActivity.finish()
                }
            }
        } else {
            Log.d("SchemaActivity", "schema data or it's host is null, finish")
            this@SchemaActivity.finish()
        }
    }

    /**
     * The entry is removed only when finish() ran; destruction without finish() leaves the
     * timestamp in the shared map.
     */
    override fun onDestroy() {
        if(consume){
            val data : Uri? = intent?.data
            if(data != null){
                val map = SchemaManager.instance.lastHandled
                if(map.containsKey(data.toString())){
                    map.remove(data.toString())
                }
            }
        }
        super.onDestroy()
    }

    /**
     * A null result from findViewById is stored, but the next call treats null as a miss and looks
     * the id up again.
     */
    fun findCachedView(id: Int): View? {
        if(viewCache == null)
            viewCache = HashMap()

        var view : View? = viewCache!!.get(id)
        if(view == null){
            view = findViewById<View>(id)
            viewCache!!.put(id, view)
        }

        return view
    }

    /**
     * Without clearing, views cached before a layout change would keep being returned.
     */
    fun clearViewCache(){
        if(viewCache != null){
            viewCache!!.clear()
        }
    }
}
