/*
 * Holds one invoice file, a URL string and an int file type, as a plain bean.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class InvoiceFile extends BaseBean {
    private String invoiceUrl;      // 发票链接
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int type;               // 发票文件类型

    public String getInvoiceUrl() {
        return this.invoiceUrl;
    }

    public int getType() {
        return this.type;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
