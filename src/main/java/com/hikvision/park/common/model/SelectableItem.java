package com.hikvision.park.common.model;

/**
 * 列表中的一项及其选中状态
 */
public class SelectableItem<T, S> {
    private final T item;
    private boolean selected;

    public SelectableItem(T item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    public T getItem() {
        return item;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
