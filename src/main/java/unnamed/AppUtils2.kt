/*
 * Static helpers for an Android app: reading the running app's debuggable flag, version name and
 * version code through the package manager of BaseApplication.instance, building selector
 * drawables and color state lists from resource ids or colors, appending query parameters to a
 * URL, and checking whether a given activity class is on top of the most recent task. The version
 * methods rely on the BaseApplication singleton, so it must be initialised before they are called.
 * Each selector builder adds its specific states before an empty state set, because a state list
 * picks the first entry that matches and the empty set matches any state.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.util.Log
import com.privibex.framework.base.delegate.BaseApplication

class AppUtils2 {

    companion object {
        /**
         * Tests the FLAG_DEBUGGABLE bit in the application flags; any exception while reading them
         * is printed and reported as false.
         */
        fun isAppDebuggable(context: Context): Boolean {
            return try {
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Reads versionName for the app's own package; if the package manager cannot find it, the
         * fixed text "undefined version name" is returned instead.
         */
        fun getVersionName(): String {
            return try {
                BaseApplication.instance.packageManager.getPackageInfo(
                        BaseApplication.instance.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                "undefined version name"
            }

        }

        /**
         * The selected resource is added first and the normal one second, so a view in
         * state_selected gets selectedResId and every other state set falls through to
         * normalResId.
         */
        fun createSelectedDrawable(context: Context, normalResId: Int, selectedResId: Int): StateListDrawable {
            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), context.resources.getDrawable(selectedResId))
            stateListDrawable.addState(IntArray(0), context.resources.getDrawable(normalResId))
            return stateListDrawable
        }

        fun appendQueryParams(url: String?, map: MutableMap<String, String>?): String? {
            var appendedUrl = url
            if (appendedUrl != null) {
                if (map != null) {
                    map.isEmpty()
                    val builder = Uri.parse(url).buildUpon()
                    for (entry in map) {
                        builder.appendQueryParameter(entry.key, entry.value)
                    }
                    appendedUrl = builder.build().toString()
                }
                return appendedUrl
            } else {
                return null
            }
        }

        /**
         * Version code of the running app, looked up through getVersionCode with its own package
         * name.
         */
        fun getCurrentVersionCode(): Int {
            val currentPkgName = BaseApplication.instance.packageName
            return getVersionCode(currentPkgName)
        }

        /**
         * Returns 0 when the package manager does not know pkgName, so 0 stands for a missing
         * package.
         */
        fun getVersionCode(pkgName: String): Int {
            var vc: Int
            try {
                vc = BaseApplication.instance
                        .packageManager
                        .getPackageInfo(pkgName, 0)
                        .versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                vc = 0
            }
            return vc
        }

        /**
         * colors[i] pairs with states[i]: the checked color for state_checked, and the unchecked
         * color for everything else through the empty set.
         */
        fun createCheckedColorStateList(checked: Int, unchecked: Int): ColorStateList {
            val colors = intArrayOf(checked, unchecked)
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), IntArray(0))
            return ColorStateList(states, colors)
        }

        /**
         * Six state sets pair index by index with six colors and the first match wins:
         * enabled+pressed gives pressed, enabled+focused gives focused, plain enabled gives
         * normal, focused but not enabled gives focused, window-focused gives unable, and any
         * other state gives normal.
         */
        private fun createPressedColorStateList(normal: Int, pressed: Int, focused: Int, unable: Int): ColorStateList {
            val colors = intArrayOf(pressed, focused, normal, focused, unable, normal)
            val states = arrayOf(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled, android.R.attr.state_focused), intArrayOf(android.R.attr.state_enabled), intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_window_focused), IntArray(0))
            return ColorStateList(states, colors)
        }

        /**
         * Same ordering as createSelectedDrawable, keyed on state_checked instead of
         * state_selected.
         */
        fun createCheckedDrawable(context: Context, normalResId: Int, checkedResId: Int): StateListDrawable {
            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), context.resources.getDrawable(checkedResId))
            stateListDrawable.addState(IntArray(0), context.resources.getDrawable(normalResId))
            return stateListDrawable
        }

        /**
         * Pressed is added before focused, so a view that is both pressed and focused shows
         * pressedResId; the empty set added last gives normalResId for all other states.
         */
        fun createPressedFocusedDrawable(context: Context, normalResId: Int, pressedResId: Int, focusedResId: Int): StateListDrawable {
            val stateListDrawable = StateListDrawable()
            val normalDrawable = context.resources.getDrawable(normalResId)
            val pressedDrawable = context.resources.getDrawable(pressedResId)
            val focusedDrawable = context.resources.getDrawable(focusedResId)

            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), focusedDrawable)
            stateListDrawable.addState(IntArray(0), normalDrawable)
            return stateListDrawable
        }

        /**
         * Asks for a single running task, so only the top activity of the most recent task is
         * compared by class name; each comparison is logged under the "AppUtils" tag.
         */
        fun isTopActivity(context: Context, className: String): Boolean {
            val tasksInfo = getRunningTasks2(context, 1)
            if (null != tasksInfo) {
                for (task in tasksInfo) {
                    Log.d("AppUtils", "isTopActivity:" + task.topActivity.className + "|" + className)
                    if (task.topActivity.className == className) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * num caps how many tasks the ActivityManager returns.
         */
        private fun getRunningTasks2(context: Context, num: Int): List<ActivityManager.RunningTaskInfo>? {
            return (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningTasks(num)
        }
    }
}
