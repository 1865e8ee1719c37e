/*
 * A non-cancelable progress dialog wrapped around one order attempt. The Builder fills the
 * activity, params, pay type and callback on one fresh instance. start shows the dialog, picks the
 * request by the params' shape and observes the reply on the main thread. pay settles a successful
 * reply and fail maps an error to a code and message; both dismiss before calling back. onDestroy
 * disposes the request so no callback arrives after the dialog is gone.
 */
package com.hikvision.park.common.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cloud.api.exception.ApiException;
import com.cloud.billing.BillingClient;
import com.hikvision.park.R;
import com.hikvision.park.common.api.bean.model.OrderInfo;
import com.hikvision.park.common.api.bean.request.AppealRequest;
import com.hikvision.park.common.net.bean.RechargeOrderParam;
import com.hikvision.park.common.payment.bean.PayOrderParams;
import com.hikvision.park.common.remote.ParkApiClient;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Creates an order on the server and pays it, showing progress meanwhile: a parking bill's order
 * (pay charges) or, for a RechargeOrderParam, a recharge order. Balance and free orders are settled
 * by the server when created; Alipay (2) and WeChat (3) orders are paid through billing.
 */
public class OrderCreateAndPayDialog extends BaseDialogFragment {

    private AppCompatActivity activity;
    private PayOrderParams orderParams;
    private int payType;
    private Callback callback;
    private Disposable disposable;

    public interface Callback {
        void onFail(int domainStatus, String errorMsg);

        void onSuccess(String orderNo);
    }

    public static class Builder {
        /**
         * Each Builder owns one dialog, so build returns the same instance every time, and every
         * setter must run before start.
         */
        private final OrderCreateAndPayDialog dialog = new OrderCreateAndPayDialog();

        public Builder(AppCompatActivity activity) {
            dialog.activity = activity;
        }

        public Builder setOrderParams(PayOrderParams orderParams) {
            dialog.orderParams = orderParams;
            return this;
        }

        public Builder setPayType(int payType) {
            dialog.payType = payType;
            return this;
        }

        public Builder setCallback(Callback callback) {
            dialog.callback = callback;
            return this;
        }

        public OrderCreateAndPayDialog build() {
            return dialog;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage(getString(R.string.order_creating_and_paying));
        return dialog;
    }

    /** Shows the dialog, creates the order and pays it; the callback hears the outcome. */
    public void start() {
        // Set before show, so back or an outside tap cannot dismiss the progress dialog while the
        // order is pending.
        setCancelable(false);
        show(activity.getSupportFragmentManager(), "order_create_and_pay");
        ParkApiClient api = ParkApiClient.getInstance(activity);
        Single<OrderInfo> order;
        // The order of checks matters. A RechargeOrderParam is also a PayOrderParams, so it is
        // tested first. A non-null billIds then means a batch, and anything else is a single bill.
        if (orderParams instanceof RechargeOrderParam) {
            ((RechargeOrderParam) orderParams).payType = payType;
            order = api.submitRechargeOrder((RechargeOrderParam) orderParams);
        } else if (orderParams.billIds != null) {
            // 批量缴费：一个订单缴清所选账单
            order = api.payBatchCharges(new AppealRequest().setArrearsIds(orderParams.billIds)
                    .setParkId(orderParams.parkId).setPayType(payType));
        } else {
            // Coupons count as used only for a non-empty list. Null or empty sends 0, while two
            // codes send 1 together with both codes.
            boolean useCoupon = orderParams.couponCodes != null && !orderParams.couponCodes.isEmpty();
            order = api.payCharges(new AppealRequest().setUniqueId(orderParams.uniqueId)
                    .setParkId(orderParams.parkId).setPayType(payType)
                    .setIsUseCoupon(useCoupon ? 1 : 0).setCouponCodes(orderParams.couponCodes)
                    .setArrearsIds(orderParams.arrearsIds).setArrearsState(orderParams.arrearsState));
        }
        // Results are observed on the main thread because pay and fail dismiss the dialog and call
        // back into UI code.
        disposable = order.observeOn(AndroidSchedulers.mainThread()).subscribe(this::pay, this::fail);
    }

    private void pay(OrderInfo order) {
        String orderNo = order.getResult();
        // A state of 1 skips billing. Otherwise BillingClient.pay runs with the order number, and
        // only a PAID answer counts as success.
        boolean paid = order.getState() == 1 || BillingClient.pay(payType, orderNo) == BillingClient.PAID;
        dismissAllowingStateLoss();
        if (paid) {
            callback.onSuccess(orderNo);
        } else {
            // Any billing outcome other than PAID is reported as UNPAID, with that pay type's
            // message.
            callback.onFail(BillingClient.UNPAID, BillingClient.unpaidMessage(payType));
        }
    }

    private void fail(Throwable e) {
        // dismissAllowingStateLoss lets the dialog close even if the reply arrives after the
        // activity has saved its state.
        dismissAllowingStateLoss();
        if (e instanceof ApiException) {
            callback.onFail(((ApiException) e).getErrorCode(), ((ApiException) e).getErrorMessage());
        } else {
            // Any other error reports status -1 with a generic message.
            callback.onFail(-1, activity.getString(R.string.server_or_network_error));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
