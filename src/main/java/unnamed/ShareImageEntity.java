package unnamed;

import android.graphics.Bitmap;

/**
 * One picture of the share grid: its URL, whether it is chosen, and its bitmap once loaded (the
 * cover's is the made poster), which sharing and saving use.
 */
public final class ShareImageEntity {
    public final String url;

    public boolean checked;

    public Bitmap bitmap;

    public ShareImageEntity(String url, boolean checked) {
        this.url = url;
        this.checked = checked;
    }

    public String getResource() {
        return url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
