/*
 * Global switches for outside-lifecycle handling: a handler consumer and a strict-mode flag, both
 * volatile so writes are seen across threads. After lock, every setter and reset throws
 * IllegalStateException.
 */
package unnamed;

import com.uber.autodispose.OutsideLifecycleException;

import io.reactivex.functions.Consumer;

import javax.annotation.Nullable;

/**
 * A simple class for managing plugins relevant to AutoDispose integration
 */
public final class LifecyclePlugins {

  @Nullable public static volatile Consumer<? super OutsideLifecycleException> outsideHandler;
  public static volatile boolean strictMode;
  /**
   * No method in this class sets locked back to false, so lock is one-way.
   */
  public static volatile boolean locked;

  public static boolean isStrictMode() {
    return strictMode;
  }

  @Nullable public static Consumer<? super OutsideLifecycleException> getOutsideHandler() {
    return outsideHandler;
  }

  public static boolean isLocked() {
    return locked;
  }

  public static void lock() {
    locked = true;
  }

  /**
   * Clears only the handler, not strict mode, and throws once locked because it goes through
   * setOutsideHandler.
   */
  public static void reset() {
    setOutsideHandler(null);
  }

  public static void setOutsideHandler(@Nullable Consumer<? super OutsideLifecycleException> consumer) {
    if (locked) {
      throw new IllegalStateException("Plugins can't be changed anymore");
    }
    LifecyclePlugins.outsideHandler = consumer;
  }

  public static void setStrictMode(boolean strictMode) {
    if (locked) {
      throw new IllegalStateException("Plugins can't be changed anymore");
    }
    LifecyclePlugins.strictMode = strictMode;
  }
}
