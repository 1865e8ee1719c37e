/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry serves: the adapter API the app's CommonAdapter builds on. */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a data list (kept by reference) that inflates one row layout and
 * binds each row through convert. Rows, top to bottom: one header row holding every header view,
 * the data rows (or the empty view when there is no data), one footer row holding every footer
 * view, and the load-more row. Data rows have view type 0. Listener positions are data indexes.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    private final int layoutResId;
    private final List<T> data;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private boolean headerWithEmpty;
    private boolean footerWithEmpty;
    private boolean loadMoreEnable;
    private LoadMoreView loadMoreView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return data;
    }

    // ---- headers, footers, empty view, load-more ----

    private LinearLayout addToRow(@Nullable LinearLayout row, View view) {
        if (row == null) {
            row = new LinearLayout(view.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        row.addView(view);
        notifyDataSetChanged();
        return row;
    }

    /** Adds view at the end of the header row; returns its index there. */
    public int addHeaderView(View view) {
        headerLayout = addToRow(headerLayout, view);
        return headerLayout.getChildCount() - 1;
    }

    /** Adds view at the end of the footer row; returns its index there. */
    public int addFooterView(View view) {
        footerLayout = addToRow(footerLayout, view);
        return footerLayout.getChildCount() - 1;
    }

    /** Whether the header row and the footer row still show while the empty view shows. */
    public void setHeaderFooterEmpty(boolean isHeadAndEmpty, boolean isFootAndEmpty) {
        headerWithEmpty = isHeadAndEmpty;
        footerWithEmpty = isFootAndEmpty;
    }

    /** The view (inflated from layoutResId into parent's layout params) shown when there is no data. */
    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(view.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(view);
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        notifyDataSetChanged();
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    /** 1 while any header view is added, else 0. */
    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showsEmpty() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && data.isEmpty();
    }

    private int getLoadMoreViewCount() {
        // With no LoadMoreView set, this row never shows. The library starts with a default one,
        // but it also counts the row only while a load-more listener is set.
        return loadMoreEnable && loadMoreView != null && !data.isEmpty() ? 1 : 0;
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            int count = 1;
            if (headerWithEmpty) {
                count += getHeaderLayoutCount();
            }
            if (footerWithEmpty) {
                count += getFooterLayoutCount();
            }
            return count;
        }
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            boolean header = headerWithEmpty && getHeaderLayoutCount() == 1;
            if (header && position == 0) {
                return HEADER_VIEW;
            }
            return position == (header ? 1 : 0) ? EMPTY_VIEW : FOOTER_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index < data.size()) {
            return super.getItemViewType(index);
        }
        index -= data.size();
        return index < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(detached(headerLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detached(footerLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detached(emptyLayout));
            case LOADING_VIEW:
                return createBaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(loadMoreView.getLayoutId(), parent, false));
            default:
                K holder = createBaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(layoutResId, parent, false));
                bindViewClickListener(holder);
                holder.setAdapter(this);
                return holder;
        }
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private void bindViewClickListener(K holder) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
        // onItemLongClickListener has no setter in this stub, so it stays null and every long
        // click returns false. The library sets it through setOnItemLongClickListener.
        holder.itemView.setOnLongClickListener(v -> onItemLongClickListener != null
                && onItemLongClickListener.onItemLongClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                // This only draws the row. Unlike the library, binding the load-more row never
                // asks for the next page, because this stub has no load-more listener.
                loadMoreView.convert(holder);
                break;
            default:
                convert(holder, data.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    /** Builds the holder class K that the subclass names, through its (View) constructor. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        try {
            // A holder declared as a non-static inner class has no (View) constructor, so this
            // throws. The library passes the adapter as the outer instance, and when reflection
            // fails it falls back to a plain BaseViewHolder.
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + holderClass.getName(), e);
        }
    }

    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return BaseViewHolder.class;
    }
}
