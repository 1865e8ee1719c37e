/*
 * Holds eleven park feature switches, each as a plain int field with a getter and setter. No
 * method turns them into booleans and no value is checked, so each caller decides what a number
 * means.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class ParkFeatureSwitches extends BaseBean {
    /**
     * All switches are primitive int, so any switch left unset reads 0; a caller cannot tell an
     * absent switch from one set to 0.
     */
    private int bagPlan;
    private int bagVehicle;
    private int cfPlat;
    private int chargingBerth;
    private int coupon;
    private int diffTime;
    private int elecInvoice;
    private int etcp;
    private int filterParkingType;
    /**
     * Like the others, the code gives it no meaning; read it as a number, not a flag.
     */
    private int payChannel;
    private int supportBalance;

    public int getBagPlan() {
        return this.bagPlan;
    }

    public int getBagVehicle() {
        return this.bagVehicle;
    }

    public int getCfPlat() {
        return this.cfPlat;
    }

    public int getChargingBerth() {
        return this.chargingBerth;
    }

    public int getCoupon() {
        return this.coupon;
    }

    public int getDiffTime() {
        return this.diffTime;
    }

    public int getElecInvoice() {
        return this.elecInvoice;
    }

    public int getEtcp() {
        return this.etcp;
    }

    public int getFilterParkingType() {
        return this.filterParkingType;
    }

    public int getPayChannel() {
        return this.payChannel;
    }

    public int getSupportBalance() {
        return this.supportBalance;
    }

    public void setBagPlan(int bagPlan) {
        this.bagPlan = bagPlan;
    }

    public void setBagVehicle(int bagVehicle) {
        this.bagVehicle = bagVehicle;
    }

    public void setCfPlat(int cfPlat) {
        this.cfPlat = cfPlat;
    }

    public void setChargingBerth(int chargingBerth) {
        this.chargingBerth = chargingBerth;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setDiffTime(int diffTime) {
        this.diffTime = diffTime;
    }

    public void setElecInvoice(int elecInvoice) {
        this.elecInvoice = elecInvoice;
    }

    public void setEtcp(int etcp) {
        this.etcp = etcp;
    }

    public void setFilterParkingType(int filterParkingType) {
        this.filterParkingType = filterParkingType;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Accepts any int; nothing limits it to 0 or 1.
     */
    public void setSupportBalance(int supportBalance) {
        this.supportBalance = supportBalance;
    }
}
