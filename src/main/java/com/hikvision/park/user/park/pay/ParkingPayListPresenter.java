/*
 * Drives the pending-payment list: it loads pages of unpaid parking records, wraps each one with a
 * checked flag, tracks what the user checks, and starts single or batch payment through the view.
 * Each record carries a list of pay-capacity strings. rememberedIds holds the capacities shared by
 * all loaded records, and selectedPayIds holds those shared by the checked ones. When the whole
 * list has no common capacity, checking items narrows selectedPayIds and marks unchecked items
 * that share none of it as unselectable. In monthly or prepaid mode that narrowing is skipped and
 * pay options are fetched from the server. attachView must run before loading, because it sets the
 * modes, the vehicle flag and the cache listener.
 */
package com.hikvision.park.user.park.pay;

import com.hikvision.common.generic.ModifierData;
import com.hikvision.common.logging.PLog;
import com.hikvision.common.util.SPUtils;
import com.hikvision.park.common.api.bean.ParkPayType;
import com.hikvision.park.common.api.bean.ParkRecordInfo;
import com.hikvision.park.common.api.bean.model.BalanceInfo;
import com.hikvision.park.common.base.BasePresenter;
import com.hikvision.park.common.config.UiConfigManager;
import com.hikvision.park.common.constant.GlobalConstants;
import com.hikvision.park.common.payment.model.PayStatus;
import com.hikvision.park.common.util.PagedCache;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 待缴费列表Presenter
 */
