package unnamed;

/**
 * Shared stateless instance. Exceptions are only printed, never rethrown.
 */
public final class ExceptionPrinter implements ExceptionListener {
  public static final ExceptionPrinter instance = new ExceptionPrinter();

  @Override
  public final void onException(@vja Exception e) {
    mY.f(e, "e");
    e.printStackTrace();
  }
}
