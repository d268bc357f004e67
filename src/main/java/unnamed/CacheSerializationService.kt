/*
 * Implements ARouter's SerializationService without JSON: object2Json puts the instance into an
 * in-memory LruCache under a random UUID and returns that key, and json2Object or parseObject read
 * the key back once, removing it.
 */
package unnamed

import android.content.Context
import android.util.LruCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import java.lang.reflect.Type
import java.util.UUID

@Route(path = "/service/cache")
class CacheSerializationService : SerializationService {

    /**
     * Capacity counts entries, not bytes, because sizeOf is not overridden.
     */
    private val cacheInstance: LruCache<String, Any> by lazy { LruCache<String, Any>((Runtime.getRuntime().maxMemory() / 8).toInt()) }

    override fun <T : Any?> json2Object(input: String, clazz: Class<T>): T {
        return parseObject(input, clazz)
    }

    override fun init(context: Context) {

    }

    override fun object2Json(instance: Any): String {
        val requestId = UUID.randomUUID().toString()
        cacheInstance.put(requestId, instance)
        return requestId
    }

    override fun <T : Any?> parseObject(uuid: String, clazz: Type): T {
        // A missing or evicted key gives null.
        return cacheInstance.get(uuid).let {
            cacheInstance.remove(uuid)
            it as T
        }
    }

}
