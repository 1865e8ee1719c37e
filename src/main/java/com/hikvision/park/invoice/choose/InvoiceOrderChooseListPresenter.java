/*
 * Keeps the loaded bills and the user's selection for the invoice chooser and turns each action
 * into view updates. Pages arrive through the paged cache, whose listener redraws the summary and
 * list each time. Every new bill gets its enabled and chosen state from the current selection
 * before it is added. The selected bill numbers, their summed amount and the group and dealer of
 * the selection are shared by the click, check-all and submit paths, and loading page one clears
 * them. While any bill is selected by a click, only bills of its group stay enabled.
 */
package com.hikvision.park.invoice.choose;

import com.cloud.api.result.ApiResult;
import com.hikvision.common.util.ToastUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.api.bean.BaseBillInfo;
import com.hikvision.park.common.api.bean.request.InvoiceRequest;
import com.hikvision.park.common.base.BasePresenter;
import com.hikvision.park.common.constant.GlobalConstants;
import com.hikvision.park.common.util.PagedCache;

import java.util.ArrayList;
import java.util.List;

public class InvoiceOrderChooseListPresenter
        extends BasePresenter<InvoiceOrderChooseContract.ViewContract>
        implements InvoiceOrderChooseContract.PresenterContract {

    /**
     * Marks group and dealer as unset; this is their value while nothing is selected.
     */
    private static final int INVALID_ID = -1;
    private final PagedCache<BaseBillInfo> orders = new PagedCache<>();
    private final ArrayList<String> selectedBillNos = new ArrayList<>();
    private final int orderType;
    private boolean allSelected = false;
    private long groupId = INVALID_ID;
    private long dealerId = INVALID_ID;
    /**
     * Running sum of the selected bills' amounts in fen, replaced wholesale by the server total on
     * check-all.
     */
    private int totalAmount;

    InvoiceOrderChooseListPresenter(int orderType) {
        this.orderType = orderType;
        orders.setPageLoadListener(new PagedCache.PageLoadListener<BaseBillInfo>() {
            @Override
            public void onPageLoaded(int pageIndex, List<BaseBillInfo> items) {
                refreshView();
            }
        });
    }

    private void refreshView() {
        getView().showSummary(allSelected, selectedBillNos.size(), totalAmount);
        getView().showOrders(orders.getItems());
    }

    @Override
    public int getOrderType() {
        return orderType;
    }

    @Override
    public void loadMore() {
        if (orders.hasMore()) {
            loadRecords(orders.getNextPage());
        }
    }

    @Override
    public void onCheckAll(boolean selectAll) {
        if (!selectAll) {
            uncheckAll();
            refreshView();
            return;
        }
        // The server decides check-all: when it supports it, its bill numbers and amount become
        // the selection; otherwise the box is disabled with the server's explanation and nothing
        // is selected.
        subscribe(api.checkAllBills(orderType), result -> {
            if (result.getSupportCheckAll() == 1) {
                restoreSelection(result.getBillNos(), result.getInvoiceAmount());
                refreshView();
                return;
            }
            getView().updateCheckAllState(false, result.getExplain());
        });
    }

    /**
     * Unchecking also re-enables every loaded bill, lifting the group restriction.
     */
    private void uncheckAll() {
        for (BaseBillInfo order : orders.getItems()) {
            order.setEnable(true);
            order.setChoose(false);
        }
        resetSelection();
    }

    private void resetSelection() {
        groupId = INVALID_ID;
        dealerId = INVALID_ID;
        allSelected = false;
        selectedBillNos.clear();
        totalAmount = 0;
    }

    private void restoreSelection(List<String> billNos, int amount) {
        // Group and dealer end up as those of the last loaded bill; enabled flags are left as they
        // were.
        for (BaseBillInfo order : orders.getItems()) {
            groupId = order.getGroupId();
            dealerId = order.getDealerId();
            order.setChoose(true);
        }
        allSelected = true;
        selectedBillNos.clear();
        selectedBillNos.addAll(billNos);
        totalAmount = amount;
    }

    @Override
    public void loadRecords(int pageNo) {
        // A first-page load starts a fresh selection and re-enables check-all, dropping any
        // earlier refusal.
        if (pageNo == 1) {
            resetSelection();
            getView().updateCheckAllState(true, "");
        }
        // Unknown order types match no case and load nothing.
        switch (orderType) {
            case 2:
                loadBagRecords(pageNo);
                break;
            case 4:
                loadDiffTimeBagRecords(pageNo);
                break;
            case 3:
                loadCouponRecords(pageNo);
                break;
            case 1:
                loadParkFeeRecords(pageNo);
                break;
        }
    }

    @Override
    public void onOrderClick(int position) {
        // Positions past the last loaded bill are ignored.
        if (position > orders.getItems().size() - 1) {
            return;
        }
        BaseBillInfo order = orders.getItems().get(position);
        if (!order.isEnable()) {
            getView().showCannotChooseToast();
            return;
        }
        setOrderChecked(order, !order.isChoose());
        // Recomputes which bills may be chosen. After the first pick of a bill in group 7, bills
        // of other groups turn disabled; once the last bill is unpicked, groupId is back to -1 and
        // all are enabled again.
        for (BaseBillInfo info : orders.getItems()) {
            info.setEnable(groupId == INVALID_ID || groupId == info.getGroupId());
        }
        refreshView();
    }

    private void loadBagRecords(int pageNo) {
        subscribe(api.fetchInvoiceableBagBills(pageNo, GlobalConstants.DEFAULT_PAGE_SIZE), res -> {
            onPageLoaded(res);
        });
    }

    private void loadDiffTimeBagRecords(int pageNo) {
        subscribe(api.fetchInvoiceableDiffTimeBagBills(pageNo, GlobalConstants.DEFAULT_PAGE_SIZE), res -> {
            onPageLoaded(res);
        });
    }

    private void loadCouponRecords(int pageNo) {
        subscribe(api.fetchInvoiceableMerchantCouponBills(pageNo, GlobalConstants.DEFAULT_PAGE_SIZE), res -> {
            onPageLoaded(res);
        });
    }

    private void loadParkFeeRecords(int pageNo) {
        subscribe(api.fetchInvoiceableParkingBills(pageNo, GlobalConstants.DEFAULT_PAGE_SIZE), res -> {
            onPageLoaded(res);
        });
    }

    private void onPageLoaded(ApiResult<? extends BaseBillInfo> res) {
        // Bills are marked before they enter the cache, so a later page shows bills that are
        // already chosen, for example through a server check-all, as chosen. setOrderChecked adds
        // no amount for bills already in the list, so the total is not counted twice.
        for (BaseBillInfo info : res.getList()) {
            info.setEnable(groupId == INVALID_ID || groupId == info.getGroupId());
            setOrderChecked(info, isBillSelected(info.getBillNo()));
        }
        orders.addPage(res);
    }

    private boolean isBillSelected(String billNo) {
        return selectedBillNos.contains(billNo);
    }

    private void setOrderChecked(BaseBillInfo order, boolean isChecked) {
        if (isChecked) {
            order.setChoose(true);
            if (!selectedBillNos.contains(order.getBillNo())) {
                selectedBillNos.add(order.getBillNo());
                totalAmount += order.getInvoiceAmount();
                groupId = order.getGroupId();
                dealerId = order.getDealerId();
            }
            // All are selected only when every loaded bill is chosen and no page remains; with 3
            // bills loaded and no more pages, picking the third sets the flag.
            if (selectedBillNos.size() == orders.getItems().size() && !orders.hasMore()) {
                allSelected = true;
            }
        } else {
            order.setChoose(false);
            if (selectedBillNos.contains(order.getBillNo())) {
                selectedBillNos.remove(order.getBillNo());
                totalAmount -= order.getInvoiceAmount();
            }
            if (allSelected) {
                allSelected = false;
            }
            // Emptying the selection zeroes the total and unsets group and dealer, which
            // re-enables every bill on the next enable pass.
            if (selectedBillNos.isEmpty()) {
                totalAmount = 0;
                groupId = INVALID_ID;
                dealerId = INVALID_ID;
            }
        }
    }

    @Override
    public void submitInvoice() {
        if (selectedBillNos.isEmpty()) {
            ToastUtils.showShortToast(getContext(), R.string.choose_invoice_order, false);
            return;
        }
        InvoiceRequest request = new InvoiceRequest()
                .setDealerId(dealerId)
                .setGroupId(groupId)
                .setBillType(orderType)
                .setBillNos(selectedBillNos);
        subscribe(api.fetchInvoiceFile(request), result -> {
            // Type 1 opens the in-app invoice page with the selection, type 2 opens the returned
            // web address, and any other type does nothing.
            if (result.getType() == 1) {
                getView().openHikInvoicePage(selectedBillNos, dealerId, groupId, orderType, totalAmount);
            } else if (result.getType() == 2) {
                getView().openInvoiceWebPage(result.getInvoiceUrl());
            }
        });
    }
}
