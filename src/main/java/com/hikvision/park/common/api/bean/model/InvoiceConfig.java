/*
 * Read-only config made of a list of per-field rules plus three strings returned as given; taxRate
 * is a string, so no rate arithmetic happens here.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

import java.util.List;

/**
 * 开票页配置：可选的手机号、邮箱项，以及开票项目、内容和税率
 */
public class InvoiceConfig extends BaseBean {
    /**
     * Null rather than empty when there are no items, so callers must check it before iterating.
     */
    private List<ConfigItem> configItems;   // 可选配置项
    private String invoiceSubject;          // 开票项目
    private String invoiceContent;          // 开票内容
    private String taxRate;                 // 税率

    public List<ConfigItem> getConfigItems() {
        return this.configItems;
    }

    public String getInvoiceSubject() {
        return this.invoiceSubject;
    }

    public String getInvoiceContent() {
        return this.invoiceContent;
    }

    public String getTaxRate() {
        return this.taxRate;
    }

    /**
     * Both ints read 0 when absent, which matches neither listed code, so such an item names no
     * field and is not required.
     */
    public static class ConfigItem extends BaseBean {
        private int code;                   // 1 = 手机号, 2 = 邮箱
        private int required;               // 1 = 必填

        public int getCode() {
            return this.code;
        }

        public int getRequired() {
            return this.required;
        }
    }
}
