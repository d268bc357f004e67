/*
 * Orders values by a wrapped comparator first and, only on a tie, by a selected Comparable key.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Breaks ties of the wrapped comparator by the selector's value in descending order.
 */
public final class ComparatorThenBy<T> implements Comparator<T> {
  public final Comparator comparator;
  public final Function1 selector;

  @Override
  public final int compare(T a, T b) {
    int previousCompare = this.comparator.compare(a, b);
    // Passing b's key before a's reverses compareValues, which ranks null below any value; so keys
    // 3 and 5 put 5 first, and a null key comes last.
    return previousCompare != 0 ? previousCompare : ComparisonsKt.compareValues((Comparable)this.selector.invoke(b), (Comparable)this.selector.invoke(a));
  }

  public ComparatorThenBy(Comparator comparator, Function1 selector) {
    this.comparator = comparator;
    this.selector = selector;
  }
}
