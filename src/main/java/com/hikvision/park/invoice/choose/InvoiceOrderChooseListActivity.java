/*
 * Shows pages of invoiceable bills and hands every user action to the presenter, which calls back
 * into the view methods here to redraw. The order type comes from the launching intent and picks
 * both the title and which bills are fetched. showOrders builds the list on the first non-empty
 * result and afterwards only refreshes it, and scrolling near the end asks for the next page.
 * loadData reloads page one the first time and again after the invoice web page was opened, and an
 * event bus message forces the same reload.
 */
package com.hikvision.park.invoice.choose;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hikvision.common.base.RecyclerViewDivider;
import com.hikvision.common.util.AmountUtils;
import com.hikvision.common.util.SpanStringUtils;
import com.hikvision.common.util.ToastUtils;
import com.hikvision.common.widget.titlerecyclerview.StickyHeaderDecoration;
import com.hikvision.park.R;
import com.hikvision.park.common.api.bean.BaseBillInfo;
import com.hikvision.park.common.base.BaseMvpActivity;
import com.hikvision.park.databinding.ActivityInvoiceOrderChooseListBinding;
import com.hikvision.park.invoice.InvoiceWebViewActivity;
import com.hikvision.park.invoice.hikinvoice.HikInvoiceViewActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发票订单列表页面
 */

