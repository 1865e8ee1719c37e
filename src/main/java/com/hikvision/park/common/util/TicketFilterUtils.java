/*
 * Filters and orders a list of GoodsItem tickets, then builds their description text. filterItems
 * walks the list and marks each item visible or hidden by the exclusive mode and four feature
 * flags. On each kept item it records which descriptions to show, and it sorts the kept items by
 * name or by date. buildDescription later reads those recorded flags, so items must pass through
 * filterItems first. Items are changed in place, and the returned list holds the same objects as
 * the input.
 */
package com.hikvision.park.common.util;

import android.content.res.Resources;
import android.text.TextUtils;

import com.hikvision.park.R;
import com.hikvision.park.common.api.bean.GoodsItem;
import com.hikvision.park.common.config.UiConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选票过滤工具
 */

public class TicketFilterUtils {

    /**
     * MODE_OFF accepts every item, MODE_ON only non-exclusive items and MODE_EXCLUSIVE only
     * exclusive ones; any other mode value rejects every item. For example, an item with exclusive
     * 1 passes mode 2 but not mode 1.
     */
    private static boolean matchesMode(int mode, boolean value) {
        return mode == FilterModes.MODE_OFF ||
                (mode == FilterModes.MODE_ON && !value) ||
                (mode == FilterModes.MODE_EXCLUSIVE && value);
    }

    /**
     * 过滤业务
     * @param list
     */
    public static List<GoodsItem> filterItems(List<GoodsItem> list, int mode, int bagableItem, int rechargeableItem, int diffTimeBag, int diffTimeBook, int sort) {
        // An empty input returns a new empty list; a null list throws on isEmpty.
        List<GoodsItem> filterList = new ArrayList<>();
        if (list.isEmpty()) {
            return filterList;
        }
        for (GoodsItem goodsItem : list) {
            final boolean isExclusive = goodsItem.getExclusive() == 1;
            // A nonzero flag requires the matching feature on the item: bagable, rechargeable ==
            // 1, diffTimeBag == 1 or diffTimeBook == 1. Rejected items stay in the caller's list
            // with visible set to false.
            if (!matchesMode(mode, isExclusive) ||
                    (bagableItem != 0 && !goodsItem.isBagable()) ||
                    (rechargeableItem != 0 && goodsItem.getRechargeable() != 1) ||
                    (diffTimeBag != 0 && goodsItem.getDiffTimeBag() != 1) ||
                    (diffTimeBook != 0 && goodsItem.getDiffTimeBook() != 1)) {
                // 不符合筛选条件
                goodsItem.setVisible(false);
                continue;
            }
            // Only when bagableItem is exactly 1 are bag items with a remaining count of 0 hidden
            // as well.
            if (bagableItem == 1 && goodsItem.getRemain() == 0) {
                goodsItem.setVisible(false);
                continue;
            }
            // Each description is shown only when its flag is exactly 1 and the item has non-empty
            // text for it.
            goodsItem.setShowBagDesc(bagableItem == 1 && !TextUtils.isEmpty(goodsItem.getBagDesc()));
            goodsItem.setShowRechargeDesc(rechargeableItem == 1 && !TextUtils.isEmpty(goodsItem.getRechargeDesc()));
            goodsItem.setShowDiffTimeBagDesc(diffTimeBag == 1 && !TextUtils.isEmpty(goodsItem.getDiffTimeBagDesc()));
            goodsItem.setShowDiffTimeBookDesc(diffTimeBook == 1 && !TextUtils.isEmpty(goodsItem.getDiffTimeBookDesc()));
            // Attribute labels replace the descriptions only when all four flags are zero;
            // buildDescription chooses its branch on this value.
            goodsItem.setShowAttrs(bagableItem == 0 && rechargeableItem == 0 &&
                    diffTimeBag == 0 && diffTimeBook == 0);
            goodsItem.setVisible(true);
            filterList.add(goodsItem);
        }

        if (!filterList.isEmpty()) {
            sortItems(filterList, sort);
        }
        return filterList;
    }

