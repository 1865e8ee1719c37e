/*
 * Arrears list response holding the records, read from the JSON key results, plus an int selection
 * mode.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArrearsInfo extends BaseBean {
    private int selective;
    @SerializedName("results")
    private ArrayList<ArrearsItem> arrearsRecords;

    public ArrayList<ArrearsItem> getArrearsRecords() {
        // A null list yields a fresh empty list, so items added to the returned list are not
        // stored here.
        return arrearsRecords == null ? new ArrayList<>() : arrearsRecords;
    }

    public int getSelective() {
        return selective;
    }

    public void setArrearsRecords(ArrayList<ArrearsItem> arrearsRecords) {
        this.arrearsRecords = arrearsRecords;
    }

    public void setSelective(int selective) {
        this.selective = selective;
    }

    /** The arrears screen's names: items = arrearsRecords, selectMode = selective. */
    public ArrayList<ArrearsItem> getItems() {
        // Returns the field as stored, so this is null when no records were set, unlike
        // getArrearsRecords.
        return this.arrearsRecords;
    }

    public int getSelectMode() {
        return this.selective;
    }
}
