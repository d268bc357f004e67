package unnamed;

/**
 * A fragment that LazyLoadDelegate loads once it is visible and its view exists.
 */
public interface ILazyLoadFragment {

    void lazyLoad();
}
