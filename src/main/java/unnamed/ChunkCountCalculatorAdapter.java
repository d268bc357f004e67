package unnamed;

/**
 * Offers a local IndexSource (the chunk count calculator) as a ChunkCountCalculator binder;
 * RemoteIndexSource is the way back.
 */
public final class ChunkCountCalculatorAdapter extends ChunkCountCalculator.Stub {
    public final IndexSource local;

    public ChunkCountCalculatorAdapter(IndexSource local) {
        this.local = local;
    }

    @Override
    public int countChunks(long fileSize) {
        return local.queryIndex(fileSize);
    }
}
