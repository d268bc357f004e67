package unnamed;

/**
 * Base of NoOpSubclass. It declares no member, so its subclasses are plain objects of their own
 * type.
 */
public class BaseType {
}
