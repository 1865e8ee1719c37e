/*
 * Shows one parking record and drives paying its fee, acting as the view for
 * ParkRecordDetailPresenter. onCreate reads the ids from the arguments and hands them to the
 * presenter, and onCreateView builds the layout with mainLayout hidden. The presenter then calls
 * back through the contract methods to fill in the record, the amounts, the coupon and arrears
 * rows and the pay controls. parkRecordInfo is the shared state: showPayable, showPayResult and a
 * successful order store it, and the arrears, pay record, menu and bill check paths read it. Child
 * screens for coupons, arrears and bill checks report back through onActivityResult, which passes
 * their choices to the presenter.
 */
package com.hikvision.park.park;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.hikvision.common.util.AmountUtils;
import com.hikvision.common.util.ToastUtils;
import com.hikvision.park.R;
import com.hikvision.park.adbanner.cityservice.CityServiceAdBannerFragment;
import com.hikvision.park.common.activity.LargeImageActivity;
import com.hikvision.park.common.analytics.AnalyticsTracker;
import com.hikvision.park.common.api.bean.ParkAppeal;
import com.hikvision.park.common.api.bean.ParkRecordInfo;
import com.hikvision.park.common.base.BaseMvpFragment;
import com.hikvision.park.common.config.UiConfigManager;
import com.hikvision.park.common.dialog.BillChangePromptDialog;
import com.hikvision.park.common.dialog.ConfirmDialog;
import com.hikvision.park.common.dialog.OrderCreateAndPayDialog;
import com.hikvision.park.common.fragment.bottompay.BottomPayFragment;
import com.hikvision.park.common.fragment.paymethod.PayMethodChooseFragment;
import com.hikvision.park.common.payment.bean.PayOrderParams;
import com.hikvision.park.customerservice.complain.billcomplain.ParkBillComplainActivity;
import com.hikvision.park.customerservice.feedback.detail.FeedBackDetailActivity;
import com.hikvision.park.databinding.FragmentParkRecordDetailBinding;
import com.hikvision.park.park.arrears.ArrearsActivity;
import com.hikvision.park.park.checkorder.BillOrderCheckActivity;
import com.hikvision.park.park.choosecoupon.CouponChooseListActivity;
import com.hikvision.park.park.payrecord.PayRecordActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 停车详情
 */
