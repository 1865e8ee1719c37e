/*
 * Builds a request to apply for an invoice from bill numbers, an explanation, an amount and an
 * all-select flag. Each setter returns this, so a request can be built in one chain, for example
 * new InvoiceApplyRequest().setBillNos(list).setInvoiceAmount(100).
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

import java.util.List;

public class InvoiceApplyRequest extends BaseBean {
    /**
     * Kept by reference; later changes to the caller's list show up here.
     */
    private List<String> billNos;               // 账单编号列表
    private String explain;                     // 开票说明
    /**
     * Primitive int, 0 until set; nothing checks it against the bills.
     */
    private int invoiceAmount;                  // 开票金额
    private int supportCheckAll;                // 是否支持全选

    public List<String> getBillNos() {
        return this.billNos;
    }

    public String getExplain() {
        return this.explain;
    }

    public int getInvoiceAmount() {
        return this.invoiceAmount;
    }

    public int getSupportCheckAll() {
        return this.supportCheckAll;
    }

    /**
     * Stores the list as given, with no null check or copy.
     */
    public InvoiceApplyRequest setBillNos(List<String> billNos) {
        this.billNos = billNos;
        return this;
    }

    public InvoiceApplyRequest setExplain(String explain) {
        this.explain = explain;
        return this;
    }

    public InvoiceApplyRequest setInvoiceAmount(int invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
        return this;
    }

    public InvoiceApplyRequest setSupportCheckAll(int supportCheckAll) {
        this.supportCheckAll = supportCheckAll;
        return this;
    }
}
