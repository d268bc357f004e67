/*
 * Writes a photo to the target file on the thread that runs this Runnable, then reports back
 * through AppOperator's main-thread post. run picks a source: the photo's in-memory bitmap
 * compressed as PNG, or, when there is none, download, which streams the url's body into the file.
 * On any failure the file is deleted; on success the media scanner is told about it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.zx.pzhixin.common.activity.PhotoEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves one previewed photo to the image directory, on a worker thread: the ready bitmap as a PNG,
 * else the bytes downloaded from url. The result is told on the main thread, and the saved file is
 * handed to the media scanner so that the album shows it.
 */
public final class SavePhotoTask implements Runnable {
    public final File target;
    public final PhotoEntity photo;
    public final String url;
    public final String fileName;
    public final Context context;

    public SavePhotoTask(File target, PhotoEntity photo, String url, String fileName, Context context) {
        this.target = target;
        this.photo = photo;
        this.url = url;
        this.fileName = fileName;
        // Stores the application context, so the task keeps no activity alive while it works off
        // the main thread.
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        boolean saved;
        try {
            File dir = target.getParentFile();
            // Creates missing parent directories first. The mkdirs result is not checked, because
            // opening the stream then fails with an IOException instead.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            Bitmap bitmap = photo.getBitmap();
            // An in-memory bitmap takes precedence, and the url is fetched only when getBitmap
            // returns null.
            if (bitmap != null) {
                try (OutputStream out = new FileOutputStream(target)) {
                    // PNG is lossless, so the quality of 100 has no effect. saved is false when
                    // compress reports failure.
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } else {
                saved = download();
            }
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        }
        // Removes a partly written or empty file after any failure, a non-200 download included.
        if (!saved) {
            target.delete();
        }
        // Copies the result into a final local so the main-thread lambda can capture it.
        final boolean result = saved;
        AppOperator.Companion.postOnMain(() -> {
            if (result) {
                // Asks the media scanner to index the new file so that gallery apps list it.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
                ToastUtils.showShort("已保存到相册");
            } else {
                ToastUtils.showShort("保存失败");
            }
        });
    }

    private boolean download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status but 200, a redirect or 206 for example, returns false before the file is
            // opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int count;
                // Copies in 8192-byte chunks until read returns -1 at the end of the body.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            return true;
        } finally {
            // Disconnects on every path, whether the status was wrong, the copy finished or an
            // IOException was thrown.
            connection.disconnect();
        }
    }
}
