/*
 * Declares no members of its own beyond what LazyKt2 provides.
 */
package unnamed;

public final class EmptyDerivedFragment extends LazyKt2 {
}
