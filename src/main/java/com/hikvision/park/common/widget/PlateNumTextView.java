/*
 * A plain AppCompatTextView subclass for plate numbers that adds no behaviour; only the
 * two-argument constructor used by layout inflation exists.
 */
package com.hikvision.park.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 车牌号显示控件
 */
public class PlateNumTextView extends AppCompatTextView {
    public PlateNumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
