/*
 * Fills the inherited confirm dialog's message in onCreate, before the view exists, so
 * ConfirmDialog.onViewCreated copies it into the layout. requireArguments makes a dialog shown
 * without arguments fail at once.
 */
package com.hikvision.park.common.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hikvision.common.util.AmountUtils;
import com.hikvision.park.R;

/**
 * 账单变更提示：显示停车时长和变更后的应缴金额（参数 park_total_time、park_fee，单位分），确认后由调用方按新金额支付
 */
public class BillChangePromptDialog extends ConfirmDialog {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        setMessage(getString(R.string.bill_change_prompt_format, args.getString("park_total_time"),
                AmountUtils.fen2yuan(args.getInt("park_fee"))));
    }
}
