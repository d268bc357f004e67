package unnamed;

/**
 * Offers a local ItemFilter as a DownloadForbiddenHandler binder: the callback that comes in is
 * turned into its local form and the filter's answer goes back.
 */
public final class ItemFilterAdapter extends DownloadForbiddenHandler.Stub {
    public final ItemFilter filter;

    public ItemFilterAdapter(ItemFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean handle(DownloadForbiddenCallback callback) {
        return filter.accepts(AidlWrapperFactory.unwrapProgress(callback));
    }
}
