/*
 * Base for the app's list adapters built on BaseQuickAdapter. Subclasses implement convertItem and
 * receive each row's data index rather than its adapter position. Adding a header or footer also
 * keeps those views on screen while the empty view shows. Turning load-more on or off installs the
 * app's own load-more layout.
 */
package com.hikvision.park.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.hikvision.park.R;
import com.hikvision.park.common.adapter.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, ViewHolder> {

    /**
     * Null when built through a constructor without a Context, so subclasses that inflate with it
     * need one of the Context constructors.
     */
    protected Context context;

    public CommonAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CommonAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    public CommonAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public CommonAdapter(Context context, int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public int addFooterView(View view) {
        // Sets both header-and-footer-with-empty flags before adding, so an added footer stays
        // visible while the list shows its empty view.
        setHeaderFooterEmpty(true, true);
        return super.addFooterView(view);
    }

    @Override
    public int addHeaderView(View view) {
        // The same flags are set here, so an added header also survives the empty view.
        setHeaderFooterEmpty(true, true);
        return super.addHeaderView(view);
    }

    @Override
    public void convert(@NonNull ViewHolder helper, T item) {
        // Subtracts the header count so the index matches getData(): with 2 headers, adapter
        // position 5 binds data index 3.
        convertItem(helper, item, helper.getAdapterPosition() - getHeaderLayoutCount());
    }

    protected abstract void convertItem(ViewHolder helper, T item, int position);

    @Override
    public void setEnableLoadMore(boolean enable) {
        super.setEnableLoadMore(enable);
        // Installs a new LoadMoreView on every call, even when disabling. It points the library at
        // the app's own loading, failed and no-more views inside load_more_default_view.
        setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.load_more_default_view;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.load_more_tv;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.load_more_fail_tv;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.no_more_tv;
            }
        });
    }
}
