/*
 * Keeps the attached context and activity in fields for subclasses and runs loadData from onResume
 * while lazy loading is on and the last call returned true. setToolbarTitle forwards to the host
 * only when it is a BaseActivity and otherwise does nothing.
 */
package com.hikvision.park.common.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Fragment 基类：isLazyLoad 为 true 时在 onResume 中执行 loadData（返回 true 表示每次回到页面都执行）；
 * refreshData 由下拉刷新触发
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;

    protected Context context;

    private boolean loadOnResume = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Both fields stay null until onAttach runs, so subclasses must not read them earlier.
        this.activity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Overriding isLazyLoad to return false turns off loading from onResume entirely, leaving
        // the subclass to load on its own.
        if (isLazyLoad() && loadOnResume) {
            loadOnResume = loadData();
        }
    }

    public boolean isLazyLoad() {
        return true;
    }

    public boolean loadData() {
        return false;
    }

    protected void refreshData() {
    }

    protected void setToolbarTitle(String title) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setToolbarTitle(title);
        }
    }

    protected void setupRefreshLayout(View layout) {
        if (layout instanceof SwipeRefreshLayout) {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) layout;
            refreshLayout.setOnRefreshListener(() -> {
                // The spinner is stopped before refreshData runs, so subclasses need not clear it;
                // a layout that is not a SwipeRefreshLayout gets no listener.
                refreshLayout.setRefreshing(false);
                refreshData();
            });
        }
    }
}
