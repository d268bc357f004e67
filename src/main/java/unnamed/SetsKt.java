/*
 * Static helpers that build empty, read-only, hash-based and insertion-ordered sets on top of the
 * Kotlin runtime. Read-only results use the shared EmptySet when there are no elements,
 * SetsKtBase.singleton for one element in optimizeReadOnlySet, and ArraysKt.toSet otherwise. The
 * vararg builders for HashSet and LinkedHashSet size the new set with MapsKt.mapCapacity from the
 * element count before copying the elements in.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.SinceKotlin;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SetsKt extends SetsKtBase {
    @InlineOnly
    public static final <T> Set<T> emptySetDefault() {
        return emptySet();
    }

    @InlineOnly
    public static final <T> Set<T> orEmpty(@Nullable Set<? extends T> set) {
        // Returns the given set itself when it is not null; only null gives the shared empty set.
        return set != null ? (Set<T>) set : emptySet();
    }

    @NotNull
    public static final <T> Set<T> emptySet() {
        return EmptySet.INSTANCE;
    }

    @NotNull
    public static final <T> Set<T> optimizeReadOnlySet(@NotNull Set<? extends T> $this$optimizeReadOnlySet) {
        Intrinsics.checkParameterIsNotNull($this$optimizeReadOnlySet, "$this$optimizeReadOnlySet");
        // Sizes 0 and 1 become compact immutable sets; a larger set is returned as the same
        // object, so it stays whatever type the caller passed in, mutable or not.
        switch ($this$optimizeReadOnlySet.size()) {
            case 0:
                return SetsKt.emptySet();
            case 1:
                // The single element is read through the iterator and wrapped by
                // SetsKtBase.singleton.
                return SetsKtBase.singleton($this$optimizeReadOnlySet.iterator().next());
            default:
                return (Set<T>) $this$optimizeReadOnlySet;
        }
    }

    @NotNull
    public static final <T> Set<T> setOf(@NotNull T... elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        // An empty vararg gives the shared EmptySet; otherwise repeated elements collapse to one,
        // so setOf(1, 2, 1) holds 1 and 2.
        return elements.length > 0 ? ArraysKt.toSet(elements) : SetsKt.emptySet();
    }

    @NotNull
    public static final <T> HashSet<T> hashSetOf(@NotNull T... elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        HashSet hashSetTo = new HashSet(MapsKt.mapCapacity(elements.length));
        ArraysKt.toCollection(elements, hashSetTo);
        return hashSetTo;
    }

    @NotNull
    public static final <T> LinkedHashSet<T> linkedSetOf(@NotNull T... elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        // LinkedHashSet keeps first-insertion order, so linkedSetOf(b, a, b) iterates b and then
        // a.
        LinkedHashSet linkedHashSetTo = new LinkedHashSet(MapsKt.mapCapacity(elements.length));
        ArraysKt.toCollection(elements, linkedHashSetTo);
        return linkedHashSetTo;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final <T> HashSet<T> hashSetOf() {
        return new HashSet<>();
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final <T> LinkedHashSet<T> linkedSetOf() {
        return new LinkedHashSet<>();
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final <T> Set<T> mutableSetOf() {
        // The set is a LinkedHashSet, so iteration follows insertion order.
        return new LinkedHashSet<>();
    }

    @NotNull
    public static final <T> Set<T> mutableSetOf(@NotNull T... elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        LinkedHashSet linkedHashSetTo = new LinkedHashSet(MapsKt.mapCapacity(elements.length));
        ArraysKt.toCollection(elements, linkedHashSetTo);
        return linkedHashSetTo;
    }
}
