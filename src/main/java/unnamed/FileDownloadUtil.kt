/*
 * Works out where downloaded files are cached and how they are keyed. The cache directory comes
 * from the value given to setCacheDirPath, or else the app's external cache, or else the system
 * download cache. getFilePath joins that directory with the URL's last path segment. getCacheKey
 * turns URL and package into an Int through an MD5 hex string. That directory value is shared
 * companion state, so setCacheDirPath must run before getFilePath for the override to apply.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal class FileDownloadUtil {

    companion object {
        /**
         * Null or empty means no override, so getCacheDirPath falls back to the app or system
         * directories.
         */
        private var cacheDir: String? = null

        // Uses the configured directory, otherwise the app's external cache or the download cache
        private fun getCacheDirPath(): String {
            if (!TextUtils.isEmpty(cacheDir)) {
                return cacheDir!!
            }
            val applicationContext: Application = AppContext.getApplication()
            // External storage can be unavailable, in which case externalCacheDir is null, so the
            // download cache directory is the fallback.
            return if (applicationContext.externalCacheDir == null) Environment.getDownloadCacheDirectory().absolutePath else applicationContext.externalCacheDir!!.absolutePath
        }

        //设置缓存目录
        fun setCacheDirPath(path: String) {
            cacheDir = path
        }

        //MD5获取缓存key
        fun getCacheKey(url: String, package_: String?): Int {
            // URL and package are joined with a literal "p", and a null package becomes empty, so
            // ("u", null) hashes "up". The key is the String hashCode of the 32-character hex
            // digest, so it may be negative and distinct inputs can share a key.
            return FileDownloadUtil.md5(String.format("%sp%s", url, package_ ?: "")).hashCode()
        }

        //MD5
        private fun md5(string: String): String {
            val bytes: ByteArray
            try {
                val digest = MessageDigest.getInstance("MD5")
                bytes = digest.digest(string.toByteArray(Charset.forName("UTF-8")))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("Huh, MD5 should be supported?", e)
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("Huh, UTF-8 should be supported?", e)
            }

            val hex = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // The mask turns the signed byte into 0..255, so byte -1 becomes 255 and prints
                // "ff" rather than a negative value.
                val i = b.toInt() and 0xFF
                // Pads single-digit values so each byte is always two characters: 10 becomes "0a",
                // not "a".
                if (i < 0x10) hex.append('0')
                hex.append(Integer.toHexString(i.toInt()))
            }
            return hex.toString()
        }

        fun getBaseUrl(url: String): String {
            var url = url
            var index = 0
            var scheme = ""

            // Check scheme
            index = url.indexOf("://")
            if (index != -1) {
                // The scheme keeps its "://" so it can be glued back on at the end.
                scheme = url.substring(0, index + 3)
                url = url.substring(scheme.length)
            }

            // Keep everything up to and including the first slash
            index = url.indexOf("/")
            if (index != -1) {
                url = url.substring(0, index + 1)
            }

            return scheme + url
        }

        /**
         * Returns the file path.
         */
        fun getFilePath(url: String): String {
            var url = url
            val index = url.lastIndexOf("/")
            if (index != -1) {
                // Only the text after the last slash is kept, including any query string, so a URL
                // ending in "/" yields a path ending in the separator.
                url = url.substring(index + 1)
            }
            return String.format("%s%s%s", getCacheDirPath(), File.separator, url)
        }

        //获取文件剩余空间
        fun getAvailableSpace(path: String): Long {
            val stat = StatFs(path)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                stat.availableBytes
            } else {
                @Suppress("DEPRECATION")
                stat.availableBlocks.toLong() * stat.blockSize.toLong()
            }
        }
    }

}
