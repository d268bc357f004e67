package unnamed;

public class ViewInvalidator implements Runnable {

  public final DialogHolder view;

  public ViewInvalidator(DialogHolder v) {
    view = v;
  }

  /**
   * The state is updated first so that the redraw shows it. postInvalidate can be called off the
   * UI thread.
   */
  @Override public void run() {
    DialogHolder.update(view);
    DialogHolder.getView(view).postInvalidate();
  }
}
