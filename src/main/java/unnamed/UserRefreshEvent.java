package unnamed;

/**
 * EventBus: the user's data changed on the server; screens showing it reload it.
 */
public final class UserRefreshEvent {
}
