package unnamed;

/**
 * EventBus: the WeChat binding of the user changed (bound or unbound).
 */
public final class WxBindEvent {
}
