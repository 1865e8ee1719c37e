/*
 * Deprecated bottom bar that shows a payable amount and a pay button. onCreate reads an optional
 * amount title and button text from the arguments, onCreateView binds the views and shows an
 * initial amount of 0, and updateAmount redraws the amount afterward. Button clicks go to the
 * listener set with setOnPayClickListener.
 */
package com.hikvision.park.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hikvision.common.util.AmountUtils;
import com.hikvision.common.util.SpanStringUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseFragment;

@Deprecated
public class FeeAndPayBtnFragment extends BaseFragment {

    private OnPayClickListener payClickListener;

    @BindView(R.id.should_pay_tv)
    TextView mShouldPayTv;

    @BindView(R.id.pay_btn)
    Button mPayBtn;
    Unbinder unbinder;
    private String amountTitle;
    private String buttonText;

    /**
     * amount is in fen and converted by AmountUtils.fen2yuan; -1 shows "--" instead. It writes to
     * the bound TextView, so it only works between onCreateView and onDestroyView.
     */
    public void updateAmount(int amount) {
        String amountStr;
        if (amount == -1) {
            amountStr = "--";
        } else {
            amountStr = AmountUtils.fen2yuan(amount);
        }
        if (TextUtils.isEmpty(amountTitle)) {
            String str = getString(R.string.rmb_sign_format, amountStr);
            mShouldPayTv.setText(SpanStringUtils.getColorSpanStr(str, getResources().getColor(
                            R.color.orange_red), 0,
                    str.length()));
        } else {
            // The orange span starts at amountTitle.length() + 1, skipping the title and one more
            // character; a 4-character title colours from index 5 to the end.
            String str = getString(R.string.pay_amount_format, amountTitle,
                    amountStr);
            mShouldPayTv.setText(SpanStringUtils.getColorSpanStr(str,
                    getResources().getColor(R.color.orange_red),
                    amountTitle.length() + 1, str.length()));
        }
    }

    @OnClick(R.id.pay_btn)
    public void onClick() {
        if (payClickListener != null) {
            payClickListener.onClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            amountTitle = args.getString("amount_title");
            buttonText = args.getString("button_text");
        }
        // Missing arguments or an empty button_text fall back to the payment string.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = getString(R.string.payment);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fee_and_pay_layout, container, false);
        unbinder = ButterKnife.bind(FeeAndPayBtnFragment.this, view);
        mPayBtn.setText(buttonText);
        updateAmount(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; mShouldPayTv and mPayBtn must not be used after this.
        unbinder.unbind();
    }

    public void setOnPayClickListener(OnPayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    public interface OnPayClickListener {

        void onClick();
    }
}
