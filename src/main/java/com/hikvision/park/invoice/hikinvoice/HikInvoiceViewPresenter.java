/*
 * Turns the invoice screen's actions into validation and API calls. submitInvoice and loadConfig
 * build an InvoiceRequest, hand the API call to subscribe, and deliver the result to the view
 * through openResult or showConfig; loadTitles does the same with showTitleList or
 * fillInvoiceTitle. validateInput runs synchronously and reports only through the view's error
 * callbacks.
 */
package com.hikvision.park.invoice.hikinvoice;

import android.text.TextUtils;

import com.hikvision.common.util.InspectionUtils;
import com.hikvision.park.common.api.bean.request.InvoiceRequest;
import com.hikvision.park.common.base.BasePresenter;

import java.util.List;

public class HikInvoiceViewPresenter extends BasePresenter<IHikInvoiceViewContract.View>
        implements IHikInvoiceViewContract.Presenter {

    @Override
    public void submitInvoice(List<String> billNos, long dealerId, long groupId, int billType,
                              int invoiceType, int invoiceAmount, String invoiceTitle,
                              String taxpayerId, String phone, String email, String taxpayerAddr,
                              String taxpayerAccount, String taxpayerBank, String remark) {
        // Every form value goes into the request as given; nothing is trimmed or filtered here.
        InvoiceRequest invoiceRequest = new InvoiceRequest()
                .setBillNos(billNos)
                .setDealerId(dealerId)
                .setGroupId(groupId)
                .setBillType(billType)
                .setInvoiceTitleType(invoiceType)
                .setInvoiceAmount(invoiceAmount)
                .setInvoiceTitle(invoiceTitle)
                .setTaxpayerId(taxpayerId)
                .setPhone(phone)
                .setEmail(email)
                .setTaxpayerAddr(taxpayerAddr)
                .setTaxpayerAccount(taxpayerAccount)
                .setTaxpayerBank(taxpayerBank)
                .setRemark(remark);
        // The result screen gets the server's explanation text but the title the caller passed in,
        // not one echoed back by the server.
        subscribe(api.submitInvoice(invoiceRequest), response -> getView()
                .openResult(response.getExplain(), invoiceTitle));
    }

    @Override
    public void loadConfig(List<String> billNos, long dealerId, long groupId, int billType) {
        // The config request carries only the bill identifiers; the title fields stay unset.
        InvoiceRequest invoiceRequest = new InvoiceRequest()
                .setBillNos(billNos)
                .setDealerId(dealerId)
                .setGroupId(groupId)
                .setBillType(billType);
        subscribe(api.fetchInvoiceConfig(invoiceRequest), config -> getView()
                .showConfig(config));
    }

    @Override
    public boolean validateInput(int invoiceType, String header, String taxId, String phone, boolean phoneRequired,
                                 String email, boolean emailRequired) {
        // Rules run in a fixed order and stop at the first failure, so only one message appears.
        // The taxId length check is reached only after the empty check has passed, so it never
        // sees null. A company taxId of 5 characters such as 12345 fails with showTaxIdError,
        // while 6 characters pass; personal titles skip both tax rules.
        if (TextUtils.isEmpty(header)) {
            getView().showHeaderEmpty();
            return false;
        }
        // 企业抬头需要纳税人识别号
        if (invoiceType == 1 && TextUtils.isEmpty(taxId)) {
            getView().showTaxIdEmpty();
            return false;
        }
        if (invoiceType == 1 && taxId.length() < 6) {
            getView().showTaxIdError();
            return false;
        }
        if (phoneRequired && TextUtils.isEmpty(phone)) {
            getView().showPhoneEmpty();
            return false;
        }
        // Length is checked whenever a phone has text, even if it is not required: a 7-character
        // entry fails, and 11 characters pass.
        if (!TextUtils.isEmpty(phone) && phone.length() < 11) {
            getView().showPhoneError();
            return false;
        }
        if (emailRequired && TextUtils.isEmpty(email)) {
            getView().showEmailEmpty();
            return false;
        }
        // The format is checked only when some text is present, so an empty optional email passes.
        if (!TextUtils.isEmpty(email) && !InspectionUtils.isEmailAddress(email)) {
            getView().showEmailError();
            return false;
        }
        return true;
    }

    @Override
    public void loadTitles(boolean isFirstFill) {
        subscribe(api.fetchInvoiceTitles(), res -> {
            // true fills the form from the first saved title; false hands the whole list to the
            // picker. HikInvoiceViewActivity calls it with false.
            if (isFirstFill) {
                getView().fillInvoiceTitle(res.getList().get(0));
            } else {
                getView().showTitleList(res.getList());
            }
        });
    }
}
