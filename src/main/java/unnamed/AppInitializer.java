package unnamed;

import android.content.Context;

/**
 * Single abstract method, so implementations can be given as lambdas.
 */
public interface AppInitializer {
  @vja DialogViewHolder initialize(@vja Context context);
}
