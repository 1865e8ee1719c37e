/*
 * Declares the two sides of the pending-payment list: the view draws rows, the selection summary
 * and pay dialogs, while the presenter handles checks, select-all, paging and batch payment.
 */
package com.hikvision.park.user.park.pay;

import com.hikvision.common.generic.ModifierData;
import com.hikvision.park.common.api.bean.ParkRecordInfo;
import com.hikvision.park.common.base.IBaseView;
import com.hikvision.park.common.payment.model.PayStatus;

import java.util.List;

/**
 * 待缴费列表Contract
 */
public class PayListContract {

    interface View extends IBaseView {

        /**
         * selectedAmount is the sum of the checked rows' remaining amounts, and selectAll says
         * whether every row is checked.
         */
        void updateSummary(boolean selectAll, int selectedCount, int selectedAmount);

        void notifyDataChanged();

        void notifyItemChanged(int position);

        void showEmptyView();

        void showNoRecords();

        void showBatchPayEmpty();

        /**
         * The presenter passes 2 as payActionType for a batch that holds a single bill.
         */
        void showSingleBillPay(ParkRecordInfo parkRecordInfo, int payActionType);

        void showRecords(boolean hasVehicle, List<ParkRecordInfo> parkRecordInfoForPages);

        void showInitialRecords(boolean hasVehicle, List<ModifierData<ParkRecordInfo, Boolean>> checkableRecords);

        /**
         * totalAmount is the batch total, and batchParkId is the park id of the batch.
         */
        void showPayDialog(List<String> billIds, int totalAmount, PayStatus payStatus, long batchParkId);

        void showNoMore();

        /**
         * In the default mode this follows whether all loaded records share at least one pay
         * capacity.
         */
        void setSelectAllEnabled(boolean enabled);

    }

    interface Presenter {

        void toggleItem(int pos);

        void selectAll(boolean selectAll);

        void payBatch();

        void refresh();

        void loadMore();

        void loadRecords(int pageNo);

        void loadCachedRecords(int pageNo);

    }

}
