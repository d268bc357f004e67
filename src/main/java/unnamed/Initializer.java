/*
 * One-method hook handed a non-null Context and EmptyView.Builder.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

public interface Initializer {
  void initialize(@NonNull Context context, @NonNull EmptyView.Builder builder);
}
