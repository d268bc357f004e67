package unnamed;

/**
 * Predicate over items; returning true means the item is accepted.
 */
public interface ItemFilter {
  boolean accepts(FilterableItem item);
}
