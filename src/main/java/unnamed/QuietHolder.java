package unnamed;

/**
 * Base of EmptyQuietHolder. It declares no member, so its subclasses are plain objects of their own
 * type.
 */
public class QuietHolder {
}
