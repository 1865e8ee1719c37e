/*
 * Checks TicketFilterUtils.filterItems and buildDescription on four goods parsed from lenient JSON
 * with Gson. names runs filterItems with a filter mode, a bag flag and a sort mode, with the other
 * filters at 0, and returns the item names in result order. buildDescription depends on which
 * filters the last filterItems call used, so the description test calls filterItems before each
 * check.
 */
package com.hikvision.park.common.util;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hikvision.park.common.api.bean.GoodsItem;
import com.hikvision.park.common.util.TicketFilterUtils.FilterModes;
import com.hikvision.park.common.util.TicketFilterUtils.SortModes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TicketFilterUtilsTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    /**
     * B and A are bagable with a bag open; C has only a diff-time bag; D is bagable but not open,
     * with nothing remaining; only A is exclusive.
     */
    private final List<GoodsItem> goods = new Gson().fromJson("["
            + "{name:'B',date:'2024-03-01',exclusive:0,bagable:true,bagOpened:true,remain:3,rechargeable:1,"
            + "bagDesc:'包月200元',rechargeDesc:'充值9折'},"
            + "{name:'A',date:'2024-05-01',exclusive:1,bagable:true,bagOpened:true,remain:0,bagDesc:'包月300元'},"
            + "{name:'C',date:'2024-04-01',exclusive:0,remain:5,diffTimeBag:1,diffTimeBagDesc:'夜间差时'},"
            + "{name:'D',date:'2024-06-01',exclusive:0,bagable:true,remain:0}]",
            new TypeToken<List<GoodsItem>>() {
            }.getType());

    private List<String> names(int mode, int bagable, int sort) {
        List<String> names = new ArrayList<>();
        for (GoodsItem item : TicketFilterUtils.filterItems(goods, mode, bagable, 0, 0, 0, sort)) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void filterModesKeepAndSortTheGoods() {
        // MODE_OFF keeps all four, and sorting by name gives A, B, C, D.
        assertEquals(Arrays.asList("A", "B", "C", "D"), names(FilterModes.MODE_OFF, 0, SortModes.SORT_BY_NAME));
        // newest first, then those with nothing remaining moved last
        assertEquals(Arrays.asList("C", "B", "D"), names(FilterModes.MODE_ON, 0, SortModes.SORT_BY_DATE));
        assertEquals(Arrays.asList("A"), names(FilterModes.MODE_EXCLUSIVE, 0, SortModes.SORT_BY_NAME));
        // An unknown mode value keeps nothing.
        assertEquals(Arrays.asList(), names(9, 0, SortModes.SORT_BY_NAME));
        // bag filter: bagable goods with something remaining
        assertEquals(Arrays.asList("B"), names(FilterModes.MODE_OFF, 1, 0));
    }

    @Test
    public void descriptionIsTheAttributesWithoutFiltersElseTheFilteredDescriptions() {
        names(FilterModes.MODE_OFF, 0, 0);
        // With no filter active, the description joins attribute labels with a middle dot: B is
        // bagable and rechargeable.
        assertEquals("可包月·可充值", TicketFilterUtils.buildDescription(goods.get(0), res));
        assertEquals("差时包月", TicketFilterUtils.buildDescription(goods.get(2), res));
        names(FilterModes.MODE_OFF, 1, 0);
        assertEquals("包月200元", TicketFilterUtils.buildDescription(goods.get(0), res));
        // The next filter argument set to 1 adds B's recharge description on a new line after the
        // bag one.
        TicketFilterUtils.filterItems(goods, FilterModes.MODE_OFF, 1, 1, 0, 0, 0);
        assertEquals("包月200元\n充值9折", TicketFilterUtils.buildDescription(goods.get(0), res));
    }
}
