/*
 * Wraps one named private SharedPreferences file with typed reads and writes. Single puts commit
 * at once through one shared editor; Doubles are stored as strings. A Builder gathers several
 * values, and batchApply writes them together asynchronously. The companion saves whole objects as
 * JSON in a separate file named after the object's class.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.support.v4.content.SharedPreferencesCompat

@SuppressLint("CommitPrefEdits")
open class SharePreferenceUtil(context: Context, name: String) {

    /**
     * Every read and write in this instance goes to this one file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * 懒加载，首次使用时才创建 Editor
     */
    private val editor: SharedPreferences.Editor by lazy {
        // The same editor serves all puts and batchApply, so edits from any of them pass through
        // this one object.
        prefs.edit()
    }

    //----------------------------------------------设置-------------------------------------------------
    fun put(key: String, value: String?) {
        // Each single put commits at once and returns only after the write.
        editor.putString(key, value).commit()
    }

    fun put(key: String, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    fun put(key: String, value: Int) {
        editor.putInt(key, value).commit()
    }

    fun put(key: String, value: Float) {
        editor.putFloat(key, value).commit()
    }

    fun put(key: String, value: Double) {
        // No Double type exists in SharedPreferences, so the value is kept as its string. Read it
        // back with getString and parse it.
        put(key, value.toString())
    }

    fun put(key: String, value: Long) {
        editor.putLong(key, value).commit()
    }

    //----------------------------------------------获取-------------------------------------------------

    fun getString(key: String, defaultStr: String? = null): String? = prefs.getString(key, defaultStr)
    fun getBoolean(key: String, defaultBoolean: Boolean): Boolean = prefs.getBoolean(key, defaultBoolean)
    fun getInt(key: String, defaultInt: Int = 0): Int = prefs.getInt(key, defaultInt)
    fun getLong(key: String, defaultLong: Long = 0): Long = prefs.getLong(key, defaultLong)
    fun getFloat(key: String, defaultFloat: Float): Float = prefs.getFloat(key, defaultFloat)

    class Builder {
        // Holds values until batchApply. A repeated key keeps only the last value given.
        val values = mutableMapOf<String, Any?>()

        fun put(key: String, value: String?): Builder {
            values[key] = value
            return this
        }

        fun put(key: String, value: Boolean): Builder {
            values[key] = value
            return this
        }

        fun put(key: String, value: Int): Builder {
            values[key] = value
            return this
        }

        fun put(key: String, value: Double): Builder {
            values[key] = value
            return this
        }

        fun put(key: String, value: Float): Builder {
            values[key] = value
            return this
        }

        fun put(key: String, value: Long): Builder {
            values[key] = value
            return this
        }

    }

    fun batchApply(builder: Builder) {
        builder.values.forEach {
            // Matches on the runtime type. A null value reaches the else branch, so it is skipped
            // rather than removed.
            it.value.let { value ->
                when (value) {
                    is String -> editor.putString(it.key, value)
                    is Boolean -> editor.putBoolean(it.key, value)
                    is Int -> editor.putInt(it.key, value)
                    is Double -> editor.putString(it.key, value.toString())
                    is Float -> editor.putFloat(it.key, value)
                    is Long -> editor.putLong(it.key, value)
                    else -> Unit
                }
            }
        }
        // One apply writes the whole batch without waiting for the disk.
        editor.apply()
    }

    companion object {
        const val TAG = "SharePreferenceUtil"

        private fun <T : Any> buildObjectEditor(context: Context, o: T): SharedPreferences.Editor {
            // The class decides both the file name (full class name) and the key (simple name), so
            // each class holds one saved object.
            val c = o.javaClass
            // Empties the class's file first, so only the new JSON is left after saving.
            clearObject(context, c)
            val editor = getPreferences(context, c).edit()
            val s: String = JsonUtils2.toJson(o)
            editor.putString(c.simpleName, s)
            // Returns the editor unsaved; the caller chooses apply or commit.
            return editor
        }

        fun builder(): Builder = Builder()

        fun <T : Any> saveObject(context: Context, t: T) {
            // Saves asynchronously, whereas commitObject blocks until the write ends.
            SharedPreferencesCompat.EditorCompat.getInstance().apply(buildObjectEditor(context, t))
        }

        fun <T : Any> getPreferences(context: Context, clx: Class<T>): SharedPreferences {
            return context.getSharedPreferences(clx.name, Context.MODE_PRIVATE)
        }

        fun <T : Any> loadObject(context: Context, clx: Class<T>): T? {
            val s: String? = getPreferences(context, clx).getString(clx.simpleName, null)
            // A missing or empty string yields null instead of an attempt to parse it.
            if ((s?.length ?: 0) > 0) {
                return JsonUtils2.fromJson(s!!, clx)
            }
            return null
        }

        fun <T : Any> commitObject(context: Context, t: T) {
            buildObjectEditor(context, t).commit()
        }

        fun <T : Any> clearObject(context: Context, clx: Class<T>) {
            val editor = getPreferences(context, clx).edit()
            // Removes every key in the class's file, not just the object's own entry.
            editor.clear()
            SharedPreferencesCompat.EditorCompat.getInstance().apply(editor)
        }
    }

}
