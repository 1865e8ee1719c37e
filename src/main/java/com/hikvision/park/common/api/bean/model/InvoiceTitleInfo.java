/*
 * Holds the title and taxpayer details for an invoice, with contact email, phone and a remark.
 * Every field has one getter and one setter, with nothing validated or formatted. All fields but
 * the title type are Strings and stay null until set.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class InvoiceTitleInfo extends BaseBean {
    private String email;                   // 邮箱地址
    private String invoiceTitle;            // 发票抬头
    /**
     * Primitive int, so 0 until set; the code attaches no meaning to the values.
     */
    private int invoiceTitleType;           // 抬头类型
    /**
     * Stored as a plain string with no format check.
     */
    private String phone;                   // 电话号码

    private String remark;                  // 备注
    /**
     * Held as a String, so leading zeros and separators are kept exactly as given.
     */
    private String taxpayerAccount;         // 纳税人银行账号
    private String taxpayerAddr;            // 纳税人地址
    private String taxpayerBank;            // 纳税人银行
    /**
     * Stored as given; nothing checks its length or format.
     */
    private String taxpayerId;              // 纳税人ID

    public String getEmail() {
        return this.email;
    }

    public String getInvoiceTitle() {
        return this.invoiceTitle; 
    }

    public int getInvoiceTitleType() {
        return this.invoiceTitleType;
    }
    
    public String getRemark() {
        return this.remark;
    }

    public String getTaxpayerAccount() {
        return this.taxpayerAccount;
    }

    public String getTaxpayerAddr() {
        return this.taxpayerAddr; 
    }

    public String getPhone() {
        return this.phone;
    }

    public String getTaxpayerBank() {
        return this.taxpayerBank;
    }

    public String getTaxpayerId() {
        return this.taxpayerId; 
    }

    /**
     * Accepts any string, including null, with no address check.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle; 
    }

    public void setInvoiceTitleType(int invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaxpayerAccount(String taxpayerAccount) {
        this.taxpayerAccount = taxpayerAccount;
    }

    public void setTaxpayerAddr(String taxpayerAddr) {
        this.taxpayerAddr = taxpayerAddr; 
    }

    public void setTaxpayerBank(String taxpayerBank) {
        this.taxpayerBank = taxpayerBank;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId; 
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
