/*
 * Immutable event carrying one page id, with Kotlin data-class members: equality and hash code
 * depend only on id, and copy builds a new event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomePagerEvent {

  @NotNull
  public final String id;

  @NotNull
  public final String getId() {
    return this.id;
  }

  public HomePagerEvent(@NotNull String id) {
    super();
    this.id = id;
  }

  @NotNull
  public final String component1() {
    return this.id;
  }

  @NotNull
  public final HomePagerEvent copy(@NotNull String id) {
    return new HomePagerEvent(id);
  }

  @NotNull
  public static HomePagerEvent copy$default(HomePagerEvent event, String id, int mask, Object marker) {
    // Bit 0 of mask set means the caller left id out, so the existing id is kept: copy$default(e,
    // null, 1, null) returns an event equal to e.
    if ((mask & 1) != 0) {
      id = event.id;
    }

    return event.copy(id);
  }

  @Override
  @NotNull
  public String toString() {
    return "HomePagerEvent(id=" + this.id + ")";
  }


  @Override
  public int hashCode() {
    String id = this.id;
    return id != null ? id.hashCode() : 0;
  }


  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof HomePagerEvent) {
        HomePagerEvent event = (HomePagerEvent) other;
        // Intrinsics.areEqual is null-safe, so two null ids compare equal, matching hashCode's 0
        // for null.
        if (Intrinsics.areEqual(this.id, event.id)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
