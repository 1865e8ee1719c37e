/*
 * Wraps a pickerview TimePickerView behind one reusable builder: the constructor configures the
 * builder once, show() builds the dialog the first time it is called, and each setter pushes its
 * value into the builder and rebuilds the dialog only if one already exists. Setters skip the work
 * when the new value matches the stored one, using isSameFields for calendars and Arrays.equals
 * for the field mask. Confirming in the custom layout calls returnData(), which reaches the
 * builder's select callback and then the OnTimeSelectListener.
 */
package com.hikvision.park.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.hikvision.park.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class CustomTimePicker {

    private final OnTimeSelectListener selectListener;
    private final TimePickerView.Builder pickerBuilder;
    private TimePickerView picker;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate;
    /**
     * Field mask in year, month, day, hour, minute, second order: it is both the column set handed
     * to setType and the set of fields isSameFields compares, so by default seconds are neither
     * shown nor compared.
     */
    private boolean[] compareFields = {true, true, true, true, true, false};
    private OnDismissListener dismissListener;

    public CustomTimePicker(Context context, final OnTimeSelectListener selectListener) {
        this.selectListener = selectListener;
        // Runs when returnData() is called from the confirm button; the null check lets a null
        // listener be passed to the constructor.
        pickerBuilder = new TimePickerView.Builder(context, (date, v) -> {
            if (this.selectListener != null) {
                this.selectListener.onTimeSelect(date);
            }
        }).setLayoutRes(R.layout.common_pickerview_time_custom_layout, v -> {
            // The click handlers read the picker field at click time, so after a rebuild they act
            // on the newest dialog; they can only fire once show() has built one.
            final TextView btnSubmit = v.findViewById(R.id.btn_confirm);
            final TextView btnCancel = v.findViewById(R.id.btn_cancel);
            btnSubmit.setOnClickListener(v1 -> {
                picker.returnData();
                picker.dismiss();
            });
            btnCancel.setOnClickListener(v12 -> picker.dismiss());
        }).setType(compareFields)
                .isCenterLabel(false)
                .isCyclic(false)
                .setBackgroundId(0)
                .setContentSize(18)
                .setOutSideCancelable(false);
    }

    /**
     * Creates a fresh dialog from the builder's current settings; the dismiss hook has to be
     * attached again here because each build returns a new instance.
     */
    private void buildPicker() {
        picker = pickerBuilder.build();
        picker.setOnDismissListener(o -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    /**
     * Returns false as soon as one masked field differs. Example with the default mask: 10:30:05
     * and 10:30:59 on the same day compare equal because seconds are off.
     */
    private boolean isSameFields(Calendar first, Calendar second) {
        boolean same = true;
        int oldYear = first.get(Calendar.YEAR);
        int oldMonth = first.get(Calendar.MONTH);
        int oldDay = first.get(Calendar.DAY_OF_MONTH);
        int oldHour = first.get(Calendar.HOUR_OF_DAY);
        int oldMinute = first.get(Calendar.MINUTE);
        int oldSecond = first.get(Calendar.SECOND);

        int newYear = second.get(Calendar.YEAR);
        int newMonth = second.get(Calendar.MONTH);
        int newDay = second.get(Calendar.DAY_OF_MONTH);
        int newHour = second.get(Calendar.HOUR_OF_DAY);
        int newMinute = second.get(Calendar.MINUTE);
        int newSecond = second.get(Calendar.SECOND);
        // 当对应字段值不相等时代表不是同一时间了，返回false
        if (compareFields[0] && oldYear != newYear
                || compareFields[1] && oldMonth != newMonth
                || compareFields[2] && oldDay != newDay
                || compareFields[3] && oldHour != newHour
                || compareFields[4] && oldMinute != newMinute
                || compareFields[5] && oldSecond != newSecond) {
            same = false;
        }
        return same;
    }

    public TimePickerView.Builder setSelectedDate(Calendar calendar) {
        // From the second call onward only the compareFields (the builder's, until
        // setCompareFields) are compared. The Calendar is stored by reference, so later changes by
        // the caller alter the stored value.
        if (this.selectedDate != null && isSameFields(selectedDate, calendar)) {
            return pickerBuilder;
        } else {
            this.selectedDate = calendar;
        }
        pickerBuilder.setDate(calendar);
        if (picker != null) {
            buildPicker();
        }
        return pickerBuilder;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Skips only when both ends match under the mask; the first call always applies because both
     * stored ends start out null.
     */
    public TimePickerView.Builder setDateRange(Calendar startDate, Calendar endDate) {
        if (this.startDate != null && isSameFields(this.startDate, startDate) &&
                this.endDate != null && isSameFields(this.endDate, endDate)) {
            return pickerBuilder;
        } else {
            this.startDate = startDate;
            this.endDate = endDate;
        }
        pickerBuilder.setRangDate(startDate, endDate);
        if (picker != null) {
            buildPicker();
        }
        return pickerBuilder;
    }

    /**
     * Arrays.equals compares element by element, so a new array with the same flags is a no-op;
     * the array is stored by reference and also changes what later setters treat as unchanged.
     */
    public TimePickerView.Builder setCompareFields(boolean[] which) {
        if (this.compareFields != null && Arrays.equals(compareFields, which)) {
            return pickerBuilder;
        } else {
            this.compareFields = which;
        }
        pickerBuilder.setType(which);
        if (picker != null) {
            buildPicker();
        }
        return pickerBuilder;
    }

    /**
     * The first call builds the dialog, so values given to the setters before it are already in
     * the builder; later calls reshow the same or the most recently rebuilt dialog.
     */
    public void show() {
        if (picker == null) {
            buildPicker();
        }
        picker.show();
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date);
    }

    public interface OnDismissListener {

        void onDismiss();
    }
}
