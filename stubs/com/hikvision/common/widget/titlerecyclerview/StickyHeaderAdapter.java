/* Stand-in for the in-house common library's sticky-header list (com.hikvision.common), which no registry serves. */
package com.hikvision.common.widget.titlerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Supplies StickyHeaderDecoration's headers: rows with the same header id share one header. */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T holder, int position);
}
