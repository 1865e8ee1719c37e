/*
 * Keeps delegates in a SparseArrayCompat keyed by view type; getItemViewType and convert both scan
 * in ascending view-type order, so they pick the same delegate for an item as long as its
 * isForViewType gives the same answer each time.
 */
package com.hikvision.park.common.adapter.base;

import androidx.collection.SparseArrayCompat;

/**
 * The delegates of a MultiItemTypeAdapter by view type. An item's view type is that of the first
 * delegate, in view type order, that takes it; -1 when none does.
 */
public class ItemViewDelegateManager<T> {
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    /** Registers the delegate under the next free view type (the count so far). */
    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        // Starts at the current count and steps past taken keys: with types 1 and 2 already used,
        // the count 2 is taken, so 3 is chosen.
        int viewType = delegates.size();
        while (delegates.containsKey(viewType)) {
            viewType++;
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public ItemViewDelegateManager<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        // Silently replaces any delegate already registered under this view type.
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T item, int position) {
        // Keys come back in ascending order, so when several delegates accept an item the lowest
        // view type wins.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        return -1;
    }

    /** Binds the item through the first delegate that takes it; nothing happens when none does. */
    public void convert(ViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        // Returns null for a type that has no delegate, such as the -1 that getItemViewType gives.
        return delegates.get(viewType);
    }
}
