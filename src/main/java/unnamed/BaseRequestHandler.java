package unnamed;

/**
 * The common type of the handlers that turn a request's answer into text (MtopRequestHandler).
 */
public interface BaseRequestHandler {
}
