/*
 * Collects the parameters of an invoice request: the bill numbers and bill type it covers, dealer,
 * group and park ids, the invoice amount, id, title and title type, contact email and phone, a
 * remark, and the taxpayer's id, bank, account and address. It extends CommonPagingRequest, so it
 * also carries paging. The two-argument constructor hands page index and size to that parent,
 * while the no-argument one leaves paging at the parent's defaults. Every setter returns this for
 * chaining, and every field is a reference type, so unset values read as null.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonPagingRequest;

import java.util.List;

public class InvoiceRequest extends CommonPagingRequest {

    /**
     * The list is stored as passed, by reference, so later edits by the caller change the request.
     */
    private List<String> billNos;
    private Integer billType;
    private Long dealerId;
    private String email;
    private Long groupId;
    /**
     * This is boxed, so an amount left unset stays null instead of 0. The unit is not fixed here.
     */
    private Integer invoiceAmount;
    private Long invoiceId;
    private String invoiceTitle;
    private Integer invoiceTitleType;
    private Long parkId;
    private String phone;
    private String remark;
    private String taxpayerAccount;
    private String taxpayerAddr;
    private String taxpayerBank;
    private String taxpayerId;

    /**
     * Leaves the paging fields as CommonPagingRequest's no-argument constructor sets them.
     */
    public InvoiceRequest() {
    }

    /**
     * For example, new InvoiceRequest(1, 20) passes 1 and 20 straight to super; no range check is
     * done here.
     */
    public InvoiceRequest(int pageIndex, int pageSize) {
        super(pageIndex, pageSize);
    }

    /**
     * For example, new InvoiceRequest().setInvoiceTitle(t).setTaxpayerId(id).setEmail(e) fills
     * three fields and returns the same object.
     */
    public InvoiceRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public InvoiceRequest setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public InvoiceRequest setTaxpayerAccount(String taxpayerAccount) {
        this.taxpayerAccount = taxpayerAccount;
        return this;
    }

    public InvoiceRequest setTaxpayerAddr(String taxpayerAddr) {
        this.taxpayerAddr = taxpayerAddr;
        return this;
    }

    public InvoiceRequest setTaxpayerBank(String taxpayerBank) {
        this.taxpayerBank = taxpayerBank;
        return this;
    }

    public InvoiceRequest setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
        return this;
    }

    public List<String> getBillNos() {
        return billNos;
    }

    public Integer getBillType() {
        return billType;
    }

    public Long getDealerId() {
        return dealerId;
    }

    public String getEmail() {
        return email;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Integer getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getPhone() {
        return phone;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public Integer getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public Long getParkId() {
        return parkId;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaxpayerAccount() {
        return taxpayerAccount;
    }

    public String getTaxpayerAddr() {
        return taxpayerAddr;
    }

    public String getTaxpayerBank() {
        return taxpayerBank;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public InvoiceRequest setBillNos(List<String> billNos) {
        this.billNos = billNos;
        return this;
    }

    public InvoiceRequest setBillType(Integer billType) {
        this.billType = billType;
        return this;
    }

    public InvoiceRequest setDealerId(Long dealerId) {
        this.dealerId = dealerId;
        return this;
    }

    public InvoiceRequest setEmail(String email) {
        this.email = email;
        return this;
    }

    public InvoiceRequest setGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    public InvoiceRequest setInvoiceAmount(Integer invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
        return this;
    }

    public InvoiceRequest setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
        return this;
    }

    public InvoiceRequest setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
        return this;
    }

    public InvoiceRequest setInvoiceTitleType(Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
        return this;
    }

    public InvoiceRequest setParkId(Long parkId) {
        this.parkId = parkId;
        return this;
    }
}
