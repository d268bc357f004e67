/*
 * When a MediaScannerConnection scan completes, this broadcasts MEDIA_SCANNER_SCAN_FILE with the
 * resulting Uri through the stored Context. A failed scan gives a null Uri, yet the broadcast is
 * still sent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanNotifier implements MediaScannerConnection.OnScanCompletedListener {
	public final Context context;

	public MediaScanNotifier(Context context) {
		this.context = context;
	}

	@Override
	public final void onScanCompleted(String str, Uri uri) {
		Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
		intent.setData(uri);
		this.context.sendBroadcast(intent);
	}
}
