/*
 * Base size holder whose getSizes returns null unless a subclass overrides it.
 */
package unnamed;

/**
 * 尺寸提供者，默认返回空
 */
public abstract class SizeProvider implements SizeHolder {
    public int[] getSizes() {
        return null;
    }
}
