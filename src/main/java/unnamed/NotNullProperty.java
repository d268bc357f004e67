package unnamed;

/**
 * Holds a value that may be assigned only once. Reading it before assignment throws.
 */
public final class NotNullProperty<T> implements WY<Object, T> {
  public T value;

  @Override
  public T a(@wja Object thisRef, @vja PZ<?> property) {
    mY.f(property, "property");
    T result = value;
    if (result == null) {
      throw new IllegalStateException(property.getName() + " not initialized");
    }
    return result;
  }

  @Override
  public void a(@wja Object thisRef, @vja PZ<?> property,
      T value) {
    mY.f(property, "property");
    // Once a non-null value is held, any further assignment throws. Assigning null leaves it
    // unset.
    if (this.value != null) {
      throw new IllegalStateException(property.getName() + " not initialized");
    }
    this.value = value;
  }
}
