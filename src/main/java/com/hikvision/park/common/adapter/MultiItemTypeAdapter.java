/*
 * Lets one list show several row layouts by handing each row to an ItemViewDelegate kept in an
 * ItemViewDelegateManager. getItemViewType asks the manager which delegate fits the item at its
 * data index. onCreateViewHolder inflates that delegate's layout and wires the click listeners,
 * and convertItem has the manager bind the row. Rows the base adapter types itself, and any type
 * with no delegate or a zero layout id, go through BaseQuickAdapter's own handling.
 */
package com.hikvision.park.common.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hikvision.park.common.adapter.base.ItemViewDelegate;
import com.hikvision.park.common.adapter.base.ItemViewDelegateManager;
import com.hikvision.park.common.adapter.base.ViewHolder;

import java.util.List;

public class MultiItemTypeAdapter<T> extends CommonAdapter<T> {
    private ItemViewDelegateManager<T> delegateManager;

    public MultiItemTypeAdapter(Context context, List<T> data) {
        // Layout id 0 is passed because layouts come from the delegates. The Context given here is
        // the one onCreateViewHolder inflates with.
        super(context, 0, data);
        delegateManager = new ItemViewDelegateManager<>();
    }

    /**
     * Listeners read the position at click time, so they follow moved rows. Like the base adapter's
     * listeners they get the data index, the adapter position less the headers.
     */
    private void bindClickListeners(final ViewGroup parent, final ViewHolder helper, int viewType) {
        helper.itemView.setOnClickListener(v -> {
            if (getOnItemClickListener() != null) {
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                getOnItemClickListener().onItemClick(this, helper.itemView, position);
            }
        });

        helper.itemView.setOnLongClickListener(v -> {
            if (getOnItemLongClickListener() != null) {
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                return getOnItemLongClickListener().onItemLongClick(this, helper.itemView, position);
            }
            // With no long-click listener the event is left unconsumed.
            return false;
        });
    }

    @Override
    public void convert(@NonNull ViewHolder helper, T item) {
        convertItem(helper, item, helper.getAdapterPosition() - getHeaderLayoutCount());
    }

    @Override
    protected void convertItem(ViewHolder helper, T item, int position) {
        delegateManager.convert(helper, item, position);
    }

    private boolean hasItemViewDelegates() {
        return delegateManager.getItemViewDelegateCount() > 0;
    }

    /**
     * Registers a delegate under an explicit view type and returns this, so registrations can be
     * chained.
     */
    public MultiItemTypeAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T>
            itemViewDelegate) {
        delegateManager.addDelegate(viewType, itemViewDelegate);
        return this;
    }

    /**
     * Leaves the choice of view type to the manager, and also returns this for chaining.
     */
    public MultiItemTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        delegateManager.addDelegate(itemViewDelegate);
        return this;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate delegate = delegateManager.getItemViewDelegate(viewType);
        // A delegate whose layout id is 0 is treated the same as no delegate.
        if (delegate != null && delegate.getItemViewLayoutId() != 0) {
            int layoutId = delegate.getItemViewLayoutId();
            ViewHolder holder = ViewHolder.createFromLayout(context, parent, layoutId);
            // Holders built here skip the base adapter's creation path, so this adapter attaches
            // its own item click listeners to them.
            bindClickListeners(parent, holder, viewType);
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-zero type from the base adapter marks a row it handles itself, such as a header or
        // footer, and is returned unchanged. Only type 0 is refined by the delegates.
        if (super.getItemViewType(position) != 0) {
            return super.getItemViewType(position);
        }
        int p = position - getHeaderLayoutCount();
        // Rows past the data keep the base type. With 1 header and 3 items, position 4 gives index
        // 3, which is out of range.
        if (getData().size() == 0 || p >= getData().size()) {
            return super.getItemViewType(position);
        }
        // Delegates are matched on the data index, the position convertItem binds them with. -1 is
        // treated as no match.
        int viewType = delegateManager.getItemViewType(getData().get(p), p);
        if (viewType == -1) {
            return super.getItemViewType(position);
        }
        return viewType;
    }
}
