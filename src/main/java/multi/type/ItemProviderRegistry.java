/*
 * Keeps one ItemProvider per view type in a SparseArray keyed by getItemViewType.
 */
package multi.type;

import android.util.SparseArray;

import com.chad.library.adapter.base.util.ItemProviderException;

import item.provider.ItemProvider;

public class ItemProviderRegistry {
    /**
     * Public and returned as-is by getProviders, so callers can change it directly.
     */
    public SparseArray<ItemProvider> providers = new SparseArray<>();

    public void registerProvider(ItemProvider provider) {
        if (provider == null) {
            throw new ItemProviderException("ItemProvider can not be null");
        }
        int viewType = provider.getItemViewType();
        ItemProvider itemProvider = providers.get(viewType);
        // The first provider for a type wins. A later one with the same type is silently dropped.
        if(itemProvider == null){
            providers.put(viewType,provider);
        }
    }

    public SparseArray<ItemProvider> getProviders() {
        return providers;
    }
}
