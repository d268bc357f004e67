/*
 * Adds to the base request handler one method that maps a given value to a string.
 */
package unnamed;

public interface MtopRequestHandler extends BaseRequestHandler {
    String handle(com.taobao.tao.remotebusiness.b.e value);
}
