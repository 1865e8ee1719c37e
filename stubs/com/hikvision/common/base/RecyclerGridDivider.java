/* Stand-in for the in-house common library's grid spacing (com.hikvision.common), which no registry serves. */
package com.hikvision.common.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Half of space on each side of every cell, so neighbouring cells stand space px apart. */
public class RecyclerGridDivider extends RecyclerView.ItemDecoration {
    private final int space;

    public RecyclerGridDivider(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
