/*
 * Describes one invoice as returned by the server: recipient email and phone, title and title
 * type, taxpayer id, amount, number, state, group, content, and the request and completion times.
 * Gson builds it from JSON. Two fields read from keys that differ from their Java names, so
 * renaming those Java fields does not change parsing, while changing the annotation values does.
 * Gson also writes those two fields under the annotated keys when it serializes.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class InvoiceInfo extends BaseBean {
    private String email;
    private String groupId;
    /**
     * This is a boxed Integer, so an absent amount stays null instead of 0. The unit of the amount
     * is not fixed by this class.
     */
    private Integer invoiceAmount;

    /**
     * The JSON key is "completeTime". Without this annotation Gson would look for
     * "invoiceCompleteTime" and leave the field null.
     */
    @SerializedName("completeTime")
    private String invoiceCompleteTime;
    private String invoiceContent;
    private String invoiceId;
    private String invoiceNo;
    /**
     * The numeric state code is kept exactly as received; the class attaches no meaning to its
     * values.
     */
    private Integer invoiceState;
    private String invoiceTitle;
    /**
     * The numeric title type is paired with invoiceTitleTypeText, the display text delivered
     * beside it. Nothing in this class keeps the two consistent.
     */
    private Integer invoiceTitleType;
    private String invoiceTitleTypeText;
    private String phone;
    private String requestTime;

    /**
     * This field is read from the JSON key "resendUrl" rather than from the field name.
     */
    @SerializedName("resendUrl")
    private String resendInvoiceURL;
    private String taxpayerId;

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setResendInvoiceURL(String resendInvoiceURL) {
        this.resendInvoiceURL = resendInvoiceURL;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public String getEmail() {
        return this.email;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public Integer getInvoiceAmount() {
        return this.invoiceAmount;
    }

    public String getInvoiceCompleteTime() {
        return this.invoiceCompleteTime;
    }

    public String getInvoiceContent() {
        return this.invoiceContent;
    }

    public String getInvoiceId() {
        return this.invoiceId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public Integer getInvoiceState() {
        return this.invoiceState;
    }

    public String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    public Integer getInvoiceTitleType() {
        return this.invoiceTitleType;
    }

    public String getInvoiceTitleTypeText() {
        return this.invoiceTitleTypeText;
    }

    public String getRequestTime() {
        return this.requestTime;
    }

    public String getResendInvoiceURL() {
        return this.resendInvoiceURL;
    }

    public String getTaxpayerId() {
        return this.taxpayerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setInvoiceAmount(Integer invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceCompleteTime(String invoiceCompleteTime) {
        this.invoiceCompleteTime = invoiceCompleteTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceState(Integer invoiceState) {
        this.invoiceState = invoiceState;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceTitleType(Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setInvoiceTitleTypeText(String invoiceTitleTypeText) {
        this.invoiceTitleTypeText = invoiceTitleTypeText;
    }
}
