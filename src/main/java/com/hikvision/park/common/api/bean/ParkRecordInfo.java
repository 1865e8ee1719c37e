/*
 * Data holder for one parking record: place and plate, times, fee totals, arrears, coupon and the
 * ways it can be paid. Most setters return this for chaining, but a few return void. Several
 * getters are second names for the same fields, and getPayCapacityStrs derives and caches one
 * string per pay capacity. Boxed Integer fields read null when absent, while plain int fields read
 * 0.
 */
package com.hikvision.park.common.api.bean;

import androidx.annotation.Keep;

import com.cloud.api.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkRecordInfo extends BaseBean {

    /**
     * Boxed like the other fee totals, so it is null when absent, and unboxing it into int throws
     * NullPointerException.
     */
    private Integer actualPaidTotal;
    private String arrearsId;
    /**
     * A list of arrears ids kept alongside the single arrearsId. Its getter never returns null.
     */
    private ArrayList<String> arrearsIds;
    private int arrearsMoney;
    /** The arrears left out of this payment, which calculatePayable deducts; arrearsMoney is those chosen. */
    private int arrearsFee;
    private int arrearsState;
    private String berthNo;
    private String comment;
    private String commentTitle;
    /**
     * Null when the record carries no coupon. CouponInfo below holds the codes, name and discount.
     */
    private CouponInfo couponInfo;
    private Integer couponState;
    private String feeErrorText;
    private String formatPlateNo;
    private Integer hasAppeal;
    private Integer hasPayRecord;
    private Integer isFinished;
    @SerializedName("lingerTime")
    private Integer lingerDuration;
    private String parkAddr;
    private Long parkId;
    private String parkName;
    /**
     * Held as text; nothing here parses it into a time.
     */
    private String parkStartTime;
    private Integer parkState;
    /**
     * Numeric time kept beside the ready-made parkTimeText. The two are set separately, and
     * nothing here keeps them in step.
     */
    private Integer parkTime;
    /** 1 = 可缴费 */
    private Integer payState;
    /** 1、2 = 去缴费，3 = 无需缴费 */
    private Integer payType;
    /**
     * Read-only here: getCouponId exists but there is no setter.
     */
    private Integer couponId;
    private String parkTimeText;
    private String passPicUrl;
    private List<PayCapacity> payCapacities;
    /**
     * Cache filled on the first call to getPayCapacityStrs; null until then.
     */
    private List<String> payCapacityStrs;
    private String plateNo;
    @SerializedName("precharge")
    private int preCharge;
    private Integer shouldPayLeft;
    private Integer shouldPayTotal;
    private Integer supportPayment;
    private String uniqueId;
    /**
     * Starts true and changes only through setSelectable. It gates hasSelectableCapacity.
     */
    private boolean selectable = true;

    public Integer getActualPaidTotal() {
        return actualPaidTotal;
    }

    public String getArrearsId() {
        return arrearsId;
    }

    public ArrayList<String> getArrearsIds() {
        // A fresh empty list stands in for null, so items added to it are not stored in this
        // record.
        return arrearsIds == null ? new ArrayList<>() : arrearsIds;
    }

    public int getArrearsMoney() {
        return arrearsMoney;
    }

    public int getArrearsState() {
        return arrearsState;
    }

    public String getBerthNo() {
        return berthNo;
    }

    public String getComment() {
        return comment;
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public Integer getCouponState() {
        return couponState;
    }

    public String getFeeErrorText() {
        return feeErrorText;
    }

    public String getFormatPlateNo() {
        return formatPlateNo;
    }

    public Integer getHasAppeal() {
        return hasAppeal;
    }

    public Integer getHasPayRecord() {
        return hasPayRecord;
    }

    public Integer getIsFinished() {
        return isFinished;
    }

    public Integer getLingerDuration() {
        return lingerDuration;
    }

    public String getParkAddr() {
        return parkAddr;
    }

    public Long getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getParkStartTime() {
        return parkStartTime;
    }

    public Integer getParkState() {
        return parkState;
    }

    public Integer getParkTime() {
        return parkTime;
    }

    public String getParkTimeText() {
        return parkTimeText;
    }

    public String getPassPicUrl() {
        return passPicUrl;
    }

    /**
     * May return null, unlike getArrearsIds and getPayCapacityStrs.
     */
    public List<PayCapacity> getPayCapacities() {
        return payCapacities;
    }

    public List<String> getPayCapacityStrs() {
        // Built once. Later calls to setPayCapacities do not rebuild a list already made.
        if (payCapacityStrs == null) {
            payCapacityStrs = new ArrayList<>();
            if (payCapacities != null && !payCapacities.isEmpty()) {
                for (PayCapacity capacity : payCapacities) {
                    // Each entry is payType, a dash, then payId: type 2 with id "x" gives "2-x". A
                    // null part prints as the text null.
                    payCapacityStrs.add(capacity.getPayType() + "-" + capacity.getPayId());
                }
            } else {
                // With no capacities the list holds one empty string rather than nothing, so
                // callers always get at least one entry.
                payCapacityStrs.add("");
            }
        }
        return payCapacityStrs;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public int getPreCharge() {
        return preCharge;
    }

    public Integer getShouldPayLeft() {
        return shouldPayLeft;
    }

    public Integer getShouldPayTotal() {
        return shouldPayTotal;
    }

    public Integer getSupportPayment() {
        return supportPayment;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public boolean hasSelectableCapacity() {
        // True only with at least one pay capacity and selectable still true. Null or empty
        // capacities give false whatever selectable holds.
        return payCapacities != null && !payCapacities.isEmpty() && selectable;
    }

    /**
     * Chaining setter. setArrearsId, setHasPayRecord, setPayCapacities and setSelectable return
     * void instead and end a chain.
     */
    public ParkRecordInfo setActualPaidTotal(Integer actualPaidTotal) {
        this.actualPaidTotal = actualPaidTotal;
        return this;
    }

    public void setArrearsId(String arrearsId) {
        this.arrearsId = arrearsId;
    }

    public ParkRecordInfo setArrearsIds(ArrayList<String> arrearsIds) {
        this.arrearsIds = arrearsIds;
        return this;
    }

    public ParkRecordInfo setArrearsMoney(int arrearsMoney) {
        this.arrearsMoney = arrearsMoney;
        return this;
    }

    public ParkRecordInfo setArrearsState(int arrearsState) {
        this.arrearsState = arrearsState;
        return this;
    }

    public ParkRecordInfo setBerthNo(String berthNo) {
        this.berthNo = berthNo;
        return this;
    }

    public ParkRecordInfo setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public ParkRecordInfo setCommentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
        return this;
    }

    public ParkRecordInfo setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
        return this;
    }

    public ParkRecordInfo setCouponState(Integer couponState) {
        this.couponState = couponState;
        return this;
    }

    public ParkRecordInfo setFeeErrorText(String feeErrorText) {
        this.feeErrorText = feeErrorText;
        return this;
    }

    public ParkRecordInfo setFormatPlateNo(String formatPlateNo) {
        this.formatPlateNo = formatPlateNo;
        return this;
    }

    public ParkRecordInfo setHasAppeal(Integer hasAppeal) {
        this.hasAppeal = hasAppeal;
        return this;
    }

    public void setHasPayRecord(Integer hasPayRecord) {
        this.hasPayRecord = hasPayRecord;
    }

    public ParkRecordInfo setIsFinished(Integer isFinished) {
        this.isFinished = isFinished;
        return this;
    }

    public ParkRecordInfo setLingerDuration(Integer lingerDuration) {
        this.lingerDuration = lingerDuration;
        return this;
    }

    public ParkRecordInfo setParkAddr(String parkAddr) {
        this.parkAddr = parkAddr;
        return this;
    }

    public ParkRecordInfo setParkId(Long parkId) {
        this.parkId = parkId;
        return this;
    }

    public ParkRecordInfo setParkName(String parkName) {
        this.parkName = parkName;
        return this;
    }

    public ParkRecordInfo setParkStartTime(String parkStartTime) {
        this.parkStartTime = parkStartTime;
        return this;
    }

    public ParkRecordInfo setParkState(Integer parkState) {
        this.parkState = parkState;
        return this;
    }

    public ParkRecordInfo setParkTime(Integer parkTime) {
        this.parkTime = parkTime;
        return this;
    }

    public ParkRecordInfo setParkTimeText(String parkTimeText) {
        this.parkTimeText = parkTimeText;
        return this;
    }

    public ParkRecordInfo setPassPicUrl(String passPicUrl) {
        this.passPicUrl = passPicUrl;
        return this;
    }

    /**
     * Leaves the cached payCapacityStrs untouched, so strings built before this call stay as they
     * were.
     */
    public void setPayCapacities(List<PayCapacity> payCapacities) {
        this.payCapacities = payCapacities;
    }

    public ParkRecordInfo setPlateNo(String plateNo) {
        this.plateNo = plateNo;
        return this;
    }

    public ParkRecordInfo setPreCharge(int preCharge) {
        this.preCharge = preCharge;
        return this;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public ParkRecordInfo setShouldPayLeft(Integer shouldPayLeft) {
        this.shouldPayLeft = shouldPayLeft;
        return this;
    }

    public ParkRecordInfo setShouldPayTotal(Integer shouldPayTotal) {
        this.shouldPayTotal = shouldPayTotal;
        return this;
    }

    /**
     * Boxed; null when the data omits it.
     */
    public ParkRecordInfo setSupportPayment(Integer supportPayment) {
        this.supportPayment = supportPayment;
        return this;
    }

    public ParkRecordInfo setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    /** The detail screen's names: totalFee = shouldPayTotal, paidFee = actualPaidTotal, unpaidFee = shouldPayLeft, errorMsg = feeErrorText. */
    public Integer getTotalFee() {
        return shouldPayTotal;
    }

    public Integer getPaidFee() {
        return actualPaidTotal;
    }

    public Integer getUnpaidFee() {
        return shouldPayLeft;
    }

    /**
     * Has no matching setter, so the value only arrives with the data.
     */
    public int getArrearsFee() {
        return arrearsFee;
    }

    public String getErrorMsg() {
        return feeErrorText;
    }

    public Integer getPayState() {
        return payState;
    }

    public Integer getPayType() {
        return payType;
    }

    /**
     * Boxed, so it is null when the record names no coupon id.
     */
    public Integer getCouponId() {
        return couponId;
    }

    /**
     * Serializable static holder for a record's coupon: codes, name and discount. Its fields are
     * package-private and set through setters.
     */
    public static class CouponInfo implements Serializable {
        ArrayList<String> couponCodes;
        String couponName;
        Integer discount;

        public ArrayList<String> getCouponCodes() {
            // A fresh empty list replaces null, so items added to it are lost.
            return couponCodes == null ? new ArrayList<>() : couponCodes;
        }

        public String getCouponName() {
            return couponName;
        }

        /**
         * Boxed, so it is null when no discount was given.
         */
        public Integer getDiscount() {
            return discount;
        }

        public void setCouponCodes(ArrayList<String> couponCodes) {
            this.couponCodes = couponCodes;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setDiscount(Integer discount) {
            this.discount = discount;
        }
    }

    public class PayCapacity {
        @Keep
        private String payId;
        @Keep
        private Integer payType;

        public String getPayId() {
            return payId;
        }

        /**
         * Boxed. A null type shows as null in the strings getPayCapacityStrs builds.
         */
        public Integer getPayType() {
            return payType;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }
    }
}
