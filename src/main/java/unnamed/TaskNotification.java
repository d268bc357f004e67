package unnamed;

/**
 * The notification settings of one download request (the copied code only passes them on).
 */
public interface TaskNotification {
}
