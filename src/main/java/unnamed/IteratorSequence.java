/*
 * Wraps a factory of iterators as an Iterable of IndexedValue, pairing each element with its
 * position.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class IteratorSequence<T> implements Iterable<IndexedValue<T>>, KMappedMarker {
  public final Function0<Iterator<T>> iteratorFactory;

  @Override
  @NotNull
  public Iterator<IndexedValue<T>> iterator() {
    // The factory runs on every call, so the sequence can be walked again whenever the factory
    // returns a fresh iterator.
    return new IndexedIterator(iteratorFactory.invoke());
  }

  public IteratorSequence(@NotNull Function0<? extends Iterator<? extends T>> iteratorFactory) {
    Intrinsics.checkParameterIsNotNull(iteratorFactory, "iteratorFactory");
    this.iteratorFactory = (Function0<Iterator<T>>)(Function0) iteratorFactory;
  }
}
