/*
 * Singleton ExceptionListener that rejects a null exception through the Kotlin null check, then
 * prints the exception's stack trace.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExceptionPrinter implements ExceptionListener {
  public static final ExceptionPrinter instance = new ExceptionPrinter();

  @Override
  public final void onException(@NotNull Exception e) {
    Intrinsics.checkParameterIsNotNull(e, "e");
    e.printStackTrace();
  }
}
