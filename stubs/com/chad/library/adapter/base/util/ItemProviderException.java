// Stand-in for BaseRecyclerViewAdapterHelper 2.x ItemProviderException, thrown by multi.type.ItemProviderRegistry.
package com.chad.library.adapter.base.util;

public class ItemProviderException extends RuntimeException {
    public ItemProviderException(String message) {
        super(message);
    }
}
