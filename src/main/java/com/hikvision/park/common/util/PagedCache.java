/*
 * addPage trims the list, appends the new page and records the total page count. hasMore and
 * getNextPage then drive the next request, and an optional listener hears each update together
 * with the live list.
 */
package com.hikvision.park.common.util;

import com.cloud.api.result.ApiResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页缓存：按页号收集列表项，getItems 始终是同一个列表。第 1 页替换全部内容；重新加载已缓存的页时，
 * 该页及其后的内容被新的一页替换
 */
public class PagedCache<T> {

    private final List<T> items = new ArrayList<>();
    /**
     * 每个已缓存页在 items 中的起始位置，下标 0 为第 1 页
     */
    private final List<Integer> pageStarts = new ArrayList<>();
    private int pageCount;
    private PageLoadListener<T> pageLoadListener;

    public void setPageLoadListener(PageLoadListener<T> listener) {
        pageLoadListener = listener;
    }

    public void addPage(ApiResult<? extends T> page) {
        // Page numbers below 1 are treated as page 1.
        int pageNo = Math.max(page.getPageNo(), 1);
        // Drops every cached page numbered pageNo or later, starting from the end. With pages 1 to
        // 3 cached, re-adding page 2 removes page 3, then page 2, before appending.
        while (pageStarts.size() >= pageNo) {
            items.subList(pageStarts.remove(pageStarts.size() - 1), items.size()).clear();
        }
        pageStarts.add(items.size());
        items.addAll(page.getList());
        pageCount = page.getPageCount();
        if (pageLoadListener != null) {
            pageLoadListener.onPageLoaded(getCachedPage(), items);
        }
    }

    public List<T> getItems() {
        return items;
    }

    public boolean hasMore() {
        return getCachedPage() < pageCount;
    }

    public int getNextPage() {
        return getCachedPage() + 1;
    }

    public boolean hasCachedPage() {
        return !pageStarts.isEmpty();
    }

    /**
     * 最后缓存的页号，没有时为 0
     */
    public int getCachedPage() {
        return pageStarts.size();
    }

    public interface PageLoadListener<T> {
        void onPageLoaded(int page, List<T> items);
    }
}