public class InvoiceOrderChooseListActivity extends
        BaseMvpActivity<InvoiceOrderChooseListPresenter> implements
        InvoiceOrderChooseContract.ViewContract {

    private boolean refreshOnResume;
    private ActivityInvoiceOrderChooseListBinding binding;

    @Override
    public InvoiceOrderChooseListPresenter createPresenter() {
        // A missing extra gives 0, which matches no case in the title switch or in the presenter's
        // loadRecords, so the screen stays untitled and nothing is fetched.
        int orderType = getIntent().getIntExtra("invoice_order_type", 0);
        return new InvoiceOrderChooseListPresenter(orderType);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invoice_order_choose_list);
        binding = ActivityInvoiceOrderChooseListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle(getTitleForType());

        binding.layoutEmpty.tvEmptyHint.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.list_empty_no_order, 0, 0);
        binding.layoutEmpty.tvEmptyHint.setText(R.string.no_park_record_for_invoice);
        // Starts the footer at zero amount and zero bills; showSummary later rewrites both lines
        // with the same format.
        int totalPrice = 0;
        int totalCount = 0;
        String text = getString(R.string.choose_record_amount_total, AmountUtils.fen2yuan(totalPrice));
        // Colors from character 5 to the end of the formatted text.
        binding.tvAmountTotal.setText(buildHighlightedText(5, text.length(), text));
        text = getString(R.string.choose_record_count_total, totalCount);
        binding.tvCountTotal.setText(buildHighlightedText(5, text.length(), text));
        // The footer stays hidden until showOrders gets a non-empty list, and submit stays off
        // until showSummary reports at least one selected bill.
        binding.layoutBottom.setVisibility(View.GONE);
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setOnClickListener(v -> presenter.submitInvoice());

        binding.layoutCheckAll.setOnClickListener(v -> {
            if (!binding.cbCheckAll.isEnabled()) {
                // the reason is stored on the check-all area by updateCheckAllState
                String tag = (String) binding.layoutCheckAll.getTag();
                ToastUtils.showShortToast(this, TextUtils.isEmpty(tag)
                        ? getString(R.string.not_support_check_all) : tag, false);
                return;
            }
            // Asks for the opposite of the current box state; checking goes through a server call
            // that may refuse and disable the box instead.
            presenter.onCheckAll(!binding.cbCheckAll.isChecked());
        });

        // Any post on this key, whatever its value, reloads from page one; observing with the
        // activity ties the subscription to its lifecycle.
        LiveEventBus.get("update_invoice_bill_list", Boolean.class)
                .observe(this, s -> presenter.loadRecords(1));
    }

    @Override
    protected boolean loadData() {
        // No adapter means no list was ever built, either on first start or because every load so
        // far was empty.
        if (refreshOnResume || binding.rvOrderList.getAdapter() == null) {
            refreshOnResume = false;
            presenter.loadRecords(1);
        }
        return true;
    }

    private String getTitleForType() {
        // The codes 1 to 4 match the ones the presenter uses to choose a fetch call; any other
        // code yields an empty title.
        int orderType = presenter.getOrderType();
        switch (orderType) {
            case 1:
                return getString(R.string.choose_park_fee_record_for_invoice);
            case 2:
                return getString(R.string.choose_bag_record_for_invoice);
            case 3:
                return getString(R.string.coupon_invoice);
            case 4:
                return getString(R.string.choose_diff_time_bag_record_for_invoice);
            default:
                return "";
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void openInvoiceWebPage(String url) {
        // Set before leaving so loadData reloads once the user returns.
        refreshOnResume = true;
        Intent detailPage = new Intent(this, InvoiceWebViewActivity.class);
        detailPage.putExtra("title", getString(R.string.invoice));
        detailPage.putExtra("invoice_url", url);
        startActivity(detailPage);
    }

    @Override
    public void showCannotChooseToast() {
        ToastUtils.showShortToast(this, R.string.record_cannot_choose, false);
    }

    @Override
    public void updateCheckAllState(boolean enable, String tag) {
        // Enabling clears the stored reason; disabling unchecks the box first, stores the reason
        // for the click handler and shows it at once.
        if (enable) {
            binding.cbCheckAll.setEnabled(true);
            binding.layoutCheckAll.setTag("");
        } else {
            binding.cbCheckAll.setChecked(false);
            binding.cbCheckAll.setEnabled(false);
            binding.layoutCheckAll.setTag(tag);
            ToastUtils.showShortToast(this, tag, false);
        }
    }

    @Override
    public void showOrders(List<BaseBillInfo> orders) {
        // After the first build, calls only show the list or the empty view and notify. The adapter
        // keeps the first list it was given, so new pages appear only if that same list object
        // receives them.
        if (binding.rvOrderList.getAdapter() != null) {
            binding.rvOrderList.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
            binding.layoutBottom.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
            binding.layoutEmpty.getRoot().setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvOrderList.getAdapter().notifyDataSetChanged();
            return;
        }
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added once, though empty results may come here again and again.
        if (binding.rvOrderList.getItemDecorationCount() == 0) {
            binding.rvOrderList.addItemDecoration(new RecyclerViewDivider(this,
                    0, 1, getResources()
                    .getColor(R.color.navigation_divider_line_color)));
        }
        // An empty result returns before any adapter is set. The next call and the next
        // loadData therefore build the list again.
        if (orders.isEmpty()) {
            binding.rvOrderList.setVisibility(View.GONE);
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        binding.rvOrderList.setVisibility(View.VISIBLE);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutEmpty.getRoot().setVisibility(View.GONE);
        // Replaces the manager set above with one kept in this method, so the scroll listener can
        // read positions from it.
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvOrderList.setLayoutManager(manager);
        // The adapter keeps a reference to this list; clicks report only the position, and the
        // presenter looks the bill up in its own list.
        final InvoiceOrderListStickyAdapter adapter = new InvoiceOrderListStickyAdapter(orders, this);
        adapter.setOnItemClickListener((order, position) -> presenter.onOrderClick(position));
        final StickyHeaderDecoration itemDecoration = new StickyHeaderDecoration(adapter);
        // The sticky header decoration draws the month headers the adapter supplies.
        binding.rvOrderList.addItemDecoration(itemDecoration);
        binding.rvOrderList.setAdapter(adapter);
        binding.rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Direction of the latest scroll step; only downward movement may trigger loading.
            boolean isArrowDown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more when scrolling stops with the last fully visible row among the final
                // five. Example: with 20 rows, stopping with row index 15 fully visible gives 15
                // >= 15 and calls loadMore after a downward scroll, while a stop after scrolling
                // up does nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && manager.findLastCompletelyVisibleItemPosition() >= manager.getItemCount() - 5
                        && isArrowDown) {
                    presenter.loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // An upward or zero step clears the flag, so the last step before the stop
                // decides.
                isArrowDown = dy > 0;
            }
        });
    }

    @Override
    public void showSummary(boolean selectAll, int selectedCount, int totalAmount) {
        // totalAmount is in fen and is shown converted to yuan.
        String text = getString(R.string.choose_record_amount_total, AmountUtils.fen2yuan(totalAmount));
        binding.tvAmountTotal.setText(buildHighlightedText(5, text.length(), text));
        text = getString(R.string.choose_record_count_total, selectedCount);
        binding.tvCountTotal.setText(buildHighlightedText(5, text.length(), text));
        // Keeps the check-all box in line with the presenter, which may set or clear it through
        // single clicks too.
        binding.cbCheckAll.setChecked(selectAll);
        binding.btnSubmit.setEnabled(selectedCount != 0);
    }

    private SpannableString buildHighlightedText(int colorStartIndex, int colorEndIndex, String text) {
        return SpanStringUtils.getColorSpanStr(text,
                getResources().getColor(R.color.invoice_statistics),
                colorStartIndex, colorEndIndex);
    }

    @Override
    public void openHikInvoicePage(ArrayList<String> selectedBillNos, long dealerId,
                                   long groupId, int orderType, int totalAmount) {
        Intent intent = new Intent(this, HikInvoiceViewActivity.class);
        intent.putStringArrayListExtra("invoice_bill_no", selectedBillNos);
        intent.putExtra("dealer_id", dealerId);
        intent.putExtra("group_id", groupId);
        intent.putExtra("bill_type", orderType);
        intent.putExtra("invoice_money", totalAmount);
        // Only order type 3 sets the from_merchant extra to true; the other values travel
        // unchanged.
        intent.putExtra("from_merchant", presenter.getOrderType() == 3);
        startActivity(intent);
    }
}
