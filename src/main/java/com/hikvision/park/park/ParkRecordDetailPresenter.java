/*
 * Loads one parking record by unique id and park id, computes the amount payable, and tells the
 * view what to show and whether to go on to payment. init must run first, since every request
 * checks both ids and throws without them. Attaching the view starts a timer that posts to a
 * Handler, which calls fetchRecord at once and then every two minutes until the view detaches or
 * the record reaches park state 2. Coupon codes, the selected arrears records and their state
 * filter live in fields and go with each fetch. currentRecord holds the last valid result, used
 * for comparison and for the coupon and pay actions.
 */
package com.hikvision.park.park;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cloud.api.result.ApiResult;
import com.hikvision.park.common.api.bean.ParkRecordInfo;
import com.hikvision.park.common.api.bean.model.ParkingPicture;
import com.hikvision.park.common.api.bean.model.ValueResult;
import com.hikvision.park.common.base.BasePresenter;
import com.hikvision.park.common.AppDatabase;
import com.hikvision.park.common.config.UiConfigManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ParkRecordDetailPresenter extends BasePresenter<ParkRecordDetailContract.View> implements ParkRecordDetailContract.Presenter {

    // 刷新hander
    private final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            fetchRecord(false);
        }
    };

    /**
     * Set by init and checked by checkRequiredIds before each request, together with parkId.
     */
    private String uniqueId;

    private Long parkId;

    private Timer refreshTimer;

    private TimerTask refreshTask;

    private List<String> couponCodes;

    private ParkRecordInfo currentRecord;

    /**
     * Sent as the arrears state with record and pay requests; it stays null until
     * setSelectedRecordIds sets 2 for an empty selection or 1 otherwise.
     */
    private Integer stateFilter;

    private boolean useCoupon;

    private List<String> selectedRecordIds;

    /**
     * Cached remark text; a non-null value stops attachView from requesting it again, so it is
     * re-requested on each attach while it stays null.
     */
    private String billPay = null;

    // 轮询间隔
    private static final int refreshInterval = 120000;

    private void startRefreshTimer() {
        // A new Timer and task are made on each start because a cancelled Timer or TimerTask
        // cannot be scheduled again.
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                refreshHandler.sendEmptyMessage(0);
            }
        };

        // A delay of 0 makes the first fetch happen right after the view attaches.
        refreshTimer.schedule(refreshTask, 0, refreshInterval);
    }

    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            // Cancelling the Timer drops its pending runs and ends its thread; the task is
            // cancelled as well.
            refreshTimer.cancel();
            if (refreshTask != null) {
                refreshTask.cancel();
            }
        }
    }

    /**
     * Throws rather than returning, so a caller that has not run init fails on its first request.
     */
    private void checkRequiredIds() {
        if (TextUtils.isEmpty(uniqueId) || parkId == null) {
            throw new RuntimeException("Unique id or park id is null");
        }
    }

    /**
     * A record without coupon info yields a new empty list; otherwise the record's own list is
     * returned.
     */
    private ArrayList<String> couponCodesOf(ParkRecordInfo order) {
        ArrayList<String> couponCodes;
        if (order.getCouponInfo() != null) {
            couponCodes = order.getCouponInfo().getCouponCodes();
        } else {
            couponCodes = new ArrayList<>();
        }
        return couponCodes;
    }

    /**
     * Missing coupon info and a missing discount both count as a discount of 0.
     */
    private int discountOf(ParkRecordInfo order) {
        int discount;
        if (order.getCouponInfo() != null && order.getCouponInfo().getDiscount() != null) {
            discount = order.getCouponInfo().getDiscount();
        } else {
            discount = 0;
        }
        return discount;
    }

    private void requestBillPay() {
        // If the remark request fails, the value last cached under BILL_PAY is used instead, so
        // the view still gets text.
        subscribe(api.fetchPageRemark("BILL_PAY").onErrorReturn(throwable -> {
                    ValueResult billPay = new ValueResult();
                    billPay.setValue(AppDatabase.getString("BILL_PAY"));
                    return billPay;
                }),

                billPay -> {
                    // Stores the value in the field and writes it back to the cache, even when it
                    // came from the cache.
                    AppDatabase.putString("BILL_PAY",this.billPay = billPay.getValue());
                    getView().showBillPay(billPay.getValue());
                });
    }

    /**
     * With no arrears and no discount the payable is just the total. Otherwise total minus paid,
     * arrears and discount is floored at 0 and the paid fee is added back. For example, total
     * 1000, paid 200, arrears 100 and discount 300 give 400, plus 200 = 600. A discount of 900
     * gives -200, floored to 0, so 200.
     */
    private int calculatePayable(ParkRecordInfo order) {
        int arrears = order.getArrearsFee();
        int discount = discountOf(order);
        int payed = order.getPaidFee();
        int total = order.getTotalFee();
        int payable = total;
        if (arrears > 0 || discount > 0) {
            payable = total - payed - arrears - discount;
            if (payable < 0) {
                payable = 0;
            }
            payable += payed;
        }
        return payable;
    }


    /**
     * The view always gets the raw record first; an invalid one then only gets an error message
     * and leaves currentRecord unchanged. A valid one replaces currentRecord at the end, after the
     * comparison below has used the previous record.
     */
    private void showRecord(ParkRecordInfo record, boolean showPayChanged) {
        getView().showRecordInfo(record);

        if (isInvalid(record)) {
            getView().showErrorMessage(record.getErrorMsg());
        } else {
            int payable = calculatePayable(record);
            getView().showPayable(record, payable);

            getView().showPayMethodChooser(record.getParkTime(), record.getPayState() == 1 && payable > 0, payable);

            getView().showPayButton(record.getPayState() == 1, payable);

            if (record.getPayState() == 1) {
                // For pay state 1 the payable is also posted on the event bus after 100 ms.
                LiveEventBus.get("parking_fee_pay_price", Integer.class)
                        .postDelay(payable, 100);
            }

            // The new payable is compared with the one from the previous record. Same and 0 shows
            // free, same and above 0 goes straight to order creation, and a different amount asks
            // the user to confirm. Only reload passes true here, and only when currentRecord is
            // valid.
            if (showPayChanged && record.getPayState() == 1) {
                if (payable == calculatePayable(currentRecord)) {
                    if (payable == 0) {
                        getView().showFree(record);
                    } else {
                        getView().createOrderAndPay(record, payable);
                    }
                } else {
                    getView().showPayChanged(record, payable);
                }
            }

            if (isFinished(record)) {
                // 停止刷新
                stopRefreshTimer();
            }

            currentRecord = record;
        }
    }

    /**
     * A null record, or a missing or negative total or unpaid fee, counts as invalid.
     */
    private boolean isInvalid(ParkRecordInfo record) {
        return record == null || record.getTotalFee() == null || record.getTotalFee() < 0 ||
                record.getUnpaidFee() == null || record.getUnpaidFee() < 0;
    }

    /**
     * Only park state 2 counts as finished, and a finished record stops polling.
     */
    private boolean isFinished(ParkRecordInfo record) {
        return record != null && record.getParkState() == 2;
    }

    @Override
    public void chooseCoupon() {
        // Pay types 1 and 2 open the coupon chooser with total minus paid; type 3 does nothing.
        switch (currentRecord.getPayType()) {
            case 1:
            case 2:
                // For example, total 1000 and paid 300 give 700; arrears and discount are not
                // subtracted here, unlike in calculatePayable.
                int payable = currentRecord.getTotalFee() - currentRecord.getPaidFee();
                getView().navigateToCouponChoose(uniqueId, parkId, couponCodesOf(currentRecord),
                        currentRecord.getCouponId(), payable);
                break;
            case 3:
                break;
        }
    }

    @Override
    public void clearSelection() {
        // Both lists are cleared in place, and only when coupon codes are non-empty. Anyone holding
        // the same list sees it emptied.
        if (couponCodes != null && !couponCodes.isEmpty()) {
            couponCodes.clear();
            if (selectedRecordIds != null) {
                selectedRecordIds.clear();
            }
        }
    }

    @Override
    public void init(String uniqueId, Long parkId) {
        this.uniqueId = uniqueId;
        this.parkId = parkId;
        // useCoupon starts from the parking coupon config; setCouponCodes later overwrites it.
        useCoupon = UiConfigManager.isParkingCoupon();
        couponCodes = new ArrayList<>();
        // The ids are stored before the check, so a bad pair still replaces the old ones before
        // the exception.
        checkRequiredIds();
    }

    @Override
    public void setCouponCodes(List<String> couponCodes) {
        // useCoupon is true only when at least one coupon code was chosen.
        useCoupon = couponCodes != null && !couponCodes.isEmpty();
        this.couponCodes = couponCodes;
        // Refetches at once so the chosen coupons' effect on the fee shows.
        fetchRecord(false);
    }

    @Override
    public void reload() {
        // A missing or invalid record is refetched without the pay flow; otherwise the refetch may
        // go on to pay or report a changed amount.
        if (isInvalid(currentRecord)) {
            fetchRecord(false);
        } else {
            fetchRecord(true);
        }
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    protected void detachView() {
        super.detachView();
        // Stops polling so the timer does not keep posting fetches after the view is gone.
        stopRefreshTimer();
    }

    @Override
    public void queryRecord(String uniqueId, Long parkId) {
        // Discounted appeals go to a separate view method; this path does not touch currentRecord
        // or the polling.
        subscribe(api.fetchParkAppeal(uniqueId, parkId), parkAppeal -> {
            if (parkAppeal.isDiscounted()) {
                getView().showDiscountedRecord(parkAppeal);
            } else {
                getView().showRecord(parkAppeal);
            }
        });
    }

    @Override
    public void fetchRecord(boolean showPayChanged) {
        checkRequiredIds();
        // A timer tick that arrives after detach does nothing.
        if (isViewDetached()) {
            return;
        }

        // setCouponCodes may have stored null, and the request needs a list.
        if (couponCodes == null) {
            couponCodes = new ArrayList<>();
        }


        Single<ParkRecordInfo> order =
                api.fetchParkRecord(uniqueId, parkId, useCoupon ? 1 : 0, couponCodes, stateFilter, selectedRecordIds);

        // Pictures are fetched only while there is no current record; after that, the previous
        // record's pass picture URL is copied onto each new one.
        if (currentRecord == null) {
            Single<ParkRecordInfo> orderWithPic = Single.zip(order,

                    api.fetchParkingPictures(parkId, uniqueId)
                            .onErrorReturn(throwable -> {
                                ApiResult<ParkingPicture> apiResult = new ApiResult();
                                apiResult.setData(new ArrayList<>());
                                return apiResult;
                            }), (record, pictureResult) -> {
                        List<ParkingPicture> pictures = pictureResult.getData();
                        // Only the first picture's URL is used.
                        if (!pictures.isEmpty()) {
                            record.setPassPicUrl(pictures.get(0).getPicUrl());
                        }
                        return record;
                    });

            subscribe(orderWithPic, it -> showRecord(it, showPayChanged));
        } else {
            subscribe(order, it -> {
                // currentRecord is read again when the response arrives.
                if (currentRecord != null) {
                    it.setPassPicUrl(currentRecord.getPassPicUrl());
                }
                showRecord(it, showPayChanged);
            });
        }
    }

    @Override
    public void checkPay(ParkRecordInfo order) {
        checkRequiredIds();
        // Sends the coupon codes of currentRecord, not the chosen list. The chosen codes are
        // cleared once a result arrives.
        subscribe(api.payCharges(uniqueId, parkId, 7, couponCodesOf(currentRecord), stateFilter),
                orderInfo -> {
                    couponCodes.clear();
                    getView().showPayResult(order, orderInfo.getResult());
                });
    }

    @Override
    protected void attachView(ParkRecordDetailContract.View view) {
        super.attachView(view);
        // Each attach starts a new timer; detachView stops it.
        startRefreshTimer();
        if (billPay == null) {
            requestBillPay();
        }
    }

    /** The arrears state the record request sends: null counts all the plate's arrears. */
    public Integer getArrearsState() {
        return stateFilter;
    }

    @Override
    public void setSelectedRecordIds(ArrayList<String> ids) {
        this.selectedRecordIds = ids;
        // An empty selection sets state 2 and any selection sets 1, then the record is refetched
        // with that filter; ids must not be null.
        if (ids.isEmpty()) {
            stateFilter = 2;
        } else {
            stateFilter = 1;
        }

        fetchRecord(false);
    }
}
