/*
 * Receives a bounding RectF through one setBounds callback.
 */
package unnamed;

import android.graphics.RectF;

public interface BoundsCallback {
    void setBounds(RectF rectF);
}
