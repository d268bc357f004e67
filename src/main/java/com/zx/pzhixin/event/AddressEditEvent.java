package com.zx.pzhixin.event;

/**
 * EventBus: an address was saved; the address list reloads when needRefresh() is true.
 */
public final class AddressEditEvent {
    private final boolean needRefresh;

    public AddressEditEvent(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean needRefresh() {
        return needRefresh;
    }
}
