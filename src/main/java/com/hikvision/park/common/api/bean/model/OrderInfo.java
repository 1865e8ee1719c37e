/*
 * Describes one order: creation time, type, pay type text, price, rule name, title and valid time.
 * It also holds a result string and an int state. Those two have getters but no setters in this
 * class, so callers can read them but not set them through it. All other fields are plain getters
 * and setters.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class OrderInfo extends BaseBean {
    private String createTime;          // 创建时间
    /**
     * Boxed, so null means not filled.
     */
    private Integer orderType;          // 订单类型
    private String payTypeText;         // 支付类型描述
    /**
     * Boxed, so callers that unbox getPrice into an int must check for null.
     */
    private Integer price;              // 价格
    private String ruleName;            // 规则名称
    private String title;               // 标题
    private String validTime;           // 有效期
    private String result;              // 下单返回的订单号
    /**
     * Primitive, so it reads 0 until it is filled.
     */
    private int state;                  // 支付状态, 1 已支付

    public String getCreateTime() {
        return this.createTime;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public String getPayTypeText() {
        return this.payTypeText;
    }

    public Integer getPrice() {
        return this.price; 
    }

    public String getRuleName() {
        return this.ruleName;
    }

    public String getTitle() {
        return this.title;
    }

    public String getValidTime() {
        return this.validTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    /** The order number of an order just placed. */
    public String getResult() {
        return this.result;
    }

    /**
     * Returns the raw int; only 1 has a stated meaning in the field remark.
     */
    public int getState() {
        return this.state;
    }
}
