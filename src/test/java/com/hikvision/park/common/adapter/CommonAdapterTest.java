package com.hikvision.park.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hikvision.park.R;
import com.hikvision.park.common.adapter.base.ItemViewDelegate;
import com.hikvision.park.common.adapter.base.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        rv.setAdapter(adapter);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    @Test
    public void rowsBindAndClickWithDataIndexBelowHeader_emptyListShowsEmptyViewAndHeader() {
        List<String> bound = new ArrayList<>();
        List<String> clicks = new ArrayList<>();
        CommonAdapter<String> adapter = new CommonAdapter<String>(app, R.layout.arrears_list_item_with_check_layout,
                new ArrayList<>(Arrays.asList("a", "b", "c"))) {
            @Override
            protected void convertItem(ViewHolder helper, String item, int position) {
                helper.setText(R.id.park_name_tv, item).addOnClickListener(R.id.item_check_layout);
                bound.add(item + position);
            }
        };
        adapter.addHeaderView(new TextView(app));
        adapter.setOnItemClickListener((a, v, position) -> clicks.add("item" + position));
        adapter.setOnItemChildClickListener((a, v, position) -> clicks.add("child" + position));
        RecyclerView rv = show(adapter);

        assertEquals(Arrays.asList("a0", "b1", "c2"), bound);
        View row2 = rv.getChildAt(3);
        assertEquals("c", ((TextView) row2.findViewById(R.id.park_name_tv)).getText().toString());
        row2.performClick();
        rv.getChildAt(1).findViewById(R.id.item_check_layout).performClick();
        assertEquals(Arrays.asList("item2", "child0"), clicks);

        adapter.getData().clear();
        adapter.setEmptyView(R.layout.load_more_default_view, rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        assertEquals(2, rv.getChildCount());
        assertNotNull(rv.getChildAt(1).findViewById(R.id.load_more_tv));
    }

    @Test
    public void multiItemAdapterPicksTheDelegateForEachItem() {
        MultiItemTypeAdapter<String> adapter = new MultiItemTypeAdapter<>(app, Arrays.asList("row", "more", "row"));
        List<String> bound = new ArrayList<>();
        adapter.addItemViewDelegate(1, delegate("row", R.layout.arrears_list_item_with_check_layout, bound));
        adapter.addItemViewDelegate(2, delegate("more", R.layout.load_more_default_view, bound));
        List<Integer> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((a, v, position) -> clicks.add(a.getItemViewType(position)));
        RecyclerView rv = show(adapter);

        assertEquals(Arrays.asList("row0", "more1", "row2"), bound);
        assertNotNull(rv.getChildAt(1).findViewById(R.id.no_more_tv));
        rv.getChildAt(1).performClick();
        assertEquals(Arrays.asList(2), clicks);
    }

    private static ItemViewDelegate<String> delegate(String kind, int layout, List<String> bound) {
        return new ItemViewDelegate<String>() {
            @Override
            public int getItemViewLayoutId() {
                return layout;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                return item.equals(kind);
            }

            @Override
            public void convert(ViewHolder holder, String s, int position) {
                bound.add(s + position);
            }
        };
    }
}
