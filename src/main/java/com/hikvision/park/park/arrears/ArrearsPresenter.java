/*
 * Holds the arrears rows for one plate, each paired with a checked flag, and keeps selectedIds and
 * totalFee in step with those flags. loadArrears fetches the records, checks rows from the earlier
 * selection or the earlier check-all, and decides whether rows can be checked. toggleItem and
 * toggleSelectAll then change the flags and report the new count and sum to the view. selectedIds
 * is the caller's list, changed in place and returned as is by getSelectedIds.
 */
package com.hikvision.park.park.arrears;

import com.hikvision.common.generic.ModifierData;
import com.hikvision.park.common.api.bean.ArrearsItem;
import com.hikvision.park.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ArrearsPresenter extends BasePresenter<ArrearsContract.View>
        implements ArrearsContract.Presenter {

    /**
     * 列表数据
     */
    private final List<ModifierData<ArrearsItem, Boolean>> items = new ArrayList<>();

    private boolean allSelected;

    /**
     * Must not be null; it is never replaced, only changed in place.
     */
    private final List<String> selectedIds;

    private final String plateNo;

    private final String uniqueId;

    private final long parkId;

    private int totalFee;

    /**
     * 是否显示勾选
     */
    private boolean selectable;

    public ArrearsPresenter(String uniqueId, long parkId, String plateNo,
                            List<String> selectedIds, boolean checkAllPreviously) {
        this.uniqueId = uniqueId;
        this.parkId = parkId;
        this.plateNo = plateNo;
        this.selectedIds = selectedIds;
        allSelected = checkAllPreviously;
    }

    private void addSelected(String recordId) {
        // Keeps ids unique, so a row matched both by its id and by check-all is added once.
        if (!selectedIds.contains(recordId)) {
            selectedIds.add(recordId);
        }
    }

    /**
     * A row starts checked if its id was already selected or everything was selected before. Each
     * checked row adds its fee to totalFee, counted afresh, and its id to selectedIds.
     */
    private void loadItems(List<ArrearsItem> items) {
        this.items.clear();
        totalFee = 0;
        boolean shouldCheck;
        for (ArrearsItem item : items) {
            shouldCheck = selectedIds.contains(item.getRecordId()) ||
                    allSelected;
            this.items.add(new ModifierData<>(item, shouldCheck));
            if (shouldCheck) {
                totalFee += item.getArrearsFee();
                addSelected(item.getRecordId());
            }
        }
    }

    /**
     * Compares only counts: 3 selected ids with 3 rows gives true, and no ids with no rows also
     * gives true.
     */
    private boolean isAllSelected() {
        return selectedIds.size() == items.size();
    }

    @Override
    public void toggleItem(int position) {
        ModifierData<ArrearsItem, Boolean> item = items.get(position);
        // The flag is flipped first, so the branch below sees the new state. For example, with
        // fees 500 and 300 both checked the sum is 800, and unchecking the second gives 500.
        item.setMod(!item.getMod());
        getView().refreshItem(position);
        if (item.getMod()) {
            addSelected(item.getData().getRecordId());
            totalFee += item.getData().getArrearsFee();
        } else {
            selectedIds.remove(item.getData().getRecordId());
            totalFee -= item.getData().getArrearsFee();
        }
        allSelected = isAllSelected();
        getView().showSummary(true, selectedIds.size(), totalFee, allSelected);
    }

    @Override
    public void loadArrears() {
        subscribe(api.fetchArrearsRecords(uniqueId, parkId, plateNo),
                arrearsList -> {
                    loadItems(arrearsList.getItems());
                    // Rows can be checked only when the server's select mode is 1.
                    selectable = arrearsList.getSelectMode() == 1;
                    getView().showList(items, selectable);
                    // Recomputed after loading because rows matched by their ids alone can make
                    // the selection complete.
                    allSelected = isAllSelected();
                    getView().showSummary(selectable && !items.isEmpty(), selectedIds.size(), totalFee, allSelected);
                });
    }

    @Override
    public List<String> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public void toggleSelectAll() {
        allSelected = !allSelected;
        totalFee = 0;
        // The ids and the sum are rebuilt from scratch; turning all off leaves an empty list and a
        // sum of 0.
        selectedIds.clear();
        for (ModifierData<ArrearsItem, Boolean> item : items) {
            item.setMod(allSelected);
            if (allSelected) {
                totalFee += item.getData().getArrearsFee();
                selectedIds.add(item.getData().getRecordId());
            }
        }
        getView().refreshList();
        getView().showSummary(true, selectedIds.size(), totalFee, allSelected);
    }
}
