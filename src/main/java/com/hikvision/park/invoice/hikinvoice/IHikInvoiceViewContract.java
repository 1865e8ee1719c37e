/*
 * Pairs the invoice form screen with its presenter. The view forwards taps and loading to
 * Presenter, and Presenter answers only through View callbacks: one for each validation failure,
 * plus showing the configuration, listing or filling titles, and opening the result.
 */
package com.hikvision.park.invoice.hikinvoice;

import com.hikvision.park.common.api.bean.model.InvoiceConfig;
import com.hikvision.park.common.api.bean.model.InvoiceTitleInfo;
import com.hikvision.park.common.base.IBaseView;

import java.util.List;

public interface IHikInvoiceViewContract {
    interface Presenter {
        void submitInvoice(List<String> billNos, long dealerId, long groupId, int billType,
                           int invoiceType, int invoiceAmount, String invoiceTitle,
                           String taxpayerId, String phone, String email, String taxpayerAddr,
                           String taxpayerAccount, String taxpayerBank, String remark);

        void loadConfig(List<String> billNos, long dealerId, long groupId, int billType);

        boolean validateInput(int invoiceType, String header, String taxId, String phone,
                              boolean phoneRequired, String email, boolean emailRequired);

        /**
         * isFirstFill chooses between filling the form from one title and showing the whole list.
         */
        void loadTitles(boolean isFirstFill);
    }

    interface View extends IBaseView {

        void showConfig(InvoiceConfig config);

        /**
         * Each validation callback below matches exactly one failing rule in validateInput.
         */
        void showHeaderEmpty();

        void showTaxIdEmpty();

        void showPhoneError();

        void showPhoneEmpty();

        void showEmailError();

        void showEmailEmpty();

        void showTitleList(List<InvoiceTitleInfo> titleInfos);

        void fillInvoiceTitle(InvoiceTitleInfo titleInfo);

        void showTaxIdError();

        void openResult(String explain, String invoiceTitle);
    }
}
