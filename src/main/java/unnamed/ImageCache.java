package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves a web page's image into the app's image storage and tells the gallery about it. Runs off the
 * main thread (it downloads).
 */
public final class ImageCache {

    private static final String TAG = "ImageCache";

    private ImageCache() {
    }

    /**
     * Downloads url into file; fileName is the name the gallery shows. A failed download leaves no
     * file behind and returns false.
     */
    public static boolean save(Context context, String url, File file, String fileName) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "download of " + url + " answered " + connection.getResponseCode());
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot save " + url, e);
            file.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        Log.d(TAG, "saved " + fileName + " to " + file);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
