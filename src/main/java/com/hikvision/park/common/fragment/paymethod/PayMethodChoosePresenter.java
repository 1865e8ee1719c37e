/*
 * Builds the pay-method list for one order, keeps at most one item selected, and broadcasts the
 * selected type over LiveEventBus under a key derived from orderType. loadPayMethods fetches the
 * park's pay types, zipped with the user's balance when balance payment is configured and
 * orderType is not 1. buildPayMethods turns them into items and picks the initial selection, and
 * applyPayMethods refills the shared list before showing it. Prices arrive on a sticky event
 * observed in attachView; each one runs refreshSelection, which enables or disables the balance
 * item and moves the selection onto or off balance. User taps go through onPayMethodClick.
 */
package com.hikvision.park.common.fragment.paymethod;

import android.content.res.Resources;
import android.text.TextUtils;

import com.hikvision.common.logging.PLog;
import com.hikvision.common.util.DensityUtils;
import com.hikvision.common.util.ToastUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.api.bean.ParkPayType;
import com.hikvision.park.common.base.BasePresenter;
import com.hikvision.park.common.config.UiConfigManager;
import com.hikvision.park.common.model.SelectableItem;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay types: 2 Alipay, 3 WeChat, 6 balance.
 */
public class PayMethodChoosePresenter extends BasePresenter<PayMethodContract.View>
        implements PayMethodContract.Presenter {
    /**
     * User balance, in the same unit as payPrice; set while building the balance item and compared
     * against payPrice.
     */
    private int balance;
    /**
     * Stays 0 until the first price event, so until then any non-negative balance counts as
     * enough.
     */
    private int payPrice;
    private final int orderType;
    /**
     * 停车场id
     */
    private final long parkId;
    /**
     * Package-private so the fragment can read it; -1 means nothing is selected.
     */
    int selectedType = -1;
    /**
     * Set only by user taps; while it is -1 or 6, refreshSelection may move the selection onto
     * balance.
     */
    private int lastSelectedType = -1;
    /**
     * The same instance is handed to the adapter, so reloads clear and refill it rather than
     * replace it.
     */
    private List<SelectableItem<PayMethod, Boolean>> payMethods;
    private boolean hasBalanceMethod;
    /**
     * Stops a second price observer from being added when the view is attached again.
     */
    private boolean subscribed;

    public PayMethodChoosePresenter(int orderType, long parkId) {
        this.orderType = orderType;
        this.parkId = parkId;
    }

    /**
     * Does nothing until a balance item has been built.
     */
    private void refreshSelection() {
        if (hasBalanceMethod) {
            boolean selectionChange = false;
            // The balance item's enabled state and icon follow the price too.
            boolean stateChange = false;
            for (SelectableItem<PayMethod, Boolean> item : payMethods) {
                // For example, with a balance of 500 and a price of 800, the item becomes disabled
                // and gets the unusable icon; a later price of 300 re-enables it.
                if (item.getItem().getType() == 6 && item.getItem().isEnabled() != (balance >= payPrice)) {
                    item.getItem().setEnabled(balance >= payPrice);
                    item.getItem().setIcon(getPayMethodIcon(6));
                    stateChange = true;
                }
            }
            // Balance is selected but no longer covers the price: deselect it and move to the
            // first item, or to the second item when balance is first. For [balance, Alipay], i =
            // 0 gives nextIndex 1; for [Alipay, balance], i = 1 gives nextIndex 0; if balance is
            // the only item, nextIndex 1 is out of range and the selection stays on balance.
            if (selectedType == 6 && balance < payPrice) {
                int i = 0;
                for (SelectableItem<PayMethod, Boolean> item : payMethods) {
                    if (item.getItem().getType() == selectedType) {
                        item.setSelected(false);
                        break;
                    }
                    i++;
                }
                int nextIndex = i == 0 ? i + 1 : 0;
                if (nextIndex < payMethods.size()) {
                    payMethods.get(nextIndex).setSelected(true);
                    selectedType = payMethods.get(nextIndex).getItem().getType();
                    selectionChange = true;
                } else {
                    PLog.e("Only balance pay method, can not exchange to other pay method");
                }
            } else if (selectedType != 6
                    && (lastSelectedType == -1 || lastSelectedType == 6)
                    && balance >= payPrice) {
                for (SelectableItem<PayMethod, Boolean> item : payMethods) {
                    int type = item.getItem().getType();
                    if (type == selectedType) {
                        item.setSelected(false);
                    } else if (type == 6) {
                        item.setSelected(true);
                    }
                }
                selectedType = 6;
                selectionChange = true;
            }

            // Redraw when the selection or the balance item changed; publish only when the
            // selection actually moved.
            if (selectionChange || stateChange) {
                getView().showPayMethods(payMethods);
            }
            if (selectionChange) {
                publishSelectedType(selectedType);
            }
        }
    }

    /**
     * Keeps the server's order of types and skips unknown types. At most one item ends up
     * selected: the first eligible one, or the previously selected type when reloading. A
     * previously selected balance that no longer covers the price gives way to the first eligible one.
     */
    private List<SelectableItem<PayMethod, Boolean>> buildPayMethods(ParkPayType parkPayType) {
        List<SelectableItem<PayMethod, Boolean>> payMethods = new ArrayList<>();
        // A remembered balance choice that cannot pay is dropped, so the loop below falls back to
        // the first eligible type.
        if (selectedType == 6 && (parkPayType.getBalance() == null || parkPayType.getBalance() < payPrice)) {
            selectedType = -1;
        }
        Integer[] payTypes = parkPayType.getPayTypes();
        for (int type : payTypes) {
            if (type == 6) {
                final Integer balance = parkPayType.getBalance();
                // the balance is shown only when balance payment is supported and the order type is not 1
                if (balance == null || !UiConfigManager.isChargeBalance() || orderType == 1) {
                    PLog.w("Not show balance pay method, balance amount: " + parkPayType.getBalance() + ", support balance: "
                            + UiConfigManager.isChargeBalance() + ", order type: " + orderType);
                    continue;
                }
            }
            String payMethodName = getPayMethodName(type);
            if (TextUtils.isEmpty(payMethodName)) {
                continue;
            }
            boolean selected = false;
            PayMethod payMethod = new PayMethod();
            payMethod.setType(type);
            payMethod.setName(payMethodName);
            if (type == 6) {
                balance = parkPayType.getBalance();
                this.balance = balance;
                hasBalanceMethod = true;
                // The balance item stays in the list when it is too low, but disabled, so it
                // cannot be tapped.
                payMethod.setEnabled(balance >= payPrice);
                if (balance >= payPrice &&
                        (selectedType == -1 || selectedType == 6)) {
                    selected = true;
                }
            } else {
                // ali pay or wxpay
                payMethod.setEnabled(true);
                // select ali pay or wxpay first by default
                if (selectedType == -1 || selectedType == type) {
                    selectedType = type;
                    selected = true;
                }
            }
            // After the balance is stored, so the balance icon is judged against it.
            payMethod.setIcon(getPayMethodIcon(type));
            // The first item to be selected fixes selectedType, so later items no longer match and
            // at most one is published per build.
            if (selected) {
                selectedType = type;
                // 初始化选中，需要发布支付类型
                publishSelectedType(type);
            }

            payMethods.add(new SelectableItem<>(payMethod, selected));
        }
        return payMethods;
    }

    /**
     * The balance icon reflects the current balance against payPrice; unknown types return 0,
     * which setCompoundDrawablesWithIntrinsicBounds treats as no drawable.
     */
    private int getPayMethodIcon(int type) {
        int res = 0;
        if (type == 6) {
            res = balance >= payPrice ? R.drawable.ic_balance_normal_small :
                    R.drawable.ic_balance_unusable_small;
        } else if (type == 2) {
            res = R.drawable.ic_alipay_small;
        } else if (type == 3) {
            res = R.drawable.ic_wxpay_small;
        }
        return res;
    }

    /**
     * An empty name marks a type this screen does not support, and buildPayMethods skips it.
     */
    private String getPayMethodName(int type) {
        int res = 0;
        if (type == 6) {
            res = R.string.pay_method_balance;
        } else if (type == 2) {
            res = R.string.alipay;
        } else if (type == 3) {
            res = R.string.wxchat;
        }
        if (res == 0) {
            // unsupported pay type
            return "";
        }
        return getContext().getString(res);
    }

    /**
     * Order types map to keys as 2 parking fee, 3 bag, 4 merchant coupon, 5 diff time; any other
     * order type has no named key.
     */
    private String getPayTypeEventKey() {
        if (orderType == 3) {
            return "bag_pay_type";
        } else if (orderType == 4) {
            return "merchant_coupon_pay_type";
        } else if (orderType == 5) {
            return "diff_time_pay_type";
        } else if (orderType == 2) {
            return "parking_fee_pay_type";
        }
        return "";
    }

    /**
     * Paired with getPayTypeEventKey by order type; package-private so the fragment can post
     * prices on it.
     */
    String getPayPriceEventKey() {
        if (orderType == 3) {
            return "bag_package_price";
        } else if (orderType == 4) {
            return "merchant_coupon_price";
        } else if (orderType == 5) {
            return "diff_time_pay_price";
        } else if (orderType == 2) {
            return "parking_fee_pay_price";
        }
        return "";
    }

    private void publishSelectedType(int type) {
        LiveEventBus.get(getPayTypeEventKey(), Integer.class).post(type);
    }

    private void applyPayMethods(ParkPayType parkPayType) {
        List<SelectableItem<PayMethod, Boolean>> payMethods = buildPayMethods(parkPayType);
        // An empty result leaves the previously shown list untouched and only shows a toast.
        if (payMethods.isEmpty()) {
            ToastUtils.showShortToast(getContext(),
                    R.string.pay_method_not_config, false);
            return;
        }

        // Refilling the existing list keeps the adapter's reference valid, which the fragment's
        // notifyDataSetChanged path relies on.
        if (this.payMethods == null) {
            this.payMethods = new ArrayList<>();
        } else {
            this.payMethods.clear();
        }
        this.payMethods.addAll(payMethods);
        getView().showPayMethods(this.payMethods);
    }

    @Override
    public void loadPayMethods() {
        if (UiConfigManager.isChargeBalance() && orderType != 1) {
            // 用户开启余额支付且需要显示余额支付时，需要把余额加入支付方式
            subscribe(Single.zip(
                    api.fetchParkPayType(parkId),
                    api.fetchBalanceInfo(),
                    (parkPayType, balanceInfo) -> {
                        final ParkPayType payType = new ParkPayType();
                        payType.setPayTypes(parkPayType.getPayTypes());
                        payType.setBalance(balanceInfo.getBalance());
                        return payType;
                    }),
                    (ParkPayType parkPayType) -> applyPayMethods(parkPayType));
        } else {
            subscribe(api.fetchParkPayType(parkId),
                    parkPayType -> applyPayMethods(parkPayType));
        }
    }

    @Override
    public int getItemPadding(Resources resources) {
        // Order type 2 gets the narrower 15dp padding; every other type gets 25dp.
        final boolean fee = orderType == 2;
        int value;
        if (fee) {
            value = DensityUtils.dp2px(resources, 15);
        } else {
            value = DensityUtils.dp2px(resources, 25);
        }
        return value;
    }

    @Override
    protected void attachView(PayMethodContract.View view) {
        super.attachView(view);
        if (!subscribed) {
            // Sticky observation delivers the last price posted before this point, and it is tied
            // to the view's lifecycle.
            LiveEventBus.get(getPayPriceEventKey(), Integer.class).observeSticky(getView(), priceIn -> {
                payPrice = priceIn;
                refreshSelection();
            });
        }
        subscribed = true;
    }

    @Override
    public void onPayMethodClick(int position) {
        // Taps on the current item, on a disabled item, or on an item of the current type change
        // nothing and publish nothing.
        if (payMethods.get(position).isSelected()) {
            return;
        }

        if (!payMethods.get(position).getItem().isEnabled()) {
            return;
        }

        int selectedType = payMethods.get(position).getItem().getType();
        if (this.selectedType == selectedType) {
            return;
        }

        // Only one item can carry the old type, so the loop stops at the first match.
        for (SelectableItem<PayMethod, Boolean> payMethod : payMethods) {
            if (payMethod.getItem().getType() == this.selectedType) {
                payMethod.setSelected(false);
                break;
            }
        }
        // Recording the tap keeps refreshSelection from moving a user's Alipay or WeChat choice
        // back onto balance.
        lastSelectedType = selectedType;
        payMethods.get(position).setSelected(true);
        getView().showPayMethods(payMethods);

        selectedType = payMethods.get(position).getItem().getType();
        this.selectedType = selectedType;
        publishSelectedType(selectedType);
    }
}