    /**
     * Sort values other than the two constants leave the kept items in input order.
     */
    private static void sortItems(List<GoodsItem> list, int sort) {
        if (sort == SortModes.SORT_BY_NAME) {
            Collections.sort(list, new NameComparator());
        } else if (sort == SortModes.SORT_BY_DATE) {
            // Date sort is descending, and afterwards items with remain 0 are moved to the end,
            // keeping their relative order. For example, dates 3, 2, 1 with the middle item empty
            // become 3, 1, 2.
            Collections.sort(list, new ReverseOrderComparator());
            // 剩余为0的排到最后
            List<GoodsItem> remainEmpty = new ArrayList<>();
            for (GoodsItem item : list) {
                if (item.getRemain() == 0) {
                    remainEmpty.add(item);
                }
            }
            // Empty items are collected first and moved afterwards, because removing from the list
            // while iterating it would throw ConcurrentModificationException.
            for (GoodsItem item : remainEmpty) {
                list.remove(item);
                list.add(item);
            }
        }
    }

    private static class NameComparator implements Comparator<GoodsItem> {

        @Override
        public int compare(GoodsItem lhs, GoodsItem rhs) {
            // Names are compared with compareTo, so an item with a null name throws during
            // sorting.
            return lhs.getName().compareTo(rhs.getName());
        }
    }

    private static class ReverseOrderComparator implements Comparator<GoodsItem> {

        @Override
        public int compare(GoodsItem lhs, GoodsItem rhs) {
            // The arguments are swapped to give descending order; a null date throws during
            // sorting.
            return rhs.getDate().compareTo(lhs.getDate());
        }
    }


    public static class FilterModes {
        // for filter
        public static final int MODE_OFF = 0;
        public static final int MODE_ON = 1;
        public static final int MODE_EXCLUSIVE = 2;
    }

    public static class SortModes {
        // for sort
        public static final int SORT_BY_NAME = 1;
        public static final int SORT_BY_DATE = 2;

    }

    /**
     * Branches on the showAttrs value set by filterItems: attribute labels when no filter flag was
     * set, otherwise the per-filter descriptions.
     */
    public static String buildDescription(GoodsItem item, Resources res) {
        if (item.isShowAttrs()) {
            return buildAttrText(item, res);
        }
        return buildDetailText(item, res);
    }

    private static String buildAttrText(GoodsItem item, Resources res) {
        StringBuilder text = new StringBuilder();
        // Labels are joined with '·'. The bag and diff-time labels also need the matching
        // UiConfigManager switch, but the rechargeable label does not. A bagable, rechargeable
        // item with bag config on gives the attr_bagable text, '·', then the attr_rechargeable
        // text.
        if (item.isBagOpened() && item.isBagable() && UiConfigManager.isParkingBagable()) {
            if (text.length() > 0) {
                text.append("·");
            }
            text.append(res.getString(R.string.attr_bagable));
        }
        if (item.getRechargeable() == 1) {
            if (text.length() > 0) {
                text.append("·");
            }
            text.append(res.getString(R.string.attr_rechargeable));
        }
        if (item.getDiffTimeBag() == 1 && UiConfigManager.isDiffTimeBag()) {
            if (text.length() > 0) {
                text.append("·");
            }
            text.append(res.getString(R.string.diff_time_bag));
        }
        if (item.getDiffTimeBook() == 1 && UiConfigManager.isDiffTimeBook()) {
            if (text.length() > 0) {
                text.append("·");
            }
            text.append(res.getString(R.string.diff_time_book));
        }
        return text.toString();
    }

    private static String buildDetailText(GoodsItem item, Resources res) {
        StringBuilder text = new StringBuilder();
        // Descriptions appear only where filterItems set the matching show flag. They are
        // separated by newlines in the order bag, recharge, diff-time bag, diff-time book.
        if (item.isShowBagDesc()) {
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append(item.getBagDesc());
        }
        if (item.isShowRechargeDesc()) {
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append(item.getRechargeDesc());
        }
        if (item.isShowDiffTimeBagDesc()) {
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append(item.getDiffTimeBagDesc());
        }
        if (item.isShowDiffTimeBookDesc()) {
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append(item.getDiffTimeBookDesc());
        }
        return text.toString();
    }

}
