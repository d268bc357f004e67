/*
 * Contract that builds a non-null DialogViewHolder from an Android Context.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface AppInitializer {
  @NotNull DialogViewHolder initialize(@NotNull Context context);
}