public class ParkingPayListPresenter extends BasePresenter<PayListContract.View>
        implements PayListContract.Presenter {

    // 是否有车辆信息
    private boolean hasVehicles;

    /**
     * Filled by loadCachedRecords. The listener set in attachView shows each page as it arrives, and
     * refresh reloads the page the cache reports.
     */
    private PagedCache<ParkRecordInfo> pagedRecordCache = new PagedCache<>();

    /**
     * Loading page 1 after the first load clears the list and, in the default mode, both
     * intersections in loadRecords.
     */
    private static final int FIRST_PAGE = 1;

    private static final int LOAD_MORE_PAGE = 2;

    // 已经没有下一页
    private static final int NO_MORE_PAGE = -1;

    // 记录下一页页码
    private int nextPage = FIRST_PAGE;

    // 可勾选缴费的记录，原始数据
    private List<ModifierData<ParkRecordInfo, Boolean>> checkableRecords;

    /**
     * Pay capacities shared by the checked items. toggleItem keeps it current only in the default
     * mode while rememberedIds is empty, and payBatch rebuilds it through mergeSelectedIds
     * otherwise.
     */
    private final List<String> selectedPayIds = new ArrayList<>();

    // 所有列表项缴费能力的交集
    private final List<String> rememberedIds = new ArrayList<>();

    // 是否月卡收费模式
    private boolean isMonthlyMode;

    // 是否预付费收费模式
    private boolean isPrepaidMode;

    // 选中的批量缴费订单id列表
    private final ArrayList<String> selectedBillIds = new ArrayList<>();

    // 停车场id
    private long batchParkId = 0;

    /**
     * The last resolved status. In monthly or prepaid mode payBatch reuses it while the batch stays
     * in the same park and it carries no coupon; otherwise it follows the selection.
     */
    private PayStatus payStatus;

    /**
     * Pairs each record with an unchecked flag (false). The result is a new ArrayList, so the cast
     * back to List in loadRecords holds.
     */
    private Collection<? extends ModifierData<ParkRecordInfo, Boolean>> wrapRecords(List<ParkRecordInfo> list) {
        List<ModifierData<ParkRecordInfo, Boolean>> waitPayList = new ArrayList<>();
        for (ParkRecordInfo record : list) {
            waitPayList.add(new ModifierData<>(record, false));
        }
        return waitPayList;
    }

    /**
     * @param seedFromFirst 为true时以第一项的缴费能力作为初始记录
     * @param records 从接口返回的列表
     */
    private void updateRememberedIds(boolean seedFromFirst, List<ModifierData<ParkRecordInfo, Boolean>> records) {
        // Narrows rememberedIds to the ids that every record shares. With seedFromFirst, the first
        // record's capacities are the starting set. Without it, the current contents are. Example:
        // a start of ["2-x","3-y"] and a next record of ["3-y"] leaves ["3-y"]. A record that
        // lists an id twice can add it twice.
        List<String> tempIdList = new ArrayList<>();
        // Only the first record may seed the set, and only when seedFromFirst is true; every other
        // record is intersected against it.
        boolean first = true;
        for (ModifierData<ParkRecordInfo, Boolean> record : records) {
            List<String> payCsList = record.getData().getPayCapacityStrs();
            for (String payStrItem : payCsList) {
                if (first && seedFromFirst) {
                    rememberedIds.add(payStrItem);
                } else {
                    for (String rememberedItem : rememberedIds) {
                        if (payStrItem.equals(rememberedItem)) {
                            tempIdList.add(rememberedItem);
                            break;
                        }
                    }
                }
            }
            // The seeding pass intersected nothing, so the replacement is skipped there; each
            // later record replaces the set with what it shares.
            if (!first || !seedFromFirst) {
                // 用交集替换记录
                rememberedIds.clear();
                rememberedIds.addAll(tempIdList);
                tempIdList.clear();
                // An empty intersection can never grow again, so the remaining records are not
                // scanned.
                if (rememberedIds.isEmpty()) return;
            }
            first = false;
        }
    }

    /**
     * 同步item之间的选中关系
     */
    private void syncItemSelection() {
        // Only unchecked items are updated. An item stays selectable when it shares at least one
        // id with selectedPayIds. When selectedPayIds is empty the inner loop never runs, so every
        // unchecked item becomes selectable again. Example: selected ["2-x"] and item ["3-y"] give
        // false, while item ["3-y","2-x"] gives true.
        for (int i = 0; i < checkableRecords.size(); i++) {
            ModifierData<ParkRecordInfo, Boolean> item = checkableRecords.get(i);
            if (!item.getMod()) {
                boolean selectable = true;
                List<String> payCapacityStrs = item.getData().getPayCapacityStrs();
                // 那能进来遍历的肯定没有被选中
                for (String payStrItem : payCapacityStrs) {
                    boolean found = false;
                    for (String selectedItem : selectedPayIds) {
                        if (payStrItem.equals(selectedItem)) {
                            found = true;
                            break;
                        }
                        selectable = false;
                    }
                    if (found) {
                        selectable = true;
                        break;
                    }
                }
                item.getData().setSelectable(selectable);
                // Each updated row is refreshed on its own rather than through a full data change.
                getView().notifyItemChanged(i);
            }
        }
    }

    /**
     * 对当前页更改可选状态
     */
    private void applyRememberedSelection(List<ModifierData<ParkRecordInfo, Boolean>> records) {
        // A record becomes selectable only if at least one of its capacities is in selectedPayIds,
        // so a record with no capacities becomes unselectable. Checked flags are not touched.
        for (ModifierData<ParkRecordInfo, Boolean> record : records) {
            List<String> payCsList = record.getData().getPayCapacityStrs();
            boolean found = false;
            for (String payStrItem : payCsList) {
                for (String selectedItem : selectedPayIds) {
                    if (payStrItem.equals(selectedItem)) {
                        found = true;
                        break;
                    }
                }
                if (found) break;
            }
            record.getData().setSelectable(found);
        }
    }

    /**
     * 重新记录选中Id，selectedIds是取各个选中item的交集
     */
    private void updateSelectedIds(ModifierData<ParkRecordInfo, Boolean> current) {
        // Checking narrows the set step by step: the first checked item copies its capacities, and
        // later ones keep only the shared ids. Example: ["2-x","3-y"] followed by a check of
        // ["3-y"] leaves ["3-y"].
        boolean isSelected = current.getMod();
        if (isSelected) {
            // An empty set is read as no selection yet, so the item's capacities are taken as they
            // are.
            if (selectedPayIds.isEmpty()) {
                List<String> currentIds = current.getData().getPayCapacityStrs();
                selectedPayIds.addAll(currentIds);
            } else {
                List<String> currentIds = current.getData().getPayCapacityStrs();
                List<String> intersection = new ArrayList<>();
                // 求交集
                for (String currentId : currentIds) {
                    for (String selectedId : selectedPayIds) {
                        if (currentId.equals(selectedId)) {
                            intersection.add(currentId);
                            break;
                        }
                    }
                }
                selectedPayIds.clear();
                selectedPayIds.addAll(intersection);
            }
        } else {
            // 全部更新
            boolean first = true;
            // Unchecking can widen the intersection, which cannot be done step by step, so the set
            // is rebuilt from every item still checked, the same way mergeSelectedIds does it.
            selectedPayIds.clear();
            List<String> tempIds = new ArrayList<>();
            for (ModifierData<ParkRecordInfo, Boolean> item : checkableRecords) {
                if (item.getMod()) {
                    List<String> payCsList = item.getData().getPayCapacityStrs();
                    for (String payStrItem : payCsList) {
                        if (first) {
                            selectedPayIds.add(payStrItem);
                        } else {
                            for (String recordItem : selectedPayIds) {
                                if (payStrItem.equals(recordItem)) {
                                    tempIds.add(recordItem);
                                    break;
                                }
                            }
                        }
                    }
                    if (!first) {
                        selectedPayIds.clear();
                        selectedPayIds.addAll(tempIds);
                        tempIds.clear();
                    }
                    first = false;
                }
            }
        }
    }

    /**
     * 对列表中选中的item的缴费能力取交集
     */
    private void mergeSelectedIds(List<ModifierData<ParkRecordInfo, Boolean>> records) {
        // selectedPayIds is rebuilt: the first checked item's capacities start it, and each later
        // checked item narrows the result.
        boolean first = true;
        selectedPayIds.clear();
        List<String> tempIds = new ArrayList<>();
        for (ModifierData<ParkRecordInfo, Boolean> item : records) {
            if (item.getMod()) {
                List<String> payCsList = item.getData().getPayCapacityStrs();
                for (String payStrItem : payCsList) {
                    if (first) {
                        selectedPayIds.add(payStrItem);
                    } else {
                        for (String recordItem : selectedPayIds) {
                            if (payStrItem.equals(recordItem)) {
                                tempIds.add(recordItem);
                                break;
                            }
                        }
                    }
                }
                if (!first) {
                    selectedPayIds.clear();
                    selectedPayIds.addAll(tempIds);
                    tempIds.clear();
                }
                first = false;
            }
        }
    }

    /**
     * Resolves payStatus for a batch and opens the pay dialog, choosing the source by mode;
     * prepaid wins when both mode flags are set. The result is kept in the payStatus field so
     * payBatch can reuse it.
     */
    private void requestPayDetail(int totalAmount, long parkId) {
        if (isPrepaidMode) {
            // 预付费模式获取余额信息
            subscribe(Single.zip(
                    api.fetchParkPayType(parkId)
                            .onErrorReturn(throwable -> {
                                PLog.e(throwable);
                                handleError(throwable);
                                // A failed type request is logged and reported, then replaced by
                                // an empty ParkPayType so the zip still emits.
                                return new ParkPayType();
                            }),
                    api.fetchBalanceInfo()
                            .onErrorReturn(throwable -> {
                                PLog.e(throwable);
                                handleError(throwable);
                                // A failed balance request yields a BalanceInfo built with 0, so
                                // the pay types can still be used.
                                return new BalanceInfo(0);
                            }),
                    (detail, balanceInfo) -> {
                        // Merges the park's pay types and the user's balance into a new
                        // ParkPayType.
                        ParkPayType payDetail = new ParkPayType();
                        payDetail.setTypes(detail.getTypes());
                        payDetail.setBalance(balanceInfo.getBalance());
                        return payDetail;
                    }), detail -> {
                payStatus = parsePayStatus(detail);
                // If none of the three flags is set, no dialog opens and nothing else happens.
                if (payStatus.isPrepaid()
                        || payStatus.isMonthly() || payStatus.isCoupon()) {
                    // 支持余额缴费、月租缴费或优惠券时，弹出缴费面板
                    getView().showPayDialog(selectedBillIds, totalAmount, payStatus, batchParkId);
                }
            });
        } else if (isMonthlyMode) {
            subscribe(api.fetchParkPayType(parkId), detail -> {
                payStatus = parsePayStatus(detail);
                // In monthly mode the dialog opens whatever types come back, even with all flags
                // false.
                getView().showPayDialog(selectedBillIds, totalAmount, payStatus, batchParkId);
            });
        } else {
            // In the default mode nothing is fetched. The text before the first '-' of each
            // selected capacity is parsed as an int: 2 sets prepaid and 3 sets monthly. Example:
            // ["2-a","5-b"] gives prepaid only. A prefix that is not a number throws
            // NumberFormatException.
            payStatus = new PayStatus(false, false, false);
            for (String id : selectedPayIds) {
                int type = Integer.parseInt(id.split("-")[0]);
                if (type == 2) {
                    payStatus.setPrepaid(true);
                } else if (type == 3) {
                    payStatus.setMonthly(true);
                }
            }
            // With neither flag set, no dialog is shown.
            if (payStatus.isPrepaid() || payStatus.isMonthly()) {
                getView().showPayDialog(selectedBillIds, totalAmount, payStatus, batchParkId);
            }
        }
    }

    /**
     * Maps server types to flags: 2 sets prepaid, 3 sets monthly, and 6 sets coupon along with its
     * text. Other values are ignored, and a null array leaves all three flags false.
     */
    private PayStatus parsePayStatus(ParkPayType detail) {
        PayStatus status = new PayStatus(false, false, false);
        Integer[] types = detail.getTypes();
        if (types != null) {
            for (Integer type : types) {
                if (type == 2) {
                    status.setPrepaid(true);
                } else if (type == 3) {
                    status.setMonthly(true);
                } else if (type == 6) {
                    status.setCoupon(true);
                    status.setCouponText(detail.getCouponText());
                }
            }
        }
        return status;
    }

    /**
     * Returns true as soon as one row is checked.
     */
    private boolean hasCheckedItem() {
        for (ModifierData<ParkRecordInfo, Boolean> item : checkableRecords) {
            if (item.getMod()) return true;
        }
        return false;
    }

    @Override
    public void toggleItem(int pos) {
        // pos must be a valid index into checkableRecords. The row is flipped first so the
        // intersection and the totals below see its new state.
        ModifierData<ParkRecordInfo, Boolean> item = checkableRecords.get(pos);

        // 切换选中状态
        item.setMod(!item.getMod());
        getView().notifyItemChanged(pos);

        // 更新选中项的缴费能力交集，并同步其他项的可选状态
        if (!isMonthlyMode && !isPrepaidMode && rememberedIds.isEmpty()) {
            updateSelectedIds(item);
            syncItemSelection();
        }

        // Counts the checked rows and sums their getShouldPayLeft in an int. Example: checked rows
        // of 300 and 450 give count 2 and amount 750.
        int selectedCount = 0;
        int selectedAmount = 0;
        for (ModifierData<ParkRecordInfo, Boolean> checkableRecord : checkableRecords) {
            if (checkableRecord.getMod()) {
                selectedCount++;
                selectedAmount += checkableRecord.getData().getShouldPayLeft();
            }
        }
        if (selectedCount == 0) {
            getView().showEmptyView();
        } else {
            // allSelected is computed only when this toggle checked the item, so unchecking always
            // reports false.
            boolean allSelected = false;
            // 当前项被选中时，判断是否全选
            if (item.getMod()) {
                allSelected = true;
                for (ModifierData<ParkRecordInfo, Boolean> checkableRecord : checkableRecords) {
                    if (!checkableRecord.getMod()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            getView().updateSummary(allSelected, selectedCount, selectedAmount);
        }
    }

    /**
     * Sets every row's flag to select. When selecting in the default mode, selectedPayIds becomes
     * a copy of rememberedIds, because the intersection over all rows is also the intersection
     * over the checked ones.
     */
    @Override
    public void selectAll(boolean select) {
        if (!isMonthlyMode && !isPrepaidMode && select) {
            selectedPayIds.clear();
            selectedPayIds.addAll(rememberedIds);
        }
        int selectedCount = 0;
        int selectedAmount = 0;
        for (ModifierData<ParkRecordInfo, Boolean> checkableRecord : checkableRecords) {
            checkableRecord.setMod(select);
            if (select) {
                selectedCount++;
                selectedAmount += checkableRecord.getData().getShouldPayLeft();
            }
        }
        getView().notifyDataChanged();
        // An empty list with select true also ends here, because the count stays 0.
        if (selectedCount == 0) {
            getView().showEmptyView();
        } else {
            // A non-zero count means select was true, so every row is checked.
            getView().updateSummary(true, selectedCount, selectedAmount);
        }
    }

    /**
     * Collects the checked bills, sends a single bill to single payment and several to the batch
     * dialog, and refetches pay options when needed.
     */
    @Override
    public void payBatch() {
        selectedBillIds.clear();
        ParkRecordInfo firstRecord = null;
        long parkId = 0L;
        int totalAmount = 0;
        for (ModifierData<ParkRecordInfo, Boolean> checkableRecord : checkableRecords) {
            if (checkableRecord.getMod()) {
                // A parkId of 0 counts as not yet set, so the park id and firstRecord come from
                // the first checked record with a non-zero park id.
                if (parkId == 0L) {
                    parkId = checkableRecord.getData().getParkId();
                    firstRecord = checkableRecord.getData();
                }
                selectedBillIds.add(checkableRecord.getData().getArrearsId());
                totalAmount += checkableRecord.getData().getShouldPayLeft();
            }
        }
        // A total of zero or less is treated as empty. Example: two checked bills of 0 each give
        // the empty-batch path.
        if (selectedBillIds.isEmpty() || totalAmount <= 0) {
            // did not select any
            PLog.e("Batch pay bill count is empty!");
            getView().showBatchPayEmpty();
            return;
        }
        // only one to pay
        if (selectedBillIds.size() == 1) {
            // The lone record goes to showSingleBillPay with action type 2.
            getView().showSingleBillPay(firstRecord, 2);
            return;
        }

        // toggleItem leaves selectedPayIds alone while rememberedIds is non-empty, so it is
        // rebuilt here before requestPayDetail reads it.
        if (!isMonthlyMode && !isPrepaidMode && !rememberedIds.isEmpty()) {
            // 对选中项的缴费能力取交集
            mergeSelectedIds(checkableRecords);
        }

        // A coupon status, a different park or a status taken from the selection always triggers a
        // refetch. batchParkId is updated first so the dialog receives the new park.
        if (payStatus == null || payStatus.isCoupon() || batchParkId != parkId || (!isMonthlyMode && !isPrepaidMode)) {
            batchParkId = parkId;
            // 重新获取
            requestPayDetail(totalAmount, parkId);
        } else {
            // Example: in monthly mode, the previous batch was in park 7, the new one is also in
            // park 7, and the stored status has no coupon, so the stored payStatus is shown again
            // without a request.
            getView().showPayDialog(selectedBillIds, totalAmount, payStatus, batchParkId);
        }
    }

    @Override
    public void loadMore() {
        // loadRecords sets nextPage, and NO_MORE_PAGE (-1) stops further requests.
        if (nextPage > 0) {
            loadRecords(nextPage);
        } else {
            getView().showNoMore();
        }
    }

    @Override
    public void refresh() {
        if (pagedRecordCache.hasCachedPage()) {
            loadCachedRecords(pagedRecordCache.getCachedPage());
        } else {
            getView().showNoRecords();
        }
    }

    @Override
    protected void attachView(PayListContract.View view) {
        super.attachView(view);
        // The vehicle flag is read from the stored VEHICLE_COUNT when it exists. Otherwise it is
        // fetched once and stored, so it stays false until that response arrives.
        if (SPUtils.contains(getContext(), "VEHICLE_COUNT")) {
            hasVehicles = (int) SPUtils.get(getContext(), "VEHICLE_COUNT", 0) > 0;
        } else {
            subscribe(api.fetchVehicleCount(), countResult -> {
                hasVehicles = countResult.getCount() > 0;
                SPUtils.put(getContext(), "VEHICLE_COUNT", countResult.getCount());
            });
        }
        pagedRecordCache.setPageLoadListener(new PagedCache.PageLoadListener<ParkRecordInfo>() {
            @Override
            public void onPageLoaded(int page, List<ParkRecordInfo> list) {
                // 展示缓存列表
                getView().showRecords(hasVehicles, list);
            }
        });

        // Both flags can be on at once, and they are only ever turned on here, never reset.
        if (UiConfigManager.isChargeBalance()) {
            isPrepaidMode = true;
        }
        if (UiConfigManager.isChargePayModelEnabled()) {
            isMonthlyMode = true;
        }
    }

    @Override
    public void loadRecords(int pageNo) {
        // Fetches one page with 2 as the third argument (loadCachedRecords passes 1) and merges it
        // into checkableRecords, keeping rememberedIds and selectedPayIds current in the default
        // mode.
        subscribe(api.fetchParkRecords(pageNo, GlobalConstants.DEFAULT_PAGE_SIZE, 2), page -> {
            // Example: pageNo 2 of pageCount 3 gives nextPage 3, and pageNo 3 of 3 gives
            // NO_MORE_PAGE.
            nextPage = page.getPageCount() > page.getPageNo() ? page.getPageNo() + 1 : NO_MORE_PAGE;
            List<ModifierData<ParkRecordInfo, Boolean>> records = (List<ModifierData<ParkRecordInfo, Boolean>>) wrapRecords(page.getRecords());
            // The first response builds the list, whatever pageNo was requested.
            if (checkableRecords == null) {
                // This same list object is later passed to showInitialRecords, so later addAll
                // calls followed by notifyDataChanged change what the view was given.
                checkableRecords = new ArrayList<>();
                checkableRecords.addAll(records);
                if (!isMonthlyMode && !isPrepaidMode) {
                    updateRememberedIds(true, checkableRecords);
                    // 可全选与否
                    getView().setSelectAllEnabled(!rememberedIds.isEmpty());
                }
                // 初始化
                getView().showInitialRecords(hasVehicles, checkableRecords);
            } else {
                // Page 1 again means a reload: old rows are dropped and, in the default mode,
                // checks and both intersections are cleared and rememberedIds is reseeded from the
                // new page.
                if (pageNo == FIRST_PAGE) {
                    checkableRecords.clear();
                    if (!isMonthlyMode && !isPrepaidMode) {
                        rememberedIds.clear();
                        selectedPayIds.clear();
                        updateRememberedIds(true, records);
                        getView().setSelectAllEnabled(!rememberedIds.isEmpty());
                    }
                } else {
                    if (!isMonthlyMode && !isPrepaidMode) {
                        // 交集不为空时，继续与新一页取交集
                        if (!rememberedIds.isEmpty()) {
                            // Narrows only against the new page; once empty, the set stays empty
                            // until page 1 is loaded again.
                            updateRememberedIds(false, records);
                        }
                        // 至此rememberedIds为所有列表项的缴费能力取交集结果
                        if (rememberedIds.isEmpty()) {
                            // 对列表中选中的item的缴费能力取交集
                            mergeSelectedIds(checkableRecords);
                            // 如果之前有选中项，当前页对是否可选需要更新
                            if (!selectedPayIds.isEmpty()) {
                                applyRememberedSelection(records);
                            }
                        }
                        getView().setSelectAllEnabled(!rememberedIds.isEmpty());
                    } else {
                        // In monthly or prepaid mode, select-all is enabled on later pages.
                        getView().setSelectAllEnabled(true);
                    }
                }
                // New rows are appended only after the intersections are computed, so
                // mergeSelectedIds above sees only the earlier rows, which are the only ones that
                // can be checked.
                checkableRecords.addAll(records);
                // New rows arrive unchecked, so the empty view shows whenever no earlier row is
                // checked.
                if (checkableRecords.isEmpty() || !hasCheckedItem()) {
                    getView().showEmptyView();
                }
                getView().notifyDataChanged();
            }
        });
    }

    @Override
    public void loadCachedRecords(int pageNo) {
        // These records never enter checkableRecords; the cache's listener passes them to
        // showRecords as plain records.
        subscribe(api.fetchParkRecords(pageNo, GlobalConstants.DEFAULT_PAGE_SIZE, 1), pagedRecordCache::addPage);
    }

}
