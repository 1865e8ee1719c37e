/*
 * Wraps an item with a boolean selection flag stored in ModifierData's mod slot. The getters and
 * setter only read or write those two slots under clearer names.
 */
package com.hikvision.park.common.model;

import com.hikvision.common.generic.ModifierData;

/**
 * 列表中的一项及其选中状态（选中状态即 ModifierData 的 mod）
 */
public class SelectableItem<T, S> extends ModifierData<T, Boolean> {

    public SelectableItem(T item, boolean selected) {
        super(item, selected);
    }

    public T getItem() {
        return getData();
    }

    public boolean isSelected() {
        return getMod();
    }

    public void setSelected(boolean selected) {
        setMod(selected);
    }
}
