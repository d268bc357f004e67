/*
 * Sends blocking GET and POST requests through HttpURLConnection and returns the response body of
 * an HTTP 200 wrapped in an HttpResult. get and post each open a connection through a helper that
 * applies the shared timeouts, caching flag and headers; the POST helper also writes the body
 * before the response code is read. readStream drains the response into a string. Any exception is
 * caught and handed to setError, while a non-200 code is only logged, so that result gets neither
 * setData nor setError here. Each call blocks until the response is read or a 30-second timeout
 * expires.
 */
package unnamed

import android.util.Log
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class HttpClientWrapper {
    companion object {
        fun get(urlStr: String, headers: Map<String, String>): HttpResult<String> {
            Log.d("HttpClientWrapper", "Http get url = $urlStr")
            val result = HttpResult<String>()

            var connection: HttpURLConnection? = null
            try {
                connection = openGetConnection(urlStr, headers)

                // Reading the response code sends the request and waits for the status line.
                val code = connection.responseCode
                if (code == HttpURLConnection.HTTP_OK) {
                    // Only 200 counts as success; 201 or 204, for example, are logged as failures.
                    val resultStr = readStream(connection.inputStream)
                    result.setData(resultStr)
                    Log.d("HttpClientWrapper", "http get success, result = ${result.data}, url = $urlStr")
                } else {
                    Log.d("HttpClientWrapper", "http get failed, code = $code, url = $urlStr")
                }
            } catch (e: Exception) {
                // Malformed URLs, connect and write errors and read errors all end up here.
                result.setError(e)
                Log.d("HttpClientWrapper", "http get error, e = ${e.message}, url = $urlStr")
            } finally {
                // The connection is null if URL parsing or opening the connection threw.
                connection?.disconnect()
            }

            return result
        }

        /**
         * Only String, ByteArray and JSONObject bodies are written; any other type sends an empty
         * body.
         */
        fun <T> post(urlStr: String, headers: Map<String, String>, body: T): HttpResult<String> {
            Log.d("HttpClientWrapper", "Http post url = $urlStr")
            val result = HttpResult<String>()

            var connection: HttpURLConnection? = null
            try {
                connection = openPostConnection(urlStr, headers, body)

                val code = connection.responseCode
                if (code == HttpURLConnection.HTTP_OK) {
                    val resultStr = readStream(connection.inputStream)
                    result.setData(resultStr)
                    Log.d("HttpClientWrapper", "http post success, result = ${result.data}, url = $urlStr")
                } else {
                    Log.d("HttpClientWrapper", "http post failed, code = $code, url = $urlStr")
                }
            } catch (e: Exception) {
                result.setError(e)
                Log.d("HttpClientWrapper", "http post error, e = ${e.message}, url = $urlStr")
            } finally {
                connection?.disconnect()
            }

            return result
        }

        private fun openGetConnection(urlStr: String, headers: Map<String, String>): HttpURLConnection {
            val url = URL(urlStr)
            val connection = url.openConnection() as HttpURLConnection
            applyConnectionSettings(connection)
            connection.requestMethod = "GET"
            applyHeaders(connection, headers)

            return connection
        }

        private fun <T> openPostConnection(urlStr: String, headers: Map<String, String>, body: T): HttpURLConnection {
            val url = URL(urlStr)
            val connection = url.openConnection() as HttpURLConnection
            applyConnectionSettings(connection)
            connection.requestMethod = "POST"
            // doOutput must be true before outputStream is requested, or the request cannot carry
            // a body.
            connection.doOutput = true
            connection.doInput = true
            applyHeaders(connection, headers)
            // Headers must be set before outputStream is obtained, because that call connects, and
            // later setRequestProperty calls throw IllegalStateException.
            setJsonContentType(connection, body)

            val os = connection.outputStream
            val dataOutputStream = DataOutputStream(os)

            // A write failure is held until both streams are closed, then rethrown to post's catch
            // block.
            var error: IOException? = null
            try {
                when (body) {
                    is String -> dataOutputStream.write(body.toByteArray())
                    is ByteArray -> dataOutputStream.write(body)
                    is JSONObject -> dataOutputStream.write(body.toString().toByteArray())
                    else -> {
                    }
                }

                // flush to os
                os.flush()
            } catch (e: IOException) {
                error = e
            } finally {
                dataOutputStream.close()
                os.close()
            }

            if (null != error) {
                throw error
            }

            return connection
        }

        private fun <T> setJsonContentType(connection: HttpURLConnection, body: T) {
            // Only JSONObject bodies get a JSON content type; a String body gets one only if the
            // caller passed it in the headers.
            if (body is JSONObject) {
                connection.setRequestProperty("Content-Type", "application/json")
            }
        }

        private fun applyHeaders(connection: HttpURLConnection, headers: Map<String, String>) {
            // Set before the caller's headers, so a caller entry with the key "charset" replaces
            // this value.
            connection.setRequestProperty("charset", "UTF-8")
            headers.forEach { (key, value) ->
                connection.setRequestProperty(key, value)
            }
        }

        private fun applyConnectionSettings(connection: HttpURLConnection) {
            // Both timeouts are in milliseconds, so 30 seconds each.
            connection.readTimeout = 30000
            connection.connectTimeout = 30000
            connection.useCaches = false
        }

        private fun readStream(inputStream: InputStream?): String? {
            // A null stream yields null, which becomes the result's data.
            if (inputStream == null) return null

            val outputStream = ByteArrayOutputStream()
            // Reads 1024-byte chunks until read returns -1; a 2500-byte body arrives as 1024, 1024
            // and 452 bytes, then -1.
            val buffer = ByteArray(1024)
            var length = 0

            try {
                do {
                    length = inputStream.read(buffer)
                    if (-1 != length) {
                        outputStream.write(buffer, 0, length)
                    }
                } while (-1 != length)
            } finally {
                inputStream.close()
                outputStream.close()
            }

            // Decodes with the platform default charset, which is UTF-8 on Android.
            return String(outputStream.toByteArray())
        }
    }
}
