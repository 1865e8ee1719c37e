/*
 * Shows the pay methods for one order as a three-column grid of checkable items and forwards taps
 * to its presenter. The presenter builds the list, mutates it in place and pushes it back through
 * showPayMethods; the first push creates the adapter, later pushes only redraw. The chosen type is
 * read back with getSelectedPayMethod, and the order price is posted to the presenter over
 * LiveEventBus with setOrderAmount. newInstance must be used, because createPresenter reads the
 * park id and order type from the arguments.
 */
package com.hikvision.park.common.fragment.paymethod;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hikvision.common.base.RecyclerGridDivider;
import com.hikvision.common.util.DensityUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.adapter.CommonAdapter;
import com.hikvision.park.common.adapter.base.ViewHolder;
import com.hikvision.park.common.base.BaseMvpFragment;
import com.hikvision.park.common.model.SelectableItem;
import com.hikvision.park.databinding.FragmentPayMethodChooseBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PayMethodChooseFragment extends BaseMvpFragment<PayMethodChoosePresenter>
        implements PayMethodContract.View {
    public static final String ARG_PARK_ID = "parkId";
    public static final String ARG_ORDER_TYPE = "orderType";

    private FragmentPayMethodChooseBinding binding;

    /**
     * The arguments carry everything the presenter needs; createPresenter reads them back under
     * the same keys.
     */
    public static PayMethodChooseFragment newInstance(long parkId, int orderType) {
        PayMethodChooseFragment fragment = new PayMethodChooseFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARK_ID, parkId);
        args.putInt(ARG_ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean loadData() {
        // An existing adapter means a list was already shown, so returning to the page does not
        // fetch again.
        if (binding.recyclerView.getAdapter() != null) {
            // the pay method is already loaded
            return true;
        }
        presenter.loadPayMethods();
        return true;
    }

    @Override
    public PayMethodChoosePresenter createPresenter() {
        final Bundle args = getArguments();
        // Without arguments the presenter gets order type -1, which maps to none of its named
        // event keys, and park id 0.
        int orderType = -1;
        long parkId = 0;
        if (args != null) {
            orderType = args.getInt(ARG_ORDER_TYPE, -1);
            parkId = args.getLong(ARG_PARK_ID, 0);
        }
        return new PayMethodChoosePresenter(orderType, parkId);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPayMethodChooseBinding.inflate(inflater, container, false);
        // Three columns per row; the 10dp divider spaces items both ways.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.addItemDecoration(
                new RecyclerGridDivider(DensityUtils.dp2px(getResources(), 10)));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Horizontal padding comes from the order type: 15dp for order type 2, 25dp otherwise;
        // vertical padding is a fixed 20dp.
        int itemPadding = presenter.getItemPadding(getResources());
        int root_top_bottom_padding = DensityUtils.dp2px(getResources(), 20);
        binding.getRoot().setPadding(itemPadding, root_top_bottom_padding, itemPadding, root_top_bottom_padding);
        return binding.getRoot();
    }

    /** The chosen pay type (2 Alipay, 3 WeChat, 6 balance), or -1 before any is chosen. */
    public int getSelectedPayMethod() {
        return presenter.selectedType;
    }

    /** Feeds the order's price (fen) to the presenter as the order pages do, over its price event. */
    public void setOrderAmount(int amount, long unused) {
        // The presenter observes this key sticky in attachView, so a price posted before it
        // subscribes is still delivered once it does.
        LiveEventBus.get(presenter.getPayPriceEventKey(), Integer.class).post(amount);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showPayMethods(List<SelectableItem<PayMethod, Boolean>> payMethods) {
        // The presenter keeps passing the same list instance, refilled in place, so the adapter
        // already holds the new data and only needs a redraw.
        if (binding.recyclerView.getAdapter() != null) {
            // update list
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            return;
        }
        final CommonAdapter<SelectableItem<PayMethod, Boolean>> adapter = new CommonAdapter<SelectableItem<PayMethod, Boolean>>(
                requireContext(), R.layout.pay_method_list_item_layout, payMethods) {
            @Override
            protected void convertItem(ViewHolder holder, SelectableItem<PayMethod, Boolean> item, int position) {
                // Checkbox and label mirror the item's selection; a balance item whose balance is
                // below the price is drawn disabled.
                holder.setChecked(R.id.cb_pay_method, item.isSelected());
                holder.getView(R.id.tv_pay_method).setSelected(item.isSelected());
                boolean enabled = item.getItem().isEnabled();
                holder.setEnabled(R.id.cb_pay_method, enabled);
                holder.setEnabled(R.id.tv_pay_method, enabled);
                holder.setText(R.id.tv_pay_method, item.getItem().getName());
                TextView tv_pay_method = holder.getView(R.id.tv_pay_method);
                tv_pay_method.setCompoundDrawablesWithIntrinsicBounds(item.getItem().getIcon(),
                        0, 0, 0);
            }
        };
        // The presenter ignores taps on an item that is already selected or disabled.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            presenter.onPayMethodClick(position);
        });
        binding.recyclerView.setAdapter(adapter);
    }
}
