/* Stand-in for the in-house common library's data-with-modifier pair (com.hikvision.common), which no registry serves. */
package com.hikvision.common.generic;

/** A data item with a modifier attached, such as its checked flag in a list. */
public class ModifierData<T, M> {
    private final T data;
    private M mod;

    public ModifierData(T data, M mod) {
        this.data = data;
        this.mod = mod;
    }

    public T getData() {
        return data;
    }

    public M getMod() {
        return mod;
    }

    public void setMod(M mod) {
        this.mod = mod;
    }
}
