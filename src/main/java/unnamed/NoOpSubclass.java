/*
 * Final subclass of BaseType that adds no members of its own.
 */
package unnamed;

public final class NoOpSubclass extends BaseType {}
