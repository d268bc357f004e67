/*
 * Final subclass of QuietHolder that adds no fields or methods.
 */
package unnamed;

public final class EmptyQuietHolder
        extends QuietHolder {
}
