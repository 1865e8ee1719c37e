/*
 * Declares the view and presenter roles for the screen where the user picks bills to invoice. The
 * presenter loads pages, tracks the selection and submits, then pushes results back through the
 * view calls.
 */
package com.hikvision.park.invoice.choose;

import com.hikvision.park.common.api.bean.BaseBillInfo;
import com.hikvision.park.common.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票申请订单选择页面契约Contract
 */

public class InvoiceOrderChooseContract {

    interface ViewContract extends IBaseView {

        void showSummary(boolean selectAll, int selectedCount, int totalAmount);

        void showOrders(List<BaseBillInfo> records);

        void openInvoiceWebPage(String invoiceUrl);

        void showCannotChooseToast();

        void updateCheckAllState(boolean enable, String tag);

        /**
         * Opened when the invoice request answers with type 1; type 2 goes to openInvoiceWebPage
         * instead.
         */
        void openHikInvoicePage(ArrayList<String> selectedBillNos, long dealerId,
                                long groupId, int orderType, int totalAmount);
    }

    interface PresenterContract {

        int getOrderType();

        void loadMore();

        void onCheckAll(boolean selectAll);

        void loadRecords(int pageNo);

        void onOrderClick(int position);

        void submitInvoice();
    }
}
