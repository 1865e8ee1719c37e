/*
 * Contract for one row type: its layout, which items it takes, and how it binds.
 */
package com.hikvision.park.common.adapter.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
