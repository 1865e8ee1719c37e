/*
 * Bottom payment bar whose amount text and pay-button state are driven by LiveEventBus channels
 * chosen by order type. newInstance stores the type in the arguments, onCreate reads it, and
 * onViewCreated subscribes stickily to that type's price and pay-type channels, each update
 * redrawing the view and recomputing whether the button is enabled. Pressing the button posts 1 on
 * the type's pay-event channel, leaving the payment itself to whoever observes it.
 */
package com.hikvision.park.common.fragment.bottompay;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.hikvision.common.util.AmountUtils;
import com.hikvision.common.util.SpanStringUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseFragment;
import com.hikvision.park.databinding.FragmentBottomPayBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.jetbrains.annotations.NotNull;

public class BottomPayFragment extends BaseFragment implements LifecycleOwner {
    public static final String ORDER_TYPE_KEY = "orderType";

    /*
     * 2：停车场订单
     * 3：月卡或套餐订单
     * 4：商家券订单
     * 5：补缴订单
     */
    private int orderType;
    private FragmentBottomPayBinding binding;

    /**
     * 当前缴费方式
     * -1-未选择
     */
    private int payType = -1;

    // 支付价格，1-1分钱，2-2分钱
    private int payPrice = -1;

    /**
     * The three key methods map the same order types 2 to 5 to separate channel names; any other
     * type, including the 0 default when the argument is missing, yields an empty key.
     */
    private String getPayEventKey() {
        String key = "";
        if (orderType == 3) {
            key = "bag_pay_event";
        } else if (orderType == 4) {
            key = "merchant_coupon_pay_event";
        } else if (orderType == 5) {
            key = "diff_time_pay_event";
        } else if (orderType == 2) {
            key = "parking_fee_pay_event";
        }
        return key;
    }

    private String getPayTypeKey() {
        String key = "";
        if (orderType == 3) {
            key = "bag_pay_type";
        } else if (orderType == 4) {
            key = "merchant_coupon_pay_type";
        } else if (orderType == 5) {
            key = "diff_time_pay_type";
        } else if (orderType == 2) {
            key = "parking_fee_pay_type";
        }
        return key;
    }

    private String getPayPriceKey() {
        String key = "";
        if (orderType == 3) {
            key = "bag_package_price";
        } else if (orderType == 4) {
            key = "merchant_coupon_price";
        } else if (orderType == 5) {
            key = "diff_time_pay_price";
        } else if (orderType == 2) {
            key = "parking_fee_pay_price";
        }
        return key;
    }

    /**
     * 已选择缴费方式，或type为2且价格为0时表示为ready
     */
    private boolean isPayTypeReady() {
        // With orderType 2 and payPrice 0 this is true even when payType is -1, so a free parking
        // order needs no pay method.
        return payType != -1 ||
                (payPrice == 0 && orderType == 2);
    }

    /**
     * 当type为2，payPrice>=0表示为ready
     */
    private boolean isPriceValid() {
        // The initial -1 is never valid, and 0 is valid only for orderType 2; for orderType 3 a
        // price of 500 is valid but 0 is not.
        return payPrice > 0 ||
                (payPrice == 0 && orderType == 2);
    }

    public static BottomPayFragment newInstance(int orderType) {
        BottomPayFragment fragment = new BottomPayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_TYPE_KEY, orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void updatePriceView() {
        String feeTitle = getFeeTitle();
        // payPrice is in fen; this method is only called from the price observer, after payPrice
        // has been assigned.
        String payPriceStr = AmountUtils.fen2yuan(payPrice);
        if (TextUtils.isEmpty(feeTitle)) {
            String str = getString(R.string.rmb_sign_format, payPriceStr);
            binding.shouldPayTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_red));
            binding.shouldPayTv.setTextSize(20);
            // The whole text is 20sp, orange and bold; from the first occurrence of the amount
            // string to the end it is enlarged to 30, leaving any text before it at 20.
            SpannableString spannableString = SpanStringUtils.getSizeSpanStr(
                    str,
                    30,
                    str.indexOf(payPriceStr),
                    str.length()
            );
            SpanStringUtils.setBoldSpan(
                    spannableString, 0, str.length()
            );
            binding.shouldPayTv.setText(spannableString);
        } else {
            String str = getString(R.string.pay_amount_format, feeTitle,
                    AmountUtils.fen2yuan(payPrice));
            // The colour span begins at feeTitle.length() + 1, skipping the title and one
            // following character of the format.
            binding.shouldPayTv.setText(SpanStringUtils.getColorSpanStr(str,
                    getResources().getColor(R.color.orange_red),
                    feeTitle.length() + 1, str.length()));
        }
    }

    private void updatePayButton() {
        // 根据payType和payPrice动态设置可用性
        binding.payBtn.setEnabled(isPriceValid() && isPayTypeReady());
    }

    private String getFeeTitle() {
        // 停车场订单不需要展示title
        String feeTitle = "";
        if (orderType != 2) {
            feeTitle = getString(R.string.pay_fee);
        }
        return feeTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            orderType = args.getInt(ORDER_TYPE_KEY, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBottomPayBinding.inflate(inflater, container, false);
        binding.payBtn.setOnClickListener(view -> {
            // Only posts the event; the payment is handled by observers of the pay-event key.
            LiveEventBus.get(getPayEventKey(), Integer.class).post(1);
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 监听支付状态改变事件，改变【立即支付】按钮状态
        LiveEventBus.get(getPayPriceKey(), Integer.class).observeSticky(getViewLifecycleOwner(), price -> {
            payPrice = price;
            updatePriceView();
            updatePayButton();
        });

        // A pay-type change only affects the button state, not the price text.
        LiveEventBus.get(getPayTypeKey(), Integer.class).observeSticky(getViewLifecycleOwner(), type -> {
            payType = type;
            updatePayButton();
        });
    }
}
