package com.privibex.framework.utils.storage;

/**
 * What a stored file is for: each type has its directory under the app's storage root and the
 * free space it needs.
 */
public enum StorageType {
    TYPE_IMAGE("image/", 20L * 1024 * 1024);

    private final String storageDirectoryName;
    private final long storageMinSize;

    StorageType(String storageDirectoryName, long storageMinSize) {
        this.storageDirectoryName = storageDirectoryName;
        this.storageMinSize = storageMinSize;
    }

    /** The directory under the storage root, ending with "/". */
    public String getStoragePath() {
        return storageDirectoryName;
    }

    /** The free space (bytes) the type needs. */
    public long getStorageMinSize() {
        return storageMinSize;
    }
}