public class ParkRecordDetailFragment extends BaseMvpFragment<ParkRecordDetailPresenter> implements
        ParkRecordDetailContract.View {

    /**
     * Request code for the bill order check screen; its result decides whether the host activity
     * finishes. The coupon chooser uses the literal 1, so these codes must stay distinct.
     */
    public static final int REQUEST_CODE_BILL_CHECK = 10;
    /**
     * Request code for the arrears screen, whose result carries the selected arrears ids.
     */
    private static final int REQUEST_CODE_ARREARS = 11;
    private FragmentParkRecordDetailBinding binding;
    private String uniqueId;
    private Long parkId;
    /**
     * Drives the toolbar title in onResume. It is set from the arguments and turned on by
     * showPayable once the record reports finished, but showPayable never turns it off.
     */
    private boolean isFinished;
    /**
     * When true, onCreateView skips the ad banner.
     */
    private boolean isFromPayRecord;
    /**
     * Last record shown as payable or paid. It is null until the presenter delivers one, and the
     * arrears, pay record and complain actions read it.
     */
    private ParkRecordInfo parkRecordInfo;
    /**
     * Read from the arguments; only the value 1 enables the swipe refresh layout.
     */
    private int billBizType;
    /**
     * Latest pay method reported on the "parking_fee_pay_type" event. It stays zero until an event
     * arrives and is passed to the order dialog.
     */
    private int payType;

    /**
     * Opens the bill order check screen for the given order. It needs parkRecordInfo set first,
     * and both callers store it just before calling.
     */
    private void startBillOrderCheck(String orderNo) {
        Intent intent = new Intent(getActivity(), BillOrderCheckActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("plate_num", parkRecordInfo.getFormatPlateNo());
        bundle.putString("park_name", parkRecordInfo.getParkName());
        bundle.putLong("park_id", parkRecordInfo.getParkId());
        bundle.putString("unique_id", parkRecordInfo.getUniqueId());
        bundle.putString("order_no", orderNo);
        // This second put under "park_id" replaces the record's park id, so the screen receives
        // the fragment's own parkId.
        bundle.putLong("park_id", parkId);

        intent.putExtra("bundle", bundle);
        // Its result is handled under REQUEST_CODE_BILL_CHECK in onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_BILL_CHECK);
    }

    @Override
    public ParkRecordDetailPresenter createPresenter() {
        return new ParkRecordDetailPresenter();
    }

    /**
     * Called with the fetched record. It reveals mainLayout, which onCreateView hid, and fills the
     * header rows.
     */
    @Override
    public void showRecordInfo(ParkRecordInfo recordInfo) {
        binding.mainLayout.setVisibility(View.VISIBLE);

        // The comment block is shown only when it has a title; a comment body without a title
        // never makes it visible.
        if (TextUtils.isEmpty(recordInfo.getCommentTitle())) {
            binding.recordStateBgView.setVisibility(View.GONE);
            binding.recordStateLayout.setVisibility(View.GONE);
        } else {
            binding.recordStateBgView.setVisibility(View.VISIBLE);
            binding.recordStateLayout.setVisibility(View.VISIBLE);
            binding.recordStateContentTv.setText(recordInfo.getComment());
            binding.recordStateTitleTv.setText(recordInfo.getCommentTitle());
        }

        binding.plateNoTv.setText(recordInfo.getFormatPlateNo());
        binding.parkNameTv.setText(recordInfo.getParkName());

        final String passPicUrl = recordInfo.getPassPicUrl();
        // Without a pass picture URL the image is hidden. Otherwise the view loads the URL, and a
        // tap opens the same URL full size.
        if (TextUtils.isEmpty(passPicUrl)) {
            binding.passPicView.setVisibility(View.GONE);
        } else {
            binding.passPicView.setVisibility(View.VISIBLE);
            binding.passPicView.setImageURI(Uri.parse(passPicUrl));
            binding.passPicView.setOnClickListener(v -> LargeImageActivity.start(requireActivity(), passPicUrl));
        }

        if (TextUtils.isEmpty(recordInfo.getBerthNo())) {
            binding.berthNoLayout.setVisibility(View.GONE);
        } else {
            binding.berthNoLayout.setVisibility(View.VISIBLE);
            binding.berthNoTv.setText(recordInfo.getBerthNo());
        }

        binding.startTimeTv.setText(recordInfo.getParkStartTime());
        binding.parkInTimeTv.setText(recordInfo.getParkTimeText());
    }

    @Override
    public void showFree(ParkRecordInfo recordInfo) {
        // Asks the user to confirm before a free record is paid. Cancelling leaves the record
        // untouched, and only a confirmation calls presenter.checkPay.
        ConfirmDialog confirm = new ConfirmDialog();
        confirm.setButtonText(getString(R.string.cancel),
                getString(R.string.confirm));
        confirm.setMessage(getString(R.string.free_pay_confirm_tip));
        confirm.setOnConfirmListener(confirmed -> {
            // 二次确认
            if (confirmed) {
                presenter.checkPay(recordInfo);
            }
        });
        confirm.show(getChildFragmentManager(), null);
    }

    @Override
    public void showPayMethodChooser(long parkTime, boolean show, int payable) {
        // Shows or hides the pay method area. The child fragment is added once, tracked by the
        // "payMethod" tag, so repeated calls neither stack fragments nor add a second event
        // observer.
        if (show) {
            // 展示支付方式选择布局
            binding.choosePayMethodLayout.setVisibility(View.VISIBLE);
            if (getChildFragmentManager().findFragmentByTag("payMethod") == null) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.add(R.id.choose_method_pay_layout, PayMethodChooseFragment.newInstance(parkId, 2), "payMethod");
                ft.commit();
                // 订阅支付方式选择事件, 记录当前支付方式
                LiveEventBus.get("parking_fee_pay_type",
                        Integer.class).observe(this, payType -> this.payType = payType);
            }
        } else {
            binding.choosePayMethodLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDiscountedRecord(ParkAppeal parkAppeal) {
        // Opens the bill complaint screen for this record with the appeal returned by the
        // presenter.
        Intent intent = new Intent(getActivity(), ParkBillComplainActivity.class);
        intent.putExtra("park_id", parkId);
        intent.putExtra("unique_id", uniqueId);
        intent.putExtra("complain_info", parkAppeal);
        startActivity(intent);
    }

    @Override
    public void createOrderAndPay(ParkRecordInfo recordInfo, Integer parkFee) {
        // Builds the pay order from the record and the given fee, then starts the create-and-pay
        // dialog with the current payType.
        OrderCreateAndPayDialog.Builder builder = new OrderCreateAndPayDialog.Builder((AppCompatActivity) requireActivity());
        PayOrderParams payRequest = new PayOrderParams();
        payRequest.amount = parkFee;
        payRequest.uniqueId = recordInfo.getUniqueId();
        payRequest.parkId = recordInfo.getParkId();
        payRequest.arrearsIds = recordInfo.getArrearsIds();
        // The arrears state is read from the presenter at call time, not from the record passed
        // in.
        payRequest.arrearsState = presenter.getArrearsState();
        // 带上已选的优惠券
        if (recordInfo.getCouponInfo() != null) {
            payRequest.couponCodes = recordInfo.getCouponInfo().getCouponCodes();
        }
        builder.setOrderParams(payRequest);
        // payType holds the last value from the pay method event, or zero if none has arrived yet.
        builder.setPayType(payType);

        builder.setCallback(new OrderCreateAndPayDialog.Callback() {
            @Override
            public void onFail(int domainStatus, String errorMsg) {
                ToastUtils.showShortToast(activity, errorMsg, false);
            }

            @Override
            public void onSuccess(String orderNo) {
                // The presenter's selection is cleared before leaving for the bill check. The paid
                // record is stored because startBillOrderCheck reads parkRecordInfo.
                presenter.clearSelection();
                parkRecordInfo = recordInfo;
                // 支付方式为6时直接跳转, 其他支付方式延迟跳转
                if (payType == 6) {
                    startBillOrderCheck(orderNo);
                } else {
                    // Example: with payType 2 the check screen opens after a 200 ms delay; with
                    // payType 6 it opens at once.
                    new Handler().postDelayed(() -> {
                        startBillOrderCheck(orderNo);
                    }, 200);
                }
            }
        });
        builder.build().start();
    }

    @Override
    public void navigateToCouponChoose(String uniqueId, Long parkId, ArrayList<String> couponCodes, Integer couponId, int payable) {
        // Opens the coupon chooser. putInt unboxes couponId, so a null value throws
        // NullPointerException here.
        Intent intent = new Intent(getActivity(), CouponChooseListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("unique_id", uniqueId);
        bundle.putLong("park_id", parkId);
        // The keys are kept as they stand. "park_time" carries couponId and "real_pay" carries
        // payable. The result returns under request code 1.
        bundle.putInt("park_time", couponId);
        bundle.putInt("real_pay", payable);
        bundle.putSerializable("coupon_codes", couponCodes);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showRecord(ParkAppeal parkAppeal) {
        // Opens the feedback detail for an existing appeal.
        Intent intent = new Intent(getActivity(), FeedBackDetailActivity.class);
        intent.putExtra("complain_info", parkAppeal);
        startActivity(intent);
    }

    @Override
    public void showBillPay(String billPay) {
        // An empty or null note hides the remark row, but the text is set either way.
        binding.remarkTv.setVisibility(TextUtils.isEmpty(billPay) ? View.GONE : View.VISIBLE);
        binding.remarkTv.setText(billPay);
    }

    @Override
    public void showPayChanged(ParkRecordInfo recordInfo, Integer needPayMoney) {
        // Shows the changed fee and the total park time before paying.
        BillChangePromptDialog dialog = new BillChangePromptDialog();
        Bundle bundle = new Bundle();
        bundle.putString("park_total_time", recordInfo.getParkTimeText());
        // putInt unboxes needPayMoney, so it must be non-null.
        bundle.putInt("park_fee", needPayMoney);
        dialog.setArguments(bundle);
        // Only a confirmed fee change reaches createOrderAndPay, and it uses the new amount, not
        // the recorded one.
        dialog.setOnConfirmListener(confirm -> {
            if (confirm) {
                createOrderAndPay(recordInfo, needPayMoney);
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void showErrorMessage(String text) {
        // Switches to the error state. The pay area is hidden and the refresh button refetches
        // through presenter.fetchRecord(false). The total fee row shows the message in the error
        // colour, or a fallback string when the message is empty.
        binding.payLayout.setVisibility(View.GONE);
        binding.refreshForBillErrorLayout.setVisibility(View.VISIBLE);
        binding.btnRefresh.setOnClickListener(v -> presenter.fetchRecord(false));
        binding.totalFeeTv.setText(TextUtils.isEmpty(text) ? getString(R.string.refresh_bill_for_amount_get_fail) : text);
        binding.totalFeeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.park_bill_error_text_color));
        binding.billExtraInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Fills the amounts section. Each row is decided in turn, and the need-to-pay row comes last
     * because it reads the visibility that the earlier steps set.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showPayable(ParkRecordInfo recordInfo, int needPayTotal) {
        this.parkRecordInfo = recordInfo;
        // A finished record switches the title to payment detail. A value of 0 leaves isFinished
        // as it was.
        if (recordInfo.getIsFinished() == 1) {
            isFinished = true;
            setToolbarTitle(getString(R.string.payment_detail));
        }
        binding.refreshForBillErrorLayout.setVisibility(View.GONE);
        binding.billExtraInfoLayout.setVisibility(View.VISIBLE);

        int arrearsMoney = recordInfo.getArrearsMoney();
        int arrearsState = recordInfo.getArrearsState();
        // The arrears hint needs arrears state 1 or 2 and no comment title, so a record that
        // carries a comment never shows it.
        if ((arrearsState == 1 || arrearsState == 2) && TextUtils.isEmpty(recordInfo.getCommentTitle())) {
            binding.payArrearsHintTv.setVisibility(View.VISIBLE);
        } else {
            binding.payArrearsHintTv.setVisibility(View.GONE);
        }

        // The total fee uses getShouldPayTotal, while the need-to-pay row further down uses the
        // needPayTotal argument.
        binding.totalFeeTv.setText(getString(R.string.rmb_sign_format, AmountUtils.fen2yuan(recordInfo.getShouldPayTotal())));
        // The colour is reset here because showErrorMessage may have set the error colour.
        binding.totalFeeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.txt_black_color));

        if (arrearsState != 1 && arrearsState != 2) {
            binding.arrearsLayout.setVisibility(View.GONE);
        } else {
            binding.arrearsLayout.setVisibility(View.VISIBLE);
            // The listener reads parkRecordInfo at tap time, so it uses the latest record that
            // showPayable stored.
            binding.totalArrearsTv.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), ArrearsActivity.class);
                intent.putExtra("unique_id", uniqueId);
                intent.putExtra("park_id", parkId);
                intent.putExtra("plate_no", parkRecordInfo.getPlateNo());
                intent.putExtra("arrears_ids", parkRecordInfo.getArrearsIds());
                // check_all is true only when nothing is selected, money is owed and the state is
                // 1. For example, empty ids, arrearsMoney 500 and state 1 give true, while one
                // selected id gives false.
                intent.putExtra("check_all", parkRecordInfo.getArrearsIds().isEmpty()
                        && parkRecordInfo.getArrearsMoney() > 0 && parkRecordInfo.getArrearsState() == 1
                );
                startActivityForResult(intent, REQUEST_CODE_ARREARS);
            });
            // Example: state 1, arrearsMoney 500 and two selected ids show the two-selected text
            // and the formatted 500 in black at 17sp. State 2 or a zero amount shows not_selected
            // in a lighter style at 16sp.
            if (arrearsState == 1 && recordInfo.getArrearsMoney() > 0) {
                if (recordInfo.getArrearsIds().isEmpty()) {
                    binding.selectedArrearsNumTv.setText("");
                } else {
                    binding.selectedArrearsNumTv.setText(
                            getString(R.string.selected_arrears_num_d, recordInfo.getArrearsIds().size()));
                }
                binding.totalArrearsTv.setText(getString(R.string.rmb_sign_format,
                        AmountUtils.fen2yuan(arrearsMoney)));
                binding.totalArrearsTv.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.txt_black_color));
                binding.totalArrearsTv.setTextSize(17);
            } else {
                binding.selectedArrearsNumTv.setText("");
                binding.totalArrearsTv.setText(R.string.not_selected);
                binding.totalArrearsTv.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shallow_black));
                binding.totalArrearsTv.setTextSize(16);
            }
        }

        // 实缴总额
        if ((recordInfo.getHasPayRecord() != null && recordInfo.getHasPayRecord() == 1)) {
            // getHasPayRecord is boxed and may be null, which is handled like any value other than
            // 1. When the row is shown, the amount is clickable and opens the pay record screen
            // set up in onCreateView.
            binding.actualPaidTotalLayout.setVisibility(View.VISIBLE);
            binding.actualPaidTotalTv.setText(getString(R.string.rmb_sign_format,
                    AmountUtils.fen2yuan(recordInfo.getActualPaidTotal())));
            binding.actualPaidTotalTv.setClickable(true);
            binding.actualPaidTotalTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.btn_to_next_page_big, 0);
        } else {
            binding.actualPaidTotalLayout.setVisibility(View.GONE);
        }

        // 预扣
        if (recordInfo.getPreCharge() > 0) {
            binding.preChargeLayout.setVisibility(View.VISIBLE);
            binding.preChargeTv.setText(getString(R.string.rmb_sign_format,
                    AmountUtils.fen2yuan(recordInfo.getPreCharge())));
        } else {
            binding.preChargeLayout.setVisibility(View.GONE);
        }

        // Coupon rows appear only when the record supports payment (1) and coupons are enabled in
        // UiConfigManager. The style is set first, then the text for each coupon state.
        ParkRecordInfo.CouponInfo couponInfo = recordInfo.getCouponInfo();
        if (recordInfo.getSupportPayment() == 1 && UiConfigManager.isParkingCoupon()) {
            int couponState = recordInfo.getCouponState();
            // Both couponInfo and its code list are checked, so a state 1 record with no codes
            // gets the normal style.
            if (couponState == 1 && couponInfo != null && !couponInfo.getCouponCodes().isEmpty()) {
                // 已选中优惠券时优惠金额高亮显示
                binding.couponDiscountTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.couponDiscountTv.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.orange_red));
                binding.couponDiscountTv.setTextSize(17);
            } else {
                // 优惠券金额显示为常规样式
                binding.couponDiscountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.couponDiscountTv.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.form_light_gray));
                binding.couponDiscountTv.setTextSize(15);
            }

            if (couponState == 1) {
                binding.couponDiscountLayout.setVisibility(View.VISIBLE);
                if (couponInfo != null && !couponInfo.getCouponCodes().isEmpty()) {
                    int couponCount = couponInfo.getCouponCodes().size();
                    // Example: three codes show the selected-count text and one code shows that
                    // coupon's name. Either way the discount is shown with a minus sign.
                    if (couponCount > 1) {
                        binding.couponInfoTv.setText(getString(R.string.selected_coupon_num_d, couponCount));
                    } else {
                        binding.couponInfoTv.setText(couponInfo.getCouponName());
                    }
                    binding.couponDiscountTv.setText("-" + getString(R.string.rmb_sign_format,
                            AmountUtils.fen2yuan(couponInfo.getDiscount())));
                } else {
                    binding.couponInfoTv.setText("");
                    binding.couponDiscountTv.setText(getString(R.string.please_choose));
                    // Overrides the 15sp set by the normal style above.
                    binding.couponDiscountTv.setTextSize(16);
                }
                binding.couponDiscountTv
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_to_next_page_big, 0);
                binding.couponDiscountTv.setClickable(true);
            } else if (couponState == 2) {
                binding.couponDiscountLayout.setVisibility(View.VISIBLE);
                binding.couponInfoTv.setText("");
                binding.couponDiscountTv.setText(R.string.not_use_coupon);
                binding.couponDiscountTv
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_to_next_page_big,
                                0);
                binding.couponDiscountTv.setClickable(true);
            } else {
                // States 3 and 4 show a fixed message with no arrow, and clicks are turned off.
                // Any other state hides the row.
                if (couponState == 4 || couponState == 3) {
                    binding.couponDiscountLayout.setVisibility(View.VISIBLE);
                    binding.couponInfoTv.setText("");

                    binding.couponDiscountTv.setText(couponState == 4 ?
                            R.string.coupon_cannot_use : R.string.coupon_no_usable);
                    binding.couponDiscountTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.couponDiscountTv.setClickable(false);
                } else {
                    binding.couponDiscountLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // 不支持使用优惠券
            binding.couponDiscountLayout.setVisibility(View.GONE);
        }

        /* 最后计算需要缴纳金额, 只在未结算状态且任一金额项显示时才显示
         * */
        if (recordInfo.getIsFinished() == 0 && (binding.arrearsLayout.getVisibility() == View.VISIBLE ||
                binding.actualPaidTotalLayout.getVisibility() == View.VISIBLE ||
                binding.preChargeLayout.getVisibility() == View.VISIBLE ||
                binding.couponDiscountLayout.getVisibility() == View.VISIBLE)) {
            // Example: an unfinished record whose only visible row is the pre-charge still shows
            // the need-to-pay row. A finished record, or one with none of the four rows visible,
            // hides it.
            binding.needPayMoneyLayout.setVisibility(View.VISIBLE);
            binding.needPayMoneyTv.setText(getString(R.string.rmb_sign_format, AmountUtils.fen2yuan(needPayTotal)));
        } else {
            binding.needPayMoneyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPayButton(boolean show, int payable) {
        // Shows the pay area. The BottomPayFragment is added once under the "bottomPay" tag, and
        // after that each "parking_fee_pay_event" makes the presenter reload, whatever its value.
        if (show) {
            binding.payLayout.setVisibility(View.VISIBLE);
            // 显示支付按钮
            if (getChildFragmentManager().findFragmentByTag("bottomPay") == null) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.add(R.id.pay_layout, BottomPayFragment.newInstance(2), "bottomPay");
                ft.commit();
                // 订阅缴费事件
                LiveEventBus.get("parking_fee_pay_event", Integer.class)
                        .observe(this, payState -> presenter.reload());
            }
        } else {
            binding.payLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPayResult(ParkRecordInfo recordInfo, String orderNo) {
        // Stores the paid record before opening the bill check, since startBillOrderCheck reads
        // parkRecordInfo.
        this.parkRecordInfo = recordInfo;
        startBillOrderCheck(orderNo);
    }

    @Override
    protected void refreshData() {
        // A refresh fetches the record again with the same flag that the error refresh button
        // uses.
        presenter.fetchRecord(false);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // The coupon chooser's codes are forwarded to setCouponCodes. A cancelled or empty
                // result changes nothing.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> codes = (ArrayList<String>) data.getSerializableExtra("coupon_codes");
                    presenter.setCouponCodes(codes);
                }
                break;
            case REQUEST_CODE_BILL_CHECK:
                // On success the host activity reports RESULT_OK even when it stays open. It
                // finishes only when the check screen returns keep_bill_detail as false; a missing
                // intent or extra keeps it open.
                if (resultCode == Activity.RESULT_OK) {
                    boolean keep = true;
                    if (data != null) {
                        keep = data.getBooleanExtra("keep_bill_detail", true);
                    }
                    activity.setResult(Activity.RESULT_OK);
                    if (!keep) {
                        activity.finish();
                    }
                }
                break;
            case REQUEST_CODE_ARREARS:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    //noinspection unchecked
                    ArrayList<String> arrearsIds = (ArrayList<String>) data.getSerializableExtra("arrears_ids");
                    // requireNonNull throws if the result carries no arrears_ids extra, instead of
                    // passing null to the presenter.
                    presenter.setSelectedRecordIds(Objects.requireNonNull(arrearsIds));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the launch arguments before the view exists, and onCreateView depends on the
        // isFromPayRecord and billBizType values set here. With no arguments the ids stay null and
        // presenter.init is skipped.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle arguments = getArguments();
        if (arguments != null) {
            uniqueId = arguments.getString("unique_id");
            // getLong returns 0 when park_id is absent, so parkId is then 0 rather than null.
            parkId = arguments.getLong("park_id");
            isFinished = arguments.getBoolean("is_finished", false);
            isFromPayRecord = arguments.getBoolean("is_from_pay_record", false);
            billBizType = arguments.getInt("bill_biz_type", 0);
            presenter.init(uniqueId, parkId);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only the bill_complain item in the menu.
        menu.clear();
        inflater.inflate(R.menu.bill_complain, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentParkRecordDetailBinding.inflate(inflater, container, false);
        // 显示广告
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The ad banner is added only when the screen was not opened from a pay record and the
        // city features flag is on. The transaction is committed even when it is empty.
        if (!isFromPayRecord && UiConfigManager.isCfFeatures()) {
            ft.add(R.id.fl_ad_container,
                    CityServiceAdBannerFragment.newInstance(parkId, 6));
        }
        ft.commit();

        binding.couponDiscountTv.setOnClickListener(v -> presenter.chooseCoupon());
        binding.actualPaidTotalTv.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PayRecordActivity.class);
            Bundle bundle = new Bundle();
            // parkRecordInfo is passed as the pay records. The row is only shown after showPayable
            // has stored a record.
            bundle.putSerializable("pay_records", parkRecordInfo);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        });
        // Stays hidden until showRecordInfo has data to show.
        binding.mainLayout.setVisibility(View.GONE);
        // Pull to refresh is set up only for bill business type 1.
        if (billBizType == 1) {
            setupRefreshLayout(binding.swipeRefreshLayout);
        }
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar menu items
        switch (item.getItemId()) {
            case R.id.bill_complain:
                // 埋点统计
                AnalyticsTracker.onEvent(getActivity(), "bill_complain");
                // The event is logged even when no record has loaded yet; in that case the press
                // is consumed without a query.
                if (parkRecordInfo == null) {
                    return true;
                }
                presenter.queryRecord(uniqueId, parkId);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title follows isFinished on each resume: payment detail for finished records, pay
        // parking fee otherwise.
        if (isFinished) {
            setToolbarTitle(getString(R.string.payment_detail));
        } else {
            setToolbarTitle(getString(R.string.pay_parking_fee));
        }
    }
}
