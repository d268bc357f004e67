/*
 * Reads facts about the running app from ActivityManager and PackageManager: the name of the
 * current process, the top activity's class, the version code and name, and manifest meta-data
 * values. Most lookups catch their exceptions and return 0 or null after printing the stack trace.
 * isMainProcess relies on the private process-name lookup, which polls and can block its caller.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Process
import android.text.TextUtils

class SystemUtil {
    companion object {
        private fun getForegroundProcessName(context: Context): String? {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Polls every 100 ms with no limit until the process list shows this pid with a
            // non-empty name; an interrupt is printed and polling continues.
            while (true) {
                val processes = activityManager.runningAppProcesses
                val processInfo = processes?.find { it.pid == Process.myPid() }
                if (!TextUtils.isEmpty(processInfo?.processName)) {
                    return processInfo?.processName
                }
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 获取当前栈顶的activity类名
         */
        fun getTopActivityClassName(context: Context): String? {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var activityClassName: String? = null
            try {
                // An empty task list or a null top activity throws here, which is caught, and null
                // is returned.
                val topActivity = activityManager.getRunningTasks(1)[0].topActivity
                activityClassName = topActivity.className
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return activityClassName
        }

        /**
         * 获取应用版本号
         */
        fun getVersionCode(context: Context): Int {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // 0 stands for both a missing version code and a failed lookup.
                return packageInfo?.versionCode ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

        /**
         * 获取应用版本名
         */
        fun getVersionName(context: Context): String? {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                return packageInfo?.versionName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun isMainProcess(context: Context): Boolean {
            // The default process of an app is named after its package, so any other process, such
            // as one named package:remote, gives false.
            return TextUtils.equals(context.packageName, getForegroundProcessName(context))
        }

        fun getMetaData(context: Context, metaKey: String): String? {
            val applicationInfo: ApplicationInfo
            try {
                // Without GET_META_DATA the returned metaData bundle is null.
                applicationInfo = context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }

            val bundle = applicationInfo.metaData
            // Empty or missing values give null; otherwise surrounding whitespace is trimmed and
            // every double quote is removed, so "\"abc\" " becomes abc.
            return bundle?.getString(metaKey)?.takeIf { it.isNotEmpty() }?.trim { it <= ' ' }?.replace("\"", "")
        }
    }
}
