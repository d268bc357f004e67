/*
 * A final subclass of LongArrays that declares no members of its own.
 */
package unnamed;

public final class EmptyImpl extends LongArrays {
}
