package unnamed;

/**
 * EventBus: the Taobao account was authorised (bound) for the user.
 */
public final class TbAuthEvent {
}
