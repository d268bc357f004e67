/*
 * Runnable that rebuilds a ShuttersConsumer's bitmap and then asks its wrapper view to redraw;
 * postInvalidate can be called off the UI thread.
 */
package unnamed;

import com.billy.android.swipe.consumer.ShuttersConsumer;

public class ViewInvalidator implements Runnable {

  public final ShuttersConsumer view;

  public ViewInvalidator(ShuttersConsumer v) {
    view = v;
  }

  @Override public void run() {
    view.refreshBitmap();
    view.getWrapper().postInvalidate();
  }
}
