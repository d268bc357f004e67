package unnamed;

/**
 * Makes the notifier of a download request (the copied code only passes it on).
 */
public interface NotifierFactory {
}
