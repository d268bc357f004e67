package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin property delegate whose value can be assigned once and read only after assignment.
 * Reading it before any non-null assignment throws IllegalStateException naming the property.
 */
public final class NotNullProperty<T> implements ReadWriteProperty<Object, T> {
  public T value;

  @Override
  public T getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
    Intrinsics.checkParameterIsNotNull(property, "property");
    T result = value;
    // A null stored value counts as unassigned.
    if (result == null) {
      throw new IllegalStateException(property.getName() + " not initialized");
    }
    return result;
  }

  @Override
  public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property,
      T value) {
    Intrinsics.checkParameterIsNotNull(property, "property");
    // Once a non-null value is stored, every later set throws IllegalStateException. Assigning
    // null leaves the property unassigned, so a later set still succeeds.
    if (this.value != null) {
      throw new IllegalStateException(property.getName() + " not initialized");
    }
    this.value = value;
  }
}
